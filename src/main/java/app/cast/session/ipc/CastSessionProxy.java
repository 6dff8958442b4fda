/*
 * Sends session callbacks across a Binder connection: each listener method fills a fresh Parcel
 * from obtainData with its arguments in a fixed order, then hands it to transact with a numeric
 * code from 1 to 6 that selects the call on the receiving side. The receiver must read fields in
 * the same order they are written here, so adding, removing or reordering a write changes the wire
 * format.
 */
package app.cast.session.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.cast.internal.binder.BaseProxy;
import app.cast.internal.binder.ParcelHelper;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.ConnectionResult;

public final class CastSessionProxy extends BaseProxy implements SessionListener {
    public CastSessionProxy(IBinder binder) {
        // The descriptor string names the remote interface this proxy talks to.
        super(binder, "com.google.android.gms.cast.framework.ICastSession");
    }

    @Override
    public final void onApplicationConnected(ApplicationMetadata applicationMetadata, String firstText, String secondText, boolean flag) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, applicationMetadata);
        parcel.writeString(firstText);
        parcel.writeString(secondText);
        // Booleans travel as ints: 1 for true and 0 for false.
        parcel.writeInt(flag ? 1 : 0);
        transact(4, parcel);
    }

    @Override
    public final void onApplicationDisconnected(boolean flag, int code) throws RemoteException {
        Parcel parcel = obtainData();
        int initMarker = ParcelHelper.INIT_MARKER;
        parcel.writeInt(flag ? 1 : 0);
        // The code argument is not sent; zero is always written.
        parcel.writeInt(0);
        transact(6, parcel);
    }

    @Override
    public final void onConnected(Bundle bundle) throws RemoteException {
        Parcel parcel = obtainData();
        // The bundle argument is not sent; a null parcelable is written.
        ParcelHelper.writeParcelable(parcel, null);
        transact(1, parcel);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, connectionResult);
        transact(3, parcel);
    }

    @Override
    public final void onConnectionSuspended(int i) throws RemoteException {
        Parcel parcel = obtainData();
        // The value passes through unchanged, with no range check.
        parcel.writeInt(i);
        transact(2, parcel);
    }

    @Override
    public final void onStatusChanged(int i) throws RemoteException {
        Parcel parcel = obtainData();
        parcel.writeInt(i);
        transact(5, parcel);
    }
}
