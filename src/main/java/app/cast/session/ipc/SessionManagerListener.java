/*
 * Marker Binder interface for session-manager listeners; it declares no methods of its own.
 */
package app.cast.session.ipc;

import android.os.IInterface;

public interface SessionManagerListener extends IInterface {
}
