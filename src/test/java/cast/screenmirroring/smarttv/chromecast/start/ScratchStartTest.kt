package cast.screenmirroring.smarttv.chromecast.start

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.ui.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScratchStartTest {
    @Test
    fun starts() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)) }
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        println("DEST: " + host.navController.currentDestination?.label + " " + host.childFragmentManager.fragments.map { it.javaClass.simpleName })
    }
}
