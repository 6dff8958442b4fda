package app.cast.mirror.tv.ui.inject.connect;

import app.ui.connect.ConnectFragmentCallback;

/** The injector its Hilt base casts the component to: the component's ConnectFragmentCallback. */
public interface ConnectFragment_GeneratedInjector extends ConnectFragmentCallback {
}
