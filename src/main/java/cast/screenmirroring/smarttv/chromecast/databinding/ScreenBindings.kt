package cast.screenmirroring.smarttv.chromecast.databinding

// The layouts' binding classes under the names the screens import them by.

typealias HomeFragmentBinding = app.ui.binding.HomeFragmentBinding

/**
 * The mini player reuses the shared loading-progress layout binding.
 */
typealias FragmentMusicMiniPlayerBinding = app.ui.binding.LoadingProgressBinding

typealias ProgressListBinding = app.ui.binding.ProgressListBinding2

typealias PagerBaseBinding = app.ui.binding.PagerBaseBinding2
