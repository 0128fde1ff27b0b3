// Stand-in for the image loader's file store: a directory with a size limit.
package E3;

import java.io.File;

public class h_2 {
    /** Lock for the stores. */
    public static final Object i = new Object();

    public final File dir;
    public final long maxBytes;

    public h_2(File dir, long maxBytes) {
        this.dir = dir;
        this.maxBytes = maxBytes;
    }
}
