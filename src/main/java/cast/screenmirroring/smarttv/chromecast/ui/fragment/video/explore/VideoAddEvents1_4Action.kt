package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore

/**
 * The video screen's add action under the name its click handler builds it by.
 */
typealias VideoAddEvents1_4Action = VideoFragmentAction
