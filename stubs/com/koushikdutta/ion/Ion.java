// Stand-in for the image loader's instance ("ion"), as UserAdapter builds it: the shared
// instances by name, and the parts one instance holds. It fetches nothing; see
// IonImageViewRequestBuilder.
package com.koushikdutta.ion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.cache.ResponseCacheMiddleware;
import com.koushikdutta.async.util.KeyedTable;
import com.koushikdutta.ion.bitmap.IonBitmapCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;

public class Ion {
    /** Main-thread handler that requests are built with. */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The instances by name ("ion"). */
    public static final HashMap<String, Ion> instances = new HashMap<>();

    /** HTTP client of this instance. */
    public AsyncHttpClient httpClient;
    /** Response cache (ResponseCacheMiddleware.addCache). */
    public ResponseCacheMiddleware responseCache;
    /** Loaders, in the order they were added through {@link #config}. */
    public ArrayList<Object> loaders;
    /** Instance name. */
    public String name;
    /** Table of this instance's pending work by key. */
    public KeyedTable bitmapsPending;
    /** Adds loaders to {@link #loaders}. */
    public Config config;
    /** Bitmap memory cache. */
    public IonBitmapCache bitmapCache;
    /** Application context. */
    public Context context;
    public DeferredTask processDeferred;
    /** The drawable of each view this instance has drawn into. */
    public WeakHashMap<ImageView, IonDrawable> inFlight;

    /** The instance's loader list: adds loaders to its instance's list. */
    public static class Config {
        public final Ion ion;

        public Config(Ion ion) {
            this.ion = ion;
        }

        public void addLoader(Object loader) {
            ion.loaders.add(loader);
        }
    }
}
