/*
 * Abstract Binder stub base for SessionListener implementations; its constructor passes null to
 * BaseStub where the other stubs pass a descriptor.
 */
package app.cast.session.ipc;

import app.cast.internal.binder.BaseStub;

public abstract class SessionListenerBase extends BaseStub implements SessionListener {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected SessionListenerBase() {
        super(null);
    }
}
