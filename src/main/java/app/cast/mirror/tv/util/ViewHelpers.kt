package app.cast.mirror.tv.util

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import app.ui.util.hideKeyboard as hideSoftKeyboard
import app.ui.util.loadBitmap as loadRoundedBitmap
import app.ui.util.setOnClickAction as setClickAction

// The view helpers of app.ui.util under the package the IPTV, queue and slide screens import them from.

fun View.setOnClickAction(execute: (View) -> Unit) = setClickAction(execute)

// Hides the soft keyboard shown for the given view.
fun hideKeyboard(view: View) = view.hideSoftKeyboard()

/**
 * dimenRes is the radius resource that app.mirror.cast.ui.util.loadBitmap calls cornerRadiusRes;
 * both forward to the same loader.
 */
fun ImageView.loadBitmap(bitmap: Bitmap?, dimenRes: Int, placeHolder: Int) = loadRoundedBitmap(bitmap, dimenRes, placeHolder)
