// Stand-in for the image loader's drawable of a view: the callback of the view's last request,
// its bitmap fetcher, and the future that puts the bitmap into the view.
package com.koushikdutta.ion;

public class IonDrawable {
    /** The callback a drawable registers for its bitmap. */
    public static class IonDrawableCallback {
        public Object ion;
        public String bitmapKey;

        /** Registers for the bitmap under this key (null, null: for none). */
        public void register(Object ion, String bitmapKey) {
            this.ion = ion;
            this.bitmapKey = bitmapKey;
        }
    }

    public final IonDrawableCallback callback = new IonDrawableCallback();
    /** The fetcher of the bitmap still to come (none). */
    public BitmapFetcher bitmapFetcher;
    /** The future that shows the view's bitmap. */
    public ImageViewFutureImpl imageViewFuture;
}
