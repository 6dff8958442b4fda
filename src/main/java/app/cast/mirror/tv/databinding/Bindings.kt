package app.cast.mirror.tv.databinding


// The layouts' bindings under the names the IPTV and splash screens import them by.

typealias FragmentIptvBinding = app.ui.binding.SearchBaseBinding

/**
 * Aliases only, so renaming a target binding changes it for every screen that imports these names.
 */
typealias FragmentSplashBinding = app.ui.binding.VideoBaseBinding
