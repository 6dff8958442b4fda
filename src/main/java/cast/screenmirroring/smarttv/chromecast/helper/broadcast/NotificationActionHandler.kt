/*
 * Receives the four player notification actions and rebroadcasts each one in-process through the
 * injected LocalBroadcastManager, so in-app receivers get play, next, previous and stop. Each
 * rebroadcast is a fresh Intent carrying only the action, so no extras from the incoming intent
 * are passed on.
 */
package cast.screenmirroring.smarttv.chromecast.helper.broadcast

import android.content.Context
import android.content.Intent
import app.broadcast.HiltBroadcastReceiver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.localbroadcastmanager.content.LocalBroadcastManager

@AndroidEntryPoint
class NotificationActionHandler : HiltBroadcastReceiver() {
    @Inject
    lateinit var localBroadcastManager: LocalBroadcastManager
    override fun onReceive(context: Context?, intent: Intent?) {
        // Hilt injects fields in the generated onReceive reached through super, so this call must
        // come before localBroadcastManager is used.
        super.onReceive(context, intent)
        // A null intent or any other action falls through and nothing is sent.
        when (intent?.action) {
            "cast.screenmirroring.smarttv.chromecast.action_play" -> {
                localBroadcastManager.sendBroadcast(Intent("cast.screenmirroring.smarttv.chromecast.action_play"))
            }
            "cast.screenmirroring.smarttv.chromecast.action_next" -> {
                localBroadcastManager.sendBroadcast(Intent("cast.screenmirroring.smarttv.chromecast.action_next"))
            }
            "cast.screenmirroring.smarttv.chromecast.action_previous" -> {
                localBroadcastManager.sendBroadcast(Intent("cast.screenmirroring.smarttv.chromecast.action_previous"))
            }
            "cast.screenmirroring.smarttv.chromecast.action_stop" -> {
                localBroadcastManager.sendBroadcast(Intent("cast.screenmirroring.smarttv.chromecast.action_stop"))
            }

        }
    }
}
