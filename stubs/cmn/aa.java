// Stand-in for an AppBrain SDK internal: sends a request through the helper and gives back the reply, or null when the transport fails.
package cmn;

import java.io.IOException;

public class aa {
    private final ac helper;

    public aa(ac helper) {
        this.helper = helper;
    }

    public byte[] a(String packageName, byte[] request) {
        try {
            return helper.a(packageName, request);
        } catch (IOException e) {
            return null;
        }
    }
}
