package cast.screenmirroring.smarttv.chromecast

/**
 * The navigation to the video player (the videos to play and the start index) under the name the
 * video screen builds it by.
 */
typealias PlaybackDirections = app.di.ActionVideoPlayer
