// Stand-in for the image loader's weak reference to the ImageView an image goes into.
package G3;

import android.widget.ImageView;

import java.lang.ref.WeakReference;

public class f extends WeakReference<ImageView> {
    public f(ImageView view) {
        super(view);
    }
}
