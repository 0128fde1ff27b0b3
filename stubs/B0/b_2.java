// Stand-in for AndroidX's HtmlCompat: f(html) reads HTML into styled text (legacy mode).
package B0;

import android.text.Html;
import android.text.Spanned;

public final class b_2 {
    private b_2() {
    }

    public static Spanned f(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
