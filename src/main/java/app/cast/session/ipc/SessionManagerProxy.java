/*
 * Client-side Binder proxy for SessionManager: each method builds a Parcel from obtainData, writes
 * its arguments, and sends it with a fixed transaction code (1, 2, 3, 6 or 7). The two getters use
 * transactForReply and decode the reply into an ObjectHandle through Utils.readObjectWrapper; the
 * other methods use transact.
 */
package app.cast.session.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.cast.dynamic.ObjectHandle;
import app.cast.internal.binder.BaseProxy;
import app.cast.internal.binder.ParcelHelper;
import app.common.util.helpers.Utils;

public final class SessionManagerProxy extends BaseProxy implements SessionManager {
    public SessionManagerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.ISessionManager");
    }

    @Override
    public final void addListener(SessionManagerListener sessionManagerListener) throws RemoteException {
        Parcel parcel = obtainData();
        // The listener is written as a strong Binder reference, and removeListener writes it the
        // same way under code 3.
        ParcelHelper.writeStrongInterface(parcel, sessionManagerListener);
        transact(2, parcel);
    }

    @Override
    public final ObjectHandle getCurrentSessionWrapper() throws RemoteException {
        return Utils.readObjectWrapper(transactForReply(1, obtainData()));
    }

    @Override
    public final ObjectHandle getResumingSessionWrapper() throws RemoteException {
        // This is the same request as getCurrentSessionWrapper with code 7 in place of 1, and it
        // carries no arguments.
        return Utils.readObjectWrapper(transactForReply(7, obtainData()));
    }

    @Override
    public final void removeListener(SessionManagerListener sessionManagerListener) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelHelper.writeStrongInterface(parcel, sessionManagerListener);
        transact(3, parcel);
    }

    @Override
    public final void setStatusFlags(boolean first, boolean second) throws RemoteException {
        Parcel parcel = obtainData();
        int initMarker = ParcelHelper.INIT_MARKER;
        // The first argument is not sent; one is always written.
        parcel.writeInt(1);
        // Only the second boolean reaches the wire, as 1 for true or 0 for false.
        parcel.writeInt(second ? 1 : 0);
        transact(6, parcel);
    }
}
