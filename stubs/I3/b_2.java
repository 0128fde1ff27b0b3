// Stand-in for the image loader's cached bitmap entry.
package I3;

import android.graphics.Bitmap;

public class b_2 {
    public Bitmap g;
}
