package app.mirror.cast.ui.util

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import app.ui.util.loadBitmap as loadRoundedBitmap
import app.ui.util.loadUrl as loadRoundedUrl
import app.ui.util.setOnClickAction as setClickAction

// The view helpers of app.ui.util under the package the queue adapters import them from.

fun View.setOnClickAction(execute: (View) -> Unit) = setClickAction(execute)

/**
 * Same forwarding as the other packages' loadBitmap, with the radius and placeholder resources
 * passed in order.
 */
fun ImageView.loadBitmap(bitmap: Bitmap?, cornerRadiusRes: Int, placeholderRes: Int) = loadRoundedBitmap(bitmap, cornerRadiusRes, placeholderRes)

/**
 * The zero defaults let callers pass only the url, and a null url goes on unchanged.
 */
fun ImageView.loadUrl(url: String?, cornerRadiusRes: Int = 0, placeholderRes: Int = 0) = loadRoundedUrl(url, cornerRadiusRes, placeholderRes)
