// Stand-in for the image loader's Conscrypt middleware: holds the SSL middleware and the app
// context.
package com.koushikdutta.ion.conscrypt;

import android.content.Context;

import com.koushikdutta.async.http.AsyncSSLSocketMiddleware;

public class ConscryptMiddleware {
    public AsyncSSLSocketMiddleware middleware;
    public Context context;
}
