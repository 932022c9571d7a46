// Stand-in for an AppBrain SDK internal: the request helper, the transport to AppBrain's server, handed in by a BaseServerClient subclass.
package cmn;

import java.io.IOException;

public interface ac {
    byte[] a(String packageName, byte[] request) throws IOException;
}
