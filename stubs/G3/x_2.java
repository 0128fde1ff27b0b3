// Stand-in for the image loader's request builder: method, URI, timeout and context of a load.
package G3;

import android.os.Handler;

public class x_2 {
    public m_2 a;
    public e_2 b;
    public Handler c;
    /** HTTP method. */
    public String d;
    /** The URI to load. */
    public String e;
    /** Timeout in ms. */
    public int g;
    /** Follow redirects. */
    public boolean h;
}
