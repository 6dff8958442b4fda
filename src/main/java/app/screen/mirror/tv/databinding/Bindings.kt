package app.screen.mirror.tv.databinding


// The layout binding under the name the purchase screen imports it by.

typealias FragmentInappBinding = app.ui.binding.PlayerControlsBinding2
