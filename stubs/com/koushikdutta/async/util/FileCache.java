// Stand-in for the image loader's file store: a directory with a size limit.
package com.koushikdutta.async.util;

import java.io.File;

public class FileCache {
    public final File dir;
    public final long maxBytes;

    public FileCache(File dir, long maxBytes) {
        this.dir = dir;
        this.maxBytes = maxBytes;
    }
}
