// Stand-in for the image loader's scale mode.
package G3;

public class b_2 {
    /** Fit the image into the view. */
    public static final b_2 a = new b_2("fit");

    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
