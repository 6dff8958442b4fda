package app.cast.mirror.tv.ui.inject.iap;

import app.ui.iap.IapFragmentCallback;

/** The injector its Hilt base casts the component to: the component's IapFragmentCallback. */
public interface IapFragment_GeneratedInjector extends IapFragmentCallback {
}
