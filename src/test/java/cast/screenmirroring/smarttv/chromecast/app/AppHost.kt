package cast.screenmirroring.smarttv.chromecast.app

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.wifi.WifiManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.service.MediaService
import cast.screenmirroring.smarttv.chromecast.ui.activity.MainActivity
import com.connectsdk.discovery.DiscoveryManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowWifiInfo
import java.io.File
import java.net.InetAddress
import java.time.Duration
import kotlin.random.Random

/**
 * Runs the app in its host, as the launcher starts it: the application and its component from the
 * manifest, MainActivity with its screens, and the media service the activity binds. The phone and
 * the stand-in TVs are this machine, at a loopback address of the run's own (so that runs side by
 * side do not share the web server's port); [tvs] names the TVs discovery finds.
 */
class AppHost(vararg tvs: String = arrayOf("Living Room")) {
    /**
     * The application Robolectric created for this test; the service, preferences and permissions
     * below are all set on it.
     */
    val app = RuntimeEnvironment.getApplication()
    val host = "127.0.${Random.nextInt(1, 255)}.${Random.nextInt(1, 255)}"
    val service: MediaService
    lateinit var activity: ActivityController<MainActivity>

    init {
        // The Wi-Fi connection reports the run's own address, so the app sees the phone at the
        // same host as the TVs.
        val wifi = ShadowWifiInfo.newInstance().also { shadowOf(it).setInetAddress(InetAddress.getByName(host)) }
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(wifi)
        System.setProperty(DiscoveryManager.TV_PROPERTY, tvs.joinToString(",") { "$it@$host" })
        DiscoveryManager.init(app)
        // Robolectric does not run a service on bindService: it hands the binder registered here
        val controller = Robolectric.buildService(MediaService::class.java).create()
        service = controller.get()
        // This is registered before start(), because setting up MainActivity binds the service.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MediaService::class.java), service.onBind(Intent(app, MediaService::class.java)),
        )
    }

    /** Starts MainActivity and runs the main looper until its first screen settles. */
    fun start(): AppHost {
        // setup() takes the activity through create, start, resume and visible.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return this
    }

    /** Runs the main looper for the given time, the screens' delays and animations included. */
    fun idle(millis: Long = 3000) {
        val looper = shadowOf(Looper.getMainLooper())
        // Runs in 100 ms steps so that work posted during one step runs in a later one. The count
        // is truncated: 3000 gives 30 steps, 550 gives 5 (500 ms), and anything below 100 runs
        // nothing.
        repeat((millis / 100).toInt()) { looper.idleFor(Duration.ofMillis(100)) }
    }

    /** Runs the main looper until [done] holds, for at most [millis] of real time (the TV answers on its own threads). */
    fun idleUntil(millis: Long = 10_000, done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + millis
        // The looper's clock is simulated and moves 50 ms per pass, while the limit counts real
        // time.
        while (!done() && System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(50))
            // The sleep yields to the TV's own threads, whose answers reach the looper only
            // between passes.
            Thread.sleep(5)
        }
        // The condition is checked again after the loop, so one met on the last pass still passes.
        // Otherwise this throws IllegalStateException.
        check(done()) { "not reached in $millis ms" }
    }

    val navHost: NavHostFragment
        get() = activity.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment

    val navController: NavController get() = navHost.navController

    /** The screen the app shows now. */
    val screen: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment ?: navHost.childFragmentManager.fragments.last()

    /** Draws the activity's window into a PNG under target/. */
    fun screenshot(name: String): File {
        val view = activity.get().window.decorView
        // Before layout the window may measure 0 by 0, and createBitmap rejects a zero size.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory, and a picture with the same name is
        // overwritten.
        return File("target/$name.png").also { file -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /**
     * Taps the window as a finger does, at the centre of the one view under [root] that shows [word]
     * (its text, or an icon's description) once the screen has settled: the touch goes to whatever
     * control lies there.
     */
    fun tap(root: View, word: String) {
        // Waits first so that views still animating in are shown and laid out.
        idle(500)
        val found = ArrayList<View>().also { root.findViewsWithText(it, word, View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        // findViewsWithText matches a part of the text, ignoring case, so "TV" would also find
        // "Smart TV". Only an exact match, ignoring case, is kept.
        val shown = found.filter { it.isShown && ((it as? TextView)?.text ?: it.contentDescription).toString().equals(word, ignoreCase = true) }
        // A TextView is preferred. Otherwise exactly one match must remain, or single() throws.
        val view = shown.singleOrNull { it is TextView } ?: shown.single() // a tab reads its word as its description too
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Both events share one down time. The point is the view's position in the window plus
            // half its size, i.e. its centre.
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        idle(500)
    }
}
