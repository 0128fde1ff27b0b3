// Stand-in for AndroidX's NotificationCompat.BigTextStyle: the long text b of an expanded notification.
package z;

public class l_2 {
    public CharSequence b;
}
