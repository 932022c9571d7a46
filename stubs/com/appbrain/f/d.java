// Stand-in for an AppBrain SDK internal: an unpacked reply: data, optional data and error.
package com.appbrain.f;

public class d {
    public final byte[] a;
    public final byte[] b;
    public final String c;

    public d(byte[] data, byte[] optionalData, String error) {
        a = data;
        b = optionalData;
        c = error;
    }
}
