// Stand-in for AndroidX's LocalBroadcastManager: sendBroadcast(intent) sends the broadcast through the
// framework, limited to this app's package.
package androidx.localbroadcastmanager.content;

import android.content.Context;
import android.content.Intent;

public final class LocalBroadcastManager {
    private static LocalBroadcastManager instance;

    private final Context context;

    private LocalBroadcastManager(Context context) {
        this.context = context;
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new LocalBroadcastManager(app != null ? app : context);
        }
        return instance;
    }

    /**
     * Always returns true, unlike AndroidX, which returns false when no receiver registered with
     * it matched.
     */
    public boolean sendBroadcast(Intent intent) {
        Intent local = new Intent(intent);
        local.setPackage(context.getPackageName());
        context.sendBroadcast(local);
        return true;
    }
}
