package app.di;

import a1.a.b.a;

import app.cast.MediaServiceInjector;

/**
 * Declares no members; it only joins the media service injector with the listed interface.
 */
public abstract class BaseScreen implements
        MediaServiceInjector,
        a {}
