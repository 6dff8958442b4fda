/*
 * Declares the session callbacks that CastSessionProxy marshals across Binder: application connect
 * and disconnect, connection success, failure and suspension, and status changes. Each method can
 * throw RemoteException, because an implementation may forward the call to another process.
 */
package app.cast.session.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.ConnectionResult;

public interface SessionListener extends IInterface {
    void onApplicationConnected(ApplicationMetadata applicationMetadata, String firstText, String secondText, boolean flag) throws RemoteException;

    void onApplicationDisconnected(boolean flag, int code) throws RemoteException;

    void onConnected(Bundle bundle) throws RemoteException;

    void onConnectionFailed(ConnectionResult connectionResult) throws RemoteException;

    void onConnectionSuspended(int i) throws RemoteException;

    void onStatusChanged(int i) throws RemoteException;
}
