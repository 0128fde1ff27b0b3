// Stand-in for the image loader's image request builder: the cache key of a request, and the
// placeholder shown in an ImageView while nothing is loaded. No network fetch is made.
package com.koushikdutta.ion;

import android.widget.ImageView;

public class IonImageViewRequestBuilder {
    /** GIF animation mode chosen by the caller. */
    public int animateGifMode;
    public Ion ion;
    /** Fade the image in. */
    public boolean fadeIn;
    public ScaleMode scaleMode;
    /** Placeholder drawable resource, shown while no bitmap is there (0: none). */
    public int placeholderResource;
    /** Error drawable resource. */
    public int errorResource;
    /** The view the image goes into. */
    public ContextReference.ImageViewContextReference imageViewRef;

    /** The cache key of the bitmap a request gives at the given size. */
    public static String computeDecodeKey(IonRequestBuilder request, int width, int height, boolean scaled) {
        return request.uri + "#" + width + "x" + height + (scaled ? ":scaled" : "");
    }

    /**
     * Returns the drawable of the view. Without a loaded bitmap in {@code fetcher} the view
     * shows the placeholder.
     */
    public IonDrawable setIonDrawable(ImageView view, BitmapFetcher fetcher) {
        IonDrawable state = null;
        if (ion != null && ion.inFlight != null) {
            state = ion.inFlight.get(view);
        }
        if (state == null) {
            state = new IonDrawable();
            if (ion != null && ion.inFlight != null) ion.inFlight.put(view, state);
        }
        if (fetcher == null || fetcher.info == null) {
            if (placeholderResource != 0) {
                view.setImageResource(placeholderResource);
            } else {
                view.setImageDrawable(null);
            }
        }
        return state;
    }
}
