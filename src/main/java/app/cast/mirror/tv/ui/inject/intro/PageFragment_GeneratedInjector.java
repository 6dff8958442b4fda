package app.cast.mirror.tv.ui.inject.intro;

import app.ui.intro.PageFragmentCallback;

/** The injector its Hilt base casts the component to: the component's PageFragmentCallback. */
public interface PageFragment_GeneratedInjector extends PageFragmentCallback {
}
