/*
 * Glide transformation that redraws each bitmap through a fixed Matrix, such as a rotation, scale
 * or flip. The matrix's text form feeds the disk cache key, so results are cached per matrix.
 */
package app.cast;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class MatrixTransformation extends BitmapTransformation {
    public final Matrix matrix;

    public MatrixTransformation(Matrix matrix) {
        Intrinsics.checkNotNullParameter(matrix, "matrix");
        this.matrix = matrix;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        // Matrix.toString includes its nine values, so transformations with equal matrices produce
        // the same key and share cached output.
        String matrixString = String.valueOf(this.matrix);
        Charset charset = kotlin.text.Charsets.UTF_8;
        byte[] bytes = matrixString.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        messageDigest.update(bytes);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Intrinsics.checkNotNullParameter(pool, "pool");
        Intrinsics.checkNotNullParameter(toTransform, "toTransform");
        // The output size follows the matrix, not outWidth and outHeight: a 90-degree rotation of
        // a 200x100 bitmap yields 100x200. Filtering is on to smooth scaled or rotated pixels.
        Bitmap createBitmap = Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), this.matrix, true);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(\n            toTransform,\n            0,\n            0,\n            toTransform.width,\n            toTransform.height,\n            matrix,\n            true\n        )");
        return createBitmap;
    }
}
