package app.di;

import a1.a.a.b.a;

/**
 * Declares no members; it only groups the listed interfaces under one abstract type.
 */
public abstract class BaseModule implements
        a,
        a1.a.a.c.c.a.a_2,
        a1.a.a.c.c.c.c_2,
        a1.a.b.a {}
