package app.cast.mirror.tv.ui.screens.video.explore;

import video.explore.listeners.VideoBinder;

/** The injector its Hilt base casts the component to: the component's VideoBinder. */
public interface VideoFragment_GeneratedInjector extends VideoBinder {
}
