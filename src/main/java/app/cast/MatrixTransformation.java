package app.cast;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import c1.j.b.g;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Applies a fixed Matrix to a bitmap; its cache key is the matrix's string form.
 */
public final class MatrixTransformation extends z0.c.a.k.s.c.f {
    public final Matrix matrix;

    public MatrixTransformation(Matrix matrix) {
        g.e(matrix, "matrix");
        this.matrix = matrix;
    }

    @Override
    public void b(MessageDigest messageDigest) {
        g.e(messageDigest, "messageDigest");
        // Equal matrices print the same string, so they share cache entries.
        String matrixString = String.valueOf(this.matrix);
        Charset charset = c1.p.a.a;
        byte[] bytes = matrixString.getBytes(charset);
        g.d(bytes, "(this as java.lang.String).getBytes(charset)");
        messageDigest.update(bytes);
    }

    @Override
    public Bitmap c(z0.c.a.k.q.z.d pool, Bitmap toTransform, int outWidth, int outHeight) {
        g.e(pool, "pool");
        g.e(toTransform, "toTransform");
        // Filtering is enabled; the output size follows the matrix, and outWidth and outHeight are
        // ignored.
        Bitmap createBitmap = Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), this.matrix, true);
        g.d(createBitmap, "createBitmap(\n            toTransform,\n            0,\n            0,\n            toTransform.width,\n            toTransform.height,\n            matrix,\n            true\n        )");
        return createBitmap;
    }
}
