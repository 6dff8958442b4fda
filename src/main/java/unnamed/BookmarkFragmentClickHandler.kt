/*
 * Handles two bookmark-screen clicks picked by caseIndex: 0 flips edit mode and 1 deletes the
 * selected bookmarks. Any other index throws NullPointerException.
 */
package unnamed

import android.view.View
import cast.screenmirroring.smarttv.chromecast.data.entity.WebBookmark
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.BookmarkFragment
import kotlin.jvm.internal.Lambda

public class BookmarkFragmentClickHandler(
  public val caseIndex: Int,
  public val `fragment`: Any?,
) : Lambda<Unit>(1), Function1<View, Unit> {
  public override fun invoke(p1: View) {
    when (caseIndex) {
      0 -> {
        val self = fragment as BookmarkFragment
        // A null edit-mode value counts as off, so the first click turns edit mode on.
        self.viewModel.editMode.value = self.viewModel.editMode.value != true
      }
      1 -> {
        val self = fragment as BookmarkFragment
        // The copy keeps the removal off the list held by the view model, and a null list becomes
        // an empty one.
        val bookmarks = self.viewModel.bookmarks.value?.toMutableList() ?: mutableListOf<WebBookmark>()
        bookmarks.removeAll(self.viewModel.selectedBookmarks)
        self.viewModel.updateBookmarks(bookmarks)
        self.viewModel.selectedBookmarks.clear()
      }
      else -> throw NullPointerException()
    }
  }
}
