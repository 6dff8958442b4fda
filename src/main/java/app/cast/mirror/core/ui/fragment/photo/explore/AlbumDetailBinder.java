package app.cast.mirror.core.ui.fragment.photo.explore;

/** The binder under the package name the fragment component imports it by. */
public interface AlbumDetailBinder extends app.ui.explore.observers.AlbumDetailBinder {}
