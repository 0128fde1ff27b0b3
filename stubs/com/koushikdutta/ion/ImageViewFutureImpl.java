// Stand-in for the image loader's ImageView future: puts a bitmap into its ImageView.
package com.koushikdutta.ion;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewFutureImpl {
    /** The view this future belongs to. */
    public ContextReference.ImageViewContextReference imageViewRef;
    public boolean complete;
    public boolean cancelled;
    public boolean silent;
    public Object result;
    public Exception exception;
    public Object waiter;
    public Object callback;
    private Bitmap bitmap;

    /** Drops the bitmap this future held, so a new one can be set. */
    public void cancel() {
        bitmap = null;
    }

    /** Shows the bitmap in the view. */
    public void setBitmap(Bitmap bitmap, ImageView view, Object info) {
        this.bitmap = bitmap;
        view.setImageBitmap(bitmap);
    }
}
