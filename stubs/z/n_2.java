// Stand-in for AndroidX's NotificationCompat.Builder: collects the notification's parts and a()
// builds it with the framework Notification.Builder on channel id (created when API >= 26).
package z;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

public class n_2 {
    private static final int MAX_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    /** Holds the small icon (s.icon) and the time. */
    public Notification s = new Notification();
    /** Title. */
    public CharSequence e;
    /** Text. */
    public CharSequence f;
    public PendingIntent g;
    public Bitmap largeIcon;
    public l_2 style;
    public boolean autoCancel;

    public n_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        s.when = System.currentTimeMillis();
    }

    /** setLargeIcon. */
    public n_2 d(Bitmap icon) {
        largeIcon = icon;
        return this;
    }

    /** setStyle. */
    public n_2 e(l_2 style) {
        this.style = style;
        return this;
    }

    /** setAutoCancel. */
    public n_2 c(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    /** Cuts overly long texts. */
    public static CharSequence b(CharSequence text) {
        if (text != null && text.length() > MAX_LENGTH) {
            return text.subSequence(0, MAX_LENGTH);
        }
        return text;
    }

    /** build. */
    public Notification a() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(channelId) == null) {
                manager.createNotificationChannel(new NotificationChannel(channelId, channelId,
                        NotificationManager.IMPORTANCE_DEFAULT));
            }
            builder = new Notification.Builder(context, channelId);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(s.icon)
                .setWhen(s.when)
                .setShowWhen(true)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setAutoCancel(autoCancel);
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        if (style != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(style.b));
        }
        return builder.build();
    }
}
