package app.cast.mirror.core.ui.fragment.photo.mini;

/** The binder under the package name the fragment component imports it by. */
public interface MiniPlayerBinder extends mini.player.listeners.MiniPlayerBinder {}
