package cast.screenmirroring.smarttv.chromecast.app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start in its host (README: `mvn -B test -Dtest=StartApp`): runs the app until its first
 * screen settles, prints the screen's name and saves a picture of it as target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = AppHost().start()
        app.idle(10_000)
        val file = app.screenshot("start")
        println("Screen reached: ${app.screen.javaClass.simpleName} (${app.navController.currentDestination?.label}); picture: $file")
    }
}
