// Stand-in for an AppBrain SDK internal: keeps the last message passed through the store (e).
package com.appbrain.f;

public class b {
    com.appbrain.g.b a;
}
