// Stand-in for Material's Snackbar (obfuscated D2.j_2): f(view, text) makes it, g() shows the text
// as a short framework Toast.
package D2;

import android.view.View;
import android.widget.Toast;

public class j_2 {
    private final View view;
    private final String text;

    private j_2(View view, String text) {
        this.view = view;
        this.text = text;
    }

    /** Makes a short message anchored to a view (make). */
    public static j_2 f(View view, String text) {
        return new j_2(view, text);
    }

    /** Shows it (show). */
    public void g() {
        Toast.makeText(view.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
