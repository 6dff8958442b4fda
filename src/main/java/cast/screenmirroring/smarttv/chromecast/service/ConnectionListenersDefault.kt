package cast.screenmirroring.smarttv.chromecast.service

// Default connection listeners
val connectionListenersDefault = { mutableListOf<ConnectionListener>() }
