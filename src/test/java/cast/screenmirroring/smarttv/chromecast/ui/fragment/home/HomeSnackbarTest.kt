/*
 * Starts the app host, moves to the home destination and makes the shadow package manager report
 * that the read-storage rationale should be shown. It then taps the photo tile and waits half a
 * second. Next it finds the snackbar by walking the activity's view tree and compares its message
 * and action text with the string resources. Last, it taps the action and checks that the
 * read-storage permission, and only it, was the latest request.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.home

import android.Manifest
import android.view.View
import android.view.ViewGroup
import app.ui.binding.HomeContentBinding
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.app.AppHost
import com.google.android.material.snackbar.SnackbarContentLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home screen explains a refused storage permission in a snackbar whose action asks for it again.
 */
@RunWith(RobolectricTestRunner::class)
class HomeSnackbarTest {
    /**
     * Depth-first search that returns this view if it is a SnackbarContentLayout. Otherwise it
     * searches the children in index order and returns the first match, or null for a leaf or a
     * group with no match.
     */
    private fun View.snackbar(): SnackbarContentLayout? = when (this) {
        is SnackbarContentLayout -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).snackbar() }
        else -> null
    }

    @Test
    fun aRefusedPermissionIsExplained_theSnackbarActionAsksAgain() {
        val app = AppHost().start()
        app.navController.navigate(R.id.fragment_home)
        app.idle()
        val activity = shadowOf(app.activity.get())
        // Set before the tap, so the rationale check that the tap leads to already sees true.
        shadowOf(app.app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true)

        ((app.screen as HomeFragment).binding as HomeContentBinding).imagePhoto.performClick()
        // The wait lets the snackbar be added to the decor view before the search; the !! below
        // fails the test if none was found.
        app.idle(500)
        val bar = app.activity.get().window.decorView.snackbar()!!
        assertEquals(app.app.getString(R.string.message_require_permission_storage), bar.messageView.text.toString())
        assertEquals(app.app.getString(R.string.action_allow), bar.actionView.text.toString())

        bar.actionView.performClick()
        // lastRequestedPermission is the shadow activity's record of the latest permission
        // request; toList compares the array by content, not by reference.
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), activity.lastRequestedPermission.requestedPermissions.toList())
    }
}
