// Stand-in for an AppBrain SDK internal: the builder of a message (b).
package com.appbrain.g;

public class d {
    private final b message = new b();

    public d a(com.appbrain.b.d kind) {
        message.kind = kind.a;
        return this;
    }

    public d a(String packageName) {
        message.packageName = packageName;
        return this;
    }

    public d a(int appValue) {
        message.appValue = appValue;
        return this;
    }

    /** Reply data. */
    public d a(byte[] data) {
        message.data = data;
        return this;
    }

    /** Marks the reply as the server's error, with its message. */
    public d b(String error) {
        message.error = error;
        return this;
    }

    public b c() {
        return message;
    }
}
