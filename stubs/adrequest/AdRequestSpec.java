// Stand-in for the ads SDK's AdRequest: a request built from an OptionsBuilder, handed to
// AdView.loadAd (banner) and InterstitialHandle.load.
package adrequest;

import options.OptionsBuilder;

public class AdRequestSpec {
    public final OptionsBuilder options;
    /** When the request was made (System.currentTimeMillis). */
    public final long createdAt;

    public AdRequestSpec(OptionsBuilder options) {
        this.options = options;
        this.createdAt = System.currentTimeMillis();
    }
}
