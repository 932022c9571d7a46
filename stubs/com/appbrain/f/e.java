// Stand-in for an AppBrain SDK internal: the store that the request, then the reply, passes through.
package com.appbrain.f;

import com.appbrain.g.d;

public class e {
    private final b last;

    public e(b last) {
        this.last = last;
    }

    public com.appbrain.g.b a(d request) {
        return a(request.c());
    }

    public com.appbrain.g.b a(com.appbrain.g.b message) {
        last.a = message;
        return message;
    }
}
