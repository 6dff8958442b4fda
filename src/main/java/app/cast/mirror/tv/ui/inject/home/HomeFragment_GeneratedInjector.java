package app.cast.mirror.tv.ui.inject.home;

import app.ui.home.HomeFragmentCallback;

/** The injector its Hilt base casts the component to: the component's HomeFragmentCallback. */
public interface HomeFragment_GeneratedInjector extends HomeFragmentCallback {
}
