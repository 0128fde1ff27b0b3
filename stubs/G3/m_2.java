// Stand-in for the image loader's instance ("ion"), as UserAdapter builds it: the shared
// instances by name, and the parts one instance holds. It fetches nothing; see G3.t_2.
package G3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;

public class m_2 {
    /** Main-thread handler that requests are built with. */
    public static final Handler k = new Handler(Looper.getMainLooper());
    /** The instances by name ("ion"). */
    public static final HashMap<String, m_2> n = new HashMap<>();

    /** HTTP client of this instance. */
    public client.HttpClient a;
    /** Response cache (z3.l_2.h). */
    public z3.l_2 b;
    /** Loaders, in the order they were added through {@link #f}. */
    public ArrayList<Object> c;
    /** Instance name. */
    public String d;
    /** Table of this instance's pending work by key. */
    public r3.c_2 e;
    /** Adds loaders to {@link #c}. */
    public A1.e_2 f;
    /** Bitmap memory cache. */
    public G0.f g;
    /** Application context. */
    public Context h;
    public D3.b_2 i;
    /** The image state of each view this instance has drawn into. */
    public WeakHashMap<ImageView, s_2> j;
}
