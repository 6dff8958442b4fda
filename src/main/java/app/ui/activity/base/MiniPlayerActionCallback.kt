package app.ui.activity.base

/**
 * The name the mini player's click listener uses for [MiniPlayerListener].
 */
typealias MiniPlayerActionCallback = MiniPlayerListener
