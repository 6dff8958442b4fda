/*
 * Declares Binder-callable session controls: two status queries, three integer setters and a
 * getter that returns a wrapped view object, each of which can throw RemoteException.
 */
package app.cast.session.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import app.cast.dynamic.ObjectHandle;

public interface SessionController extends IInterface {
    ObjectHandle getViewWrapper() throws RemoteException;

    boolean isConnected() throws RemoteException;

    boolean isSuspended() throws RemoteException;

    void setFlags(int i) throws RemoteException;

    void setState(int i) throws RemoteException;

    void setVolume(int i) throws RemoteException;
}
