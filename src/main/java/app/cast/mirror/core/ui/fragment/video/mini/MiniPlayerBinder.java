package app.cast.mirror.core.ui.fragment.video.mini;

/** The binder under the package name the fragment component imports it by. */
public interface MiniPlayerBinder extends app.player.mini.MiniPlayerBinder {}
