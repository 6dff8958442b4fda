package app.di;

import a1.a.a.c.b.a;

import app.ui.activity.base.MainActivityInjector;

/**
 * Declares no members; it only collects the listed interfaces under one abstract type.
 */
public abstract class AppComponentBase implements
        MainActivityInjector,
        a,
        a1.a.a.c.c.f.a,
        a1.a.b.a {}
