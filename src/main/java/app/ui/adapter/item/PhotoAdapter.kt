package app.ui.adapter.item

/**
 * The photo mini player's adapter under the name the mini player and its click action give it.
 */
typealias PhotoAdapter = PhotoMiniAdapter
