package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore

import app.ui.binding.LoadingListBindingBase
import app.ui.binding.PlaylistBindingBase
import app.ui.binding.ToolbarBaseBinding
import app.ui.binding.ToolbarBinding
import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.ToolbarViewModel

// The video screens read their layouts' views under these names.

// toolbar_explorer: the select button shows while selection is enabled, cancel and cast while it
// is active.
val ToolbarBinding.imageBack get() = imageIcon
val ToolbarBinding.buttonSelect get() = buttonThird
val ToolbarBinding.buttonCancel get() = buttonFirst
val ToolbarBinding.buttonCast get() = buttonSecond

/**
 * The toolbar's model; setting it rebinds the buttons to its selection mode.
 */
var ToolbarBinding.vm: ToolbarViewModel?
    get() = viewModel
    set(value) = setViewModel(value)

// toolbar_album_detail, the same buttons
val ToolbarBaseBinding.imageBack get() = backImage
val ToolbarBaseBinding.textSelect get() = closeButton
val ToolbarBaseBinding.buttonCancel get() = albumButton
val ToolbarBaseBinding.buttonCast get() = shareButton

val LoadingListBindingBase.toolbarLayout get() = headerContent
val LoadingListBindingBase.imagePlay get() = thumbnailImage

val PlaylistBindingBase.recyclerView get() = recyclerPlaylist
