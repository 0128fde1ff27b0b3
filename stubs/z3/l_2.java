// Stand-in for the image loader's response cache: a directory for a client's cached replies.
package z3;

import java.io.File;
import java.io.IOException;

public class l_2 {
    public final client.HttpClient client;
    public final File dir;

    private l_2(client.HttpClient client, File dir) {
        this.client = client;
        this.dir = dir;
    }

    /** Opens the cache in {@code dir}, creating the directory; fails when it cannot. */
    public static l_2 h(client.HttpClient client, File dir) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create cache directory " + dir);
        }
        return new l_2(client, dir);
    }
}
