package app.cast.mirror.tv.ui.screens.video.add;

import video.add.listeners.AddBinder;

/** The injector its Hilt base casts the component to: the component's AddBinder. */
public interface AddFragment_GeneratedInjector extends AddBinder {
}
