// Stand-in for the ads SDK's AdRequest.Builder (the ad-request role of G1.i_2): holds the options
// an AdRequestSpec is built from.
package options;

public class OptionsBuilder {
    /** The selector the caller passes (always 13 in this app). */
    public final int kind;

    public OptionsBuilder(int kind) {
        this.kind = kind;
    }
}
