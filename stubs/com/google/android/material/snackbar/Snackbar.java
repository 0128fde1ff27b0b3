// Stand-in for Material's Snackbar: make(view, text) makes it, show() shows the text as a short
// framework Toast.
package com.google.android.material.snackbar;

import android.view.View;
import android.widget.Toast;

public class Snackbar {
    private final View view;
    private final String text;

    private Snackbar(View view, String text) {
        this.view = view;
        this.text = text;
    }

    /** Makes a short message anchored to a view. */
    public static Snackbar make(View view, String text) {
        return new Snackbar(view, text);
    }

    /** Shows it. */
    public void show() {
        Toast.makeText(view.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
