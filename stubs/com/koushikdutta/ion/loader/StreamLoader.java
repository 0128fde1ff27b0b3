// Stand-in for the image loader's stream loaders (kinds 0-3).
package com.koushikdutta.ion.loader;

public class StreamLoader {
    public final int kind;

    public StreamLoader(int kind) {
        this.kind = kind;
    }
}
