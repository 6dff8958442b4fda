package app.cast.mirror.tv.ui.screens.video.explore;

import video.explore.listeners.AlbumDetailBinder;

/** The injector its Hilt base casts the component to: the component's AlbumDetailBinder. */
public interface AlbumDetailFragment_GeneratedInjector extends AlbumDetailBinder {
}
