package app.di;

import a1.a.b.a;

/**
 * Declares no members; it only bundles the two listed interfaces into one abstract type.
 */
public abstract class BaseHandler implements
        a1.a.a.c.b.d.b,
        a {}
