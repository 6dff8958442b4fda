package app.cast.mirror.core.ui.fragment.video.explore;

/** The binder under the package name the fragment component imports it by. */
public interface AlbumDetailBinder extends video.explore.listeners.AlbumDetailBinder {}
