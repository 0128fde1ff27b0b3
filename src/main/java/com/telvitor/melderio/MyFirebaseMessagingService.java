/*
 * Receives Firebase Cloud Messaging events. A refreshed registration token is stored in the
 * fcmtoken preference, and each incoming message is turned into a string map, given defaults and
 * dispatched by its cmd value. Depending on cmd, a message shows a notification, sends a local
 * broadcast to receivers in the app, or does both. Notifications are built in showNotification and
 * open MainActivity with an openbc extra.
 */
package com.telvitor.melderio;

import app.melderio.handlers.AppHelper;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.BaseBundle;
import android.os.Build;
import android.text.Html;
import android.util.ArrayMap;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onNewToken(String token) {
        Log.d("FCM", "Refreshed token");
        AppHelper.putPref(getApplicationContext(),"fcmtoken",token);
    }


    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // build the data map from the message extras, skipping the reserved keys
        if (remoteMessage.data == null) {
            // This only runs when the message has no parsed data, and only String values are kept.
            // The skipped keys are those starting with google. or gcm., plus from, message_type
            // and collapse_key. The map is stored back on the message, so later reads use it.
            ArrayMap<String, String> map = new ArrayMap<>(0);
            BaseBundle extras = remoteMessage.bundle;
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        map.put(key, (String) value);
                    }
                }
            }
            remoteMessage.data = map;
        }
        Map<String, String> data = remoteMessage.data;
        String message = data.get("message");
        String title = data.get("title");
        String cmd = data.get("cmd");

        // Missing fields get defaults, and with no cmd the value inbox falls through to the
        // default branch below.
        if(message==null)message = "Broadcast";
        if(cmd==null)cmd = "inbox";
        if(title==null)title = "Broadcast baru";
        int actId = 0;
        // cmd maps to an action code. broadcast (0) only notifies, refreshconfig (1) and
        // refreshplaylist (2) only send a doCmd broadcast, and saldo (3) does both. Any other
        // value notifies and sends HP with command refreshmsg.
        switch(cmd){
            case"broadcast" :
                actId = 0;break;
            case"saldo" :
                actId = 3;break;
            case"refreshplaylist" :
                actId = 2;
                break;
            case"refreshconfig" :
                actId = 1;
                break;
            default:
                actId = -1;
                break;
        }
        // The broadcasts go through LocalBroadcastManager, so only receivers registered inside
        // this app's process get them.
        switch(actId){
            case 0:
                showNotification(title, message, cmd);
                break;
            case 1:
                Intent intent = new Intent("doCmd");
                intent.putExtra("cmd", "config");
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                break;
            case 2:
                intent = new Intent("doCmd");
                intent.putExtra("cmd", "playlist");
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                break;
            case 3:
                showNotification(title, message, cmd);
                intent = new Intent("doCmd");
                intent.putExtra("cmd", "saldo");
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                break;
            default:
                showNotification(title, message, cmd);
                intent = new Intent("HP");
                intent.putExtra("command", "refreshmsg");
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                break;
        }

    }

    /*
     * display the notification
     **/
    public final void showNotification(String title, String message, String cmd) {
        // A fixed id means each new notification replaces the one still shown.
        int id = 1;
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("openbc", "1");
        // FLAG_CANCEL_CURRENT drops any earlier pending intent with request code 0 so the new
        // extras apply, and the intent is marked immutable.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		Resources res = this.getResources();
		Bitmap lrgicon = BitmapFactory.decodeResource(res, R.drawable.icon);

        // The message may carry HTML and is reduced to plain text, using FROM_HTML_MODE_LEGACY on
        // Android N and later, where the one-argument form is deprecated.
        String plainTxt = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY).toString() : Html.fromHtml(message).toString();

        // cmd doubles as the notification channel id.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, cmd);
        mBuilder.mNotification.icon = R.drawable.icon;
        mBuilder.setLargeIcon(lrgicon);
        // Title and texts pass through limitCharSequenceLength, which truncates overly long text
        // the same way the builder's setters do.
        mBuilder.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength(title);
        NotificationCompat.BigTextStyle st = new NotificationCompat.BigTextStyle();
        st.mBigText = NotificationCompat.Builder.limitCharSequenceLength(plainTxt);
        mBuilder.setStyle(st);
        mBuilder.setAutoCancel(true);
        mBuilder.mContentText = NotificationCompat.Builder.limitCharSequenceLength(plainTxt);
        mBuilder.mContentIntent = contentIntent;


        if (notificationManager != null) {
            notificationManager.notify(id, mBuilder.build());
        }

    }

}
