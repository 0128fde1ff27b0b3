// Stand-in for an image loader middleware that holds the SSL middleware and the app context.
package J3;

import android.content.Context;

public class a_2 {
    public x3.r_2 b;
    public Context c;
}
