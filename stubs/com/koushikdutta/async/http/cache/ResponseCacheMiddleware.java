// Stand-in for the HTTP client library's response cache: a directory for a client's cached
// replies.
package com.koushikdutta.async.http.cache;

import com.koushikdutta.async.http.AsyncHttpClient;

import java.io.File;
import java.io.IOException;

public class ResponseCacheMiddleware {
    public final AsyncHttpClient client;
    public final File dir;

    private ResponseCacheMiddleware(AsyncHttpClient client, File dir) {
        this.client = client;
        this.dir = dir;
    }

    /** Opens the cache in {@code dir}, creating the directory; fails when it cannot. */
    public static ResponseCacheMiddleware addCache(AsyncHttpClient client, File dir) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create cache directory " + dir);
        }
        return new ResponseCacheMiddleware(client, dir);
    }
}
