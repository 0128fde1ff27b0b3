// Stand-in for the image loader's context reference: tells whether the context a request was
// built with is still alive.
package com.koushikdutta.ion;

import android.app.Activity;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public class ContextReference {
    /** 0 any context, 1 an Activity, 2 a Service. */
    public final int kind;
    private final WeakReference<Object> context;

    public ContextReference(Object context, int kind) {
        this.context = new WeakReference<>(context);
        this.kind = kind;
    }

    /** Why the context can no longer be used, or null when it can. */
    public String isAlive() {
        Object ctx = context.get();
        if (ctx == null) return "Context has been collected";
        if (kind == 1) {
            Activity activity = (Activity) ctx;
            if (activity.isFinishing()) return "Activity is finishing";
            if (activity.isDestroyed()) return "Activity is destroyed";
        }
        return null;
    }

    /** A weak reference to the ImageView an image goes into. */
    public static class ImageViewContextReference extends WeakReference<ImageView> {
        public ImageViewContextReference(ImageView view) {
            super(view);
        }
    }
}
