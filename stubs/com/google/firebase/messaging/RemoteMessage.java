// Stand-in for Firebase's RemoteMessage: the message extras bundle, and the data map data, which is
// built from bundle the first time it is needed.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Map;

public class RemoteMessage {
    public Bundle bundle;
    public Map<String, String> data;

    public RemoteMessage(Bundle extras) {
        this.bundle = extras == null ? new Bundle() : extras;
    }
}
