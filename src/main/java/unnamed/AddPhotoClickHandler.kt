/*
 * Handles a view click for an AddPhotoFragment, chosen by mode. Mode 0 only calls i() on its
 * navController(). Mode 1 first hands the adapter's selection to the media service and the view
 * model, then calls i(). Any other mode throws NullPointerException.
 */
package unnamed

import android.view.View

import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.AddPhotoFragment

class AddPhotoClickHandler(val mode: Int, val target: Any) :
    Function1<View, Unit> {

    override fun invoke(it: View) {
        when (mode) {
            0 -> {
                val ref = target as AddPhotoFragment
                ref.navController()
                    .i()
            }
            1 -> {
                val ref = target as AddPhotoFragment
                val photoItems =
                    c1.f.f.H(ref.photoAdapter.selectedItems, ref.photoAdapter.disabledItems)
                // With no media service the items are not appended, and the index in the pair
                // below falls back to 0.
                ref.mediaService?.appendMedia(photoItems)
                ref.viewModel.value.photoAndIndex.j(
                    Pair(
                        c1.f.f.c0(ref.photoAdapter.selectedItems),
                        ref.mediaService?.mediaIndex2 ?: 0
                    )
                )
                ref.navController()
                    .i()
            }
            else -> throw NullPointerException()
        }
    }
}
