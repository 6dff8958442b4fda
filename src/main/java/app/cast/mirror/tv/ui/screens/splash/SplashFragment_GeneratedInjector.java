package app.cast.mirror.tv.ui.screens.splash;

import splash.listeners.SplashBinder;

/** The injector its Hilt base casts the component to: the component's SplashBinder. */
public interface SplashFragment_GeneratedInjector extends SplashBinder {
}
