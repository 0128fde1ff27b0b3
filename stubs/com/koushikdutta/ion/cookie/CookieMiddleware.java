// Stand-in for the image loader's cookie middleware: holds its instance.
package com.koushikdutta.ion.cookie;

import com.koushikdutta.ion.Ion;

public class CookieMiddleware {
    public Ion ion;
}
