package app.di;

import a1.a.b.a;

import app.broadcast.ReceiverInjector;

/**
 * Declares no members; it only bundles the application and receiver injectors with the listed
 * interfaces.
 */
public abstract class InjectableBase implements
        AppInjector,
        ReceiverInjector,
        a1.a.a.c.c.c.a,
        a1.a.a.c.c.g.a,
        a {}
