/*
 * Hands over a bitmap together with a flag saying whether it is final.
 */
package app.cast;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap, boolean isFinal);
}
