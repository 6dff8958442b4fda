package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore

import app.ui.binding.LoadingListBindingBase
import app.ui.binding.PlaylistBindingBase
import app.ui.binding.ToolbarBinding
import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.ToolbarViewModel

// The video screens read their layouts' views under these names.

/**
 * The toolbar's model; setting it rebinds the buttons to its selection mode.
 */
var ToolbarBinding.vm: ToolbarViewModel?
    get() = viewModel
    set(value) = setViewModel(value)

/**
 * Read-only aliases: each returns the base binding's view, so both names always refer to the same
 * view.
 */
val LoadingListBindingBase.toolbarLayout get() = headerContent
val LoadingListBindingBase.imagePlay get() = thumbnailImage

val PlaylistBindingBase.recyclerView get() = recyclerPlaylist
