/*
 * Marker Binder interface for a session proxy; SessionProxyStub implements its dispatch.
 */
package app.cast.session.ipc;

import android.os.IInterface;

public interface SessionProxy extends IInterface {
}
