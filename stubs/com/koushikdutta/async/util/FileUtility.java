// Stand-in for the HTTP client library's file helper: clears a cache directory.
package com.koushikdutta.async.util;

import java.io.File;

public final class FileUtility {
    private FileUtility() {
    }

    /** Deletes everything inside the directory (or the file itself when it is not a directory). */
    public static void deleteDirectory(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            dir.delete();
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) deleteDirectory(child);
            child.delete();
        }
    }
}
