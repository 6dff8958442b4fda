package app.di

/**
 * The video player direction under the name the video album screen imports it by.
 */
typealias PlayPlaylistAction = ActionVideoPlayer
