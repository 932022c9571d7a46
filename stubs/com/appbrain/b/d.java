// Stand-in for an AppBrain SDK internal: the request kind that a request type's number maps to.
package com.appbrain.b;

public final class d {
    public final int a;

    private d(int number) {
        a = number;
    }

    public static d a(int number) {
        return new d(number);
    }
}
