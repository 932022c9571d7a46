// Stand-in for an AppBrain SDK internal: a request type; a() is its number.
package com.appbrain.b;

public class j {
    private final int number;

    public j(int number) {
        this.number = number;
    }

    public int a() {
        return number;
    }
}
