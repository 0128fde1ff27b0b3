// Stand-in for a task the image loader makes for its instance (kind 3).
package com.koushikdutta.ion;

public class DeferredTask {
    public final Ion ion;
    public final int kind;

    public DeferredTask(Ion ion, int kind) {
        this.ion = ion;
        this.kind = kind;
    }
}
