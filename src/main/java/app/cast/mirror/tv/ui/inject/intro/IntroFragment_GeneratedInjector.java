package app.cast.mirror.tv.ui.inject.intro;

import app.ui.intro.IntroFragmentCallback;

/** The injector its Hilt base casts the component to: the component's IntroFragmentCallback. */
public interface IntroFragment_GeneratedInjector extends IntroFragmentCallback {
}
