// Stand-in for the image loader's cached bitmap entry.
package com.koushikdutta.ion.bitmap;

import android.graphics.Bitmap;

public class BitmapInfo {
    public Bitmap bitmap;
}
