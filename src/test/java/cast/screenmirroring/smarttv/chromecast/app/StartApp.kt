package cast.screenmirroring.smarttv.chromecast.app

import cast.screenmirroring.smarttv.chromecast.ui.fragment.splash.SplashFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start in its host (README: `mvn -B test -Dtest=StartApp`): runs the app until its first
 * screen settles, prints the screen's name and saves a picture of it as target/start.png. Robolectric
 * plays no video, so the run ends the splash video as the player would when it reaches its end.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = AppHost().start()
        (app.screen as? SplashFragment)?.let { shadowOf(it.binding.videoView).onCompletionListener.onCompletion(null) }
        app.idle()
        // The screen gets three seconds to settle after leaving the splash before it is drawn.
        val file = app.screenshot("start")
        println("Screen reached: ${app.screen.javaClass.simpleName} (${app.navController.currentDestination?.label}); picture: $file")
    }
}
