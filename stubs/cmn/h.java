// Stand-in for an AppBrain SDK internal: facts about this app; f() is its version code.
package cmn;

import android.content.Context;
import android.content.pm.PackageManager;

public class h {
    private final Context context;

    private h(Context context) {
        this.context = context;
    }

    public static h a(Context context) {
        return new h(context);
    }

    public int f() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
