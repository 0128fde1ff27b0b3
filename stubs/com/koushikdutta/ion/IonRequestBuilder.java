// Stand-in for the image loader's request builder: method, URI, timeout and context of a load.
package com.koushikdutta.ion;

import android.os.Handler;

public class IonRequestBuilder {
    public Ion ion;
    public ContextReference contextReference;
    public Handler handler;
    /** HTTP method. */
    public String method;
    /** The URI to load. */
    public String uri;
    /** Timeout in ms. */
    public int timeoutMilliseconds;
    /** Follow redirects. */
    public boolean followRedirect;
}
