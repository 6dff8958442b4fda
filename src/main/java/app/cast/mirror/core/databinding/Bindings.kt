package app.cast.mirror.core.databinding


// The layout binding under the name the music screen imports it by.

typealias PagerBaseBinding = app.ui.binding.PagerBaseBinding2
