// Stand-in for AndroidX's LocalBroadcastManager: b(intent) sends the broadcast through the
// framework, limited to this app's package.
package a0;

import android.content.Context;
import android.content.Intent;

public final class b_2 {
    private static b_2 instance;

    private final Context context;

    private b_2(Context context) {
        this.context = context;
    }

    public static synchronized b_2 a(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new b_2(app != null ? app : context);
        }
        return instance;
    }

    /** sendBroadcast. */
    public boolean b(Intent intent) {
        Intent local = new Intent(intent);
        local.setPackage(context.getPackageName());
        context.sendBroadcast(local);
        return true;
    }
}
