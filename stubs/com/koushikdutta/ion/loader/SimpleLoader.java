// Stand-in for the image loader's simple loaders (kinds 0-2).
package com.koushikdutta.ion.loader;

public class SimpleLoader {
    public final int kind;

    public SimpleLoader(int kind) {
        this.kind = kind;
    }
}
