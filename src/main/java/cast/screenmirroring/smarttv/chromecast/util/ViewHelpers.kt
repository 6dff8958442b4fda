package cast.screenmirroring.smarttv.chromecast.util

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.loadBitmap as loadRoundedBitmap
import app.ui.util.setOnClickAction as setClickAction
import app.ui.util.smoothScrollToItem as smoothScrollTo

// The view helpers of app.ui.util under the package the mini players import them from.

fun View.setOnClickAction(execute: (View) -> Unit) = setClickAction(execute)

/**
 * Same arguments, in the same order, as app.ui.util.loadBitmap; only the name's package changes.
 */
fun ImageView.loadBitmap(bitmap: Bitmap?, cornerRadiusRes: Int, placeholderRes: Int) =
    loadRoundedBitmap(bitmap, cornerRadiusRes, placeholderRes)

/**
 * Forwards the position unchanged to app.ui.util.smoothScrollToItem.
 */
fun RecyclerView.smoothScrollToItem(position: Int) = smoothScrollTo(position)
