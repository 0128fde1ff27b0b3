// Stand-in for the image loader's bitmap cache: looks up the bitmap cached under a key.
package com.koushikdutta.ion.bitmap;

import android.util.DisplayMetrics;

import com.koushikdutta.ion.Ion;

public class IonBitmapCache {
    public final int kind;
    public DisplayMetrics metrics;
    /** The memory cache. */
    public LruBitmapCache cache;
    public Ion ion;

    public IonBitmapCache(int kind) {
        this.kind = kind;
    }

    /** The cached bitmap under this key, or null. */
    public BitmapInfo get(String key) {
        if (key == null || cache == null || cache.entries == null || cache.entries.table == null) return null;
        Object entry = cache.entries.table.get(key);
        if (entry instanceof BitmapInfo && ((BitmapInfo) entry).bitmap != null) return (BitmapInfo) entry;
        return null;
    }
}
