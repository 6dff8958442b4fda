package ui.web.popup

import app.ui.binding.ControlBaseBinding

// The option popup's binding base keeps its views under the field names of its constructor
// arguments; these name them after the popup_web_option ids the popup and the browser read.
val ControlBaseBinding.imageBack get() = closeImage
/**
 * Pairs go by constructor position, not by name: imageForward is backImage. Change a pair only
 * together with popup_web_option.
 */
val ControlBaseBinding.imageForward get() = backImage
val ControlBaseBinding.imageHome get() = castImage
val ControlBaseBinding.imageReload get() = addImage
val ControlBaseBinding.viewBookmarkChange get() = controlContainer
val ControlBaseBinding.viewBookmarks get() = queueOption
val ControlBaseBinding.viewHelp get() = progressView
val ControlBaseBinding.bookmarkIcon get() = settingsImage
val ControlBaseBinding.bookmarkText get() = titleText
