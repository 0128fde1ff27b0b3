// Stand-in for FirebaseApp: h(context) initialises the default app once (keeps the application
// context) and returns it.
package O2;

import android.content.Context;

public final class h_2 {
    private static h_2 instance;

    public final Context context;

    private h_2(Context context) {
        this.context = context;
    }

    public static synchronized h_2 h(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new h_2(app != null ? app : context);
        }
        return instance;
    }
}
