package cast.screenmirroring.smarttv.chromecast.utils.transform

import app.ui.util.Transform

// The photo player names the web server's transforms from this package.
typealias Rotate = Transform.Rotate

/**
 * Like Rotate, only an alias: either name means Transform.Scale.
 */
typealias Scale = Transform.Scale
