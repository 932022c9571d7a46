// Stand-in for an AppBrain SDK internal: the server's error, with its message.
package com.appbrain.c;

public class a extends Exception {
    public a(String message) {
        super(message);
    }
}
