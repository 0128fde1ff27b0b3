// Stand-in for the image loader's bitmap fetcher: the keys and size of one image load, its
// request, and the cached bitmap when there is one.
package com.koushikdutta.ion;

import com.koushikdutta.ion.bitmap.BitmapInfo;

public class BitmapFetcher {
    public String decodeKey;
    /** Bitmap cache key. */
    public String bitmapKey;
    /** Wanted width and height (0: any). */
    public int sampleWidth;
    public int sampleHeight;
    public IonRequestBuilder builder;
    public boolean animateGif;
    /** The cached bitmap, or null. */
    public BitmapInfo info;
}
