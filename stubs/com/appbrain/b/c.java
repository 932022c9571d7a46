// Stand-in for an AppBrain SDK internal: a byte payload of a message; d() gives its bytes.
package com.appbrain.b;

public final class c {
    private final byte[] bytes;

    public c(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] d() {
        return bytes;
    }
}
