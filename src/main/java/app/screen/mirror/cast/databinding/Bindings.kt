package app.screen.mirror.cast.databinding


// The layout binding under the name the add-photo screen imports it by.

typealias PhotoListBinding = app.ui.binding.PhotoListBinding2
