// Stand-in for the image loader's drawable: puts a bitmap into its ImageView.
package com.koushikdutta.ion;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class IonDrawable {
    /** The view this drawable belongs to. */
    public ContextReference.ImageViewContextReference imageViewRef;
    public boolean a;
    public boolean b;
    public boolean q;
    public Object f;
    public Object e;
    public Object d;
    public Object r;
    private Bitmap bitmap;

    /** Drops the bitmap this drawable held, so a new one can be set. */
    public void cancel() {
        bitmap = null;
    }

    /** Shows the bitmap in the view. */
    public void setBitmap(Bitmap bitmap, ImageView view, Object info) {
        this.bitmap = bitmap;
        view.setImageBitmap(bitmap);
    }
}
