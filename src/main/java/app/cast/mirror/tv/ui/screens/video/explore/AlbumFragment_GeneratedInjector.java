package app.cast.mirror.tv.ui.screens.video.explore;

import video.explore.listeners.AlbumBinder;

/** The injector its Hilt base casts the component to: the component's AlbumBinder. */
public interface AlbumFragment_GeneratedInjector extends AlbumBinder {
}
