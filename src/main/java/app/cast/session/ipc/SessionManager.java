/*
 * Declares remote session-manager calls: registering and unregistering SessionManagerListener
 * instances, fetching the current or resuming session as a wrapped handle, and setting two status
 * booleans. SessionManagerProxy implements it over Binder.
 */
package app.cast.session.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import app.cast.dynamic.ObjectHandle;

public interface SessionManager extends IInterface {
    void addListener(SessionManagerListener sessionManagerListener) throws RemoteException;

    ObjectHandle getCurrentSessionWrapper() throws RemoteException;

    ObjectHandle getResumingSessionWrapper() throws RemoteException;

    void removeListener(SessionManagerListener sessionManagerListener) throws RemoteException;

    void setStatusFlags(boolean first, boolean second) throws RemoteException;
}
