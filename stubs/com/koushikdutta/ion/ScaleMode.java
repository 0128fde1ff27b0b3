// Stand-in for the image loader's scale mode.
package com.koushikdutta.ion;

public class ScaleMode {
    /** Fit the image into the view. */
    public static final ScaleMode FitXY = new ScaleMode("fit");

    public final String name;

    public ScaleMode(String name) {
        this.name = name;
    }
}
