package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore

/**
 * The run-after-the-ad action under the name the video click handler builds it by.
 */
typealias VideoShowAdOrDoAction1 = ShowAdOrDoAction
