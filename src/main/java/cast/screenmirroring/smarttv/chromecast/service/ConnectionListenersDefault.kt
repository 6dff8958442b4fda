package cast.screenmirroring.smarttv.chromecast.service

import app.cast.DeviceEventListener as ConnectionListener

// Default connection listeners
val connectionListenersDefault = { mutableListOf<ConnectionListener>() }
