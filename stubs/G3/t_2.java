// Stand-in for the image loader's image request builder: the cache key of a request, and the
// placeholder shown in an ImageView while nothing is loaded. No network fetch is made.
package G3;

import android.widget.ImageView;

public class t_2 {
    /** Default fade-in time of a loaded image, in ms (read by UserAdapter only to load the class). */
    public static int h = 300;

    /** Load kind chosen by the caller. */
    public int b;
    public m_2 a;
    /** Animate the image in. */
    public boolean f;
    /** Scale mode. */
    public b_2 g;
    /** Placeholder drawable resource, shown while no bitmap is there (0: none). */
    public int c;
    /** Error drawable resource. */
    public int d;
    /** The view the image goes into. */
    public f e;

    /** The cache key of the bitmap a request gives at the given size. */
    public static String a(x_2 request, int width, int height, boolean scaled) {
        return request.e + "#" + width + "x" + height + (scaled ? ":scaled" : "");
    }

    /**
     * Returns the image state of the view. Without a loaded bitmap in {@code info} the view
     * shows the placeholder.
     */
    public s_2 b(ImageView view, d_2 info) {
        s_2 state = null;
        if (a != null && a.j != null) {
            state = a.j.get(view);
        }
        if (state == null) {
            state = new s_2();
            if (a != null && a.j != null) a.j.put(view, state);
        }
        if (info == null || info.c == null) {
            if (c != 0) {
                view.setImageResource(c);
            } else {
                view.setImageDrawable(null);
            }
        }
        return state;
    }
}
