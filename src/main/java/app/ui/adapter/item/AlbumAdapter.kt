package app.ui.adapter.item

/**
 * The music album adapter under the name the playlist screen gives it.
 */
typealias AlbumAdapter = MusicAlbumAdapter
