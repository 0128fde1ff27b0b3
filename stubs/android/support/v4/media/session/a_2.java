// Stand-in for a small obfuscated helper class: clears a cache directory.
package android.support.v4.media.session;

import java.io.File;

public final class a_2 {
    private a_2() {
    }

    /** Deletes everything inside the directory (or the file itself when it is not a directory). */
    public static void l(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            dir.delete();
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) l(child);
            child.delete();
        }
    }
}
