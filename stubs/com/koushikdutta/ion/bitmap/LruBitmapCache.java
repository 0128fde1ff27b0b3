// Stand-in for the image loader's memory cache: cached bitmaps (BitmapInfo) by key, in the table
// entries.
package com.koushikdutta.ion.bitmap;

import com.koushikdutta.async.util.KeyedTable;

public class LruBitmapCache {
    public final long maxBytes;
    /** The entries. */
    public KeyedTable entries;

    public LruBitmapCache(long maxBytes) {
        this.maxBytes = maxBytes;
    }
}
