/*
 * Supplies a new, empty mutable list of playback listeners on each invocation, so separate calls
 * never share one list.
 */
package cast.screenmirroring.smarttv.chromecast.service

object MediaServiceMediaPlayerListeners2 : kotlin.jvm.functions.Function0<kotlin.collections.MutableList<app.cast.PlaybackListener>> {
    override fun invoke(): kotlin.collections.MutableList<app.cast.PlaybackListener> = kotlin.collections.ArrayList()
}
