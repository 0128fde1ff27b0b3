// Stand-in for Play services' Logger: writes formatted messages to the Android log under a tag.
package L1;

import android.util.Log;

public class a_2 {
    public final String tag;

    public a_2(String tag) {
        this.tag = tag;
    }

    public void a(String message, Object[] args) {
        Log.d(tag, args == null || args.length == 0 ? message : String.format(message, args));
    }
}
