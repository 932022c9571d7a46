// Stand-in for an AppBrain SDK internal: thrown on bytes that are not a message.
package com.appbrain.b;

public class n extends Exception {
    public n(String message, Throwable cause) {
        super(message, cause);
    }
}
