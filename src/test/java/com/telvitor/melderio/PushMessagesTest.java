/*
 * Calls MyFirebaseMessagingService directly with a new token and with RemoteMessage objects. It
 * checks the effects on shared preferences, on the notification manager and on the broadcasts
 * sent. The receive helper builds message data from key/value pairs and idles the main looper, so
 * work posted by the service finishes before the asserts run. The fields are set up per test
 * instance, so each test gets a newly created service.
 */
package com.telvitor.melderio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import com.google.firebase.messaging.RemoteMessage;

/** The messaging host hands MyFirebaseMessagingService a token and messages. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    private final ShadowNotificationManager notifications = shadowOf(manager);
    /**
     * The service is built and created for each test instance, outside any activity.
     */
    private final MyFirebaseMessagingService service =
            Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

    private void receive(String... keyValues) {
        Bundle extras = new Bundle();
        extras.putString("from", "sender");
        // Arguments alternate key then value; an odd count throws on the missing value.
        for (int i = 0; i < keyValues.length; i += 2) extras.putString(keyValues[i], keyValues[i + 1]);
        service.onMessageReceived(new RemoteMessage(extras));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tokenStoredAndMessagesNotifyOrBroadcastPerCmd() {
        service.onNewToken("tok-1");
        // The token is stored under fcmtoken in the private HP preferences.
        assertEquals("tok-1", app.getSharedPreferences("HP", Context.MODE_PRIVATE).getString("fcmtoken", null));

        receive("cmd", "broadcast", "title", "Pengumuman", "message", "<b>Halo</b> semua");
        // The notification is posted with id 1, and its text must show with the HTML tags removed:
        // "<b>Halo</b> semua" becomes "Halo semua".
        Notification n = notifications.getNotification(1);
        assertEquals("Pengumuman", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Halo semua", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Tapping the notification opens MainActivity with openbc set to "1", and the broadcast
        // command sends no broadcast.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("openbc"));
        assertEquals(0, shadowOf(app).getBroadcastIntents().size());

        // The notifications are cleared first, so the next assert shows that refreshconfig posts
        // none.
        manager.cancelAll();
        receive("cmd", "refreshconfig");
        assertEquals(0, notifications.size());
        // refreshconfig sends a single doCmd broadcast with cmd set to config, limited to this
        // app's package.
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals("doCmd", sent.get(0).getAction());
        assertEquals("config", sent.get(0).getStringExtra("cmd"));
        assertEquals(app.getPackageName(), sent.get(0).getPackage());
    }

    @Test
    public void missingKeysGiveDefaultNotificationAndRefreshmsg() {
        // With no keys at all, the default title and text and the inbox channel are used, and an
        // HP broadcast asks for refreshmsg.
        receive();
        Notification n = notifications.getNotification(1);
        assertEquals("Broadcast baru", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Broadcast", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("inbox", n.getChannelId());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals("HP", sent.get(0).getAction());
        assertEquals("refreshmsg", sent.get(0).getStringExtra("command"));
    }
}
