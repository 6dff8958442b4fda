package app.cast.mirror.tv.ui.screens.video.explore;

import video.explore.listeners.TrackBinder;

/** The injector its Hilt base casts the component to: the component's TrackBinder. */
public interface TrackFragment_GeneratedInjector extends TrackBinder {
}
