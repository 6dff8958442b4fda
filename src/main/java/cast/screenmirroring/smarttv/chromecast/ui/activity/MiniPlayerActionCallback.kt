package cast.screenmirroring.smarttv.chromecast.ui.activity

import app.ui.activity.base.MiniPlayerListener

/**
 * The name the mini players use for the activity's [MiniPlayerListener].
 */
typealias MiniPlayerActionCallback = MiniPlayerListener
