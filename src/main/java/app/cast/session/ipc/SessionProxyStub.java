/*
 * Receives session commands over Binder and applies them to the CastSession held by
 * SessionProxyWrapper. dispatchTransaction maps codes 1 to 9 onto session calls, reading a Bundle,
 * an int-encoded boolean or nothing from the Parcel. It writes a no-exception header, followed by
 * a return value for codes 1, 5 and 6. It casts itself to SessionProxyWrapper, so any other
 * subclass fails with ClassCastException on the codes that reach the session.
 */
package app.cast.session.ipc;

import android.os.Bundle;
import android.os.Parcel;

import app.cast.dynamic.WrappedObject;
import app.cast.internal.binder.BaseStub;
import app.cast.internal.binder.ParcelHelper;

public abstract class SessionProxyStub extends BaseStub implements SessionProxy {
    public SessionProxyStub() {
        super("com.google.android.gms.cast.framework.ISessionProxy");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        boolean flag = false;
        if (code == 1) {
            CastSession session = ((SessionProxyWrapper) this).session;
            WrappedObject wrapper = new WrappedObject<>(session);
            reply.writeNoException();
            ParcelHelper.writeStrongInterface(reply, wrapper);
        } else if (code == 2) {
            ((SessionProxyWrapper) this).session.start((Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR));
            reply.writeNoException();
        } else if (code == 3) {
            ((SessionProxyWrapper) this).session.resume((Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR));
            reply.writeNoException();
        } else if (code == 4) {
            int initMarker = ParcelHelper.INIT_MARKER;
            // Any nonzero int means true, so end receives false only when 0 was sent.
            if (parcel.readInt() != 0) {
                flag = true;
            }
            ((SessionProxyWrapper) this).session.end(flag);
            reply.writeNoException();
        } else if (code == 5) {
            long remainingTime = ((SessionProxyWrapper) this).session.getRemainingTimeMillis();
            reply.writeNoException();
            // The long is written after the no-exception header, which is the order in which the
            // caller reads them.
            reply.writeLong(remainingTime);
        } else if (code == 6) {
            reply.writeNoException();
            reply.writeInt(12451000);
        } else if (code == 7) {
            ((SessionProxyWrapper) this).session.onStarting((Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR));
            reply.writeNoException();
        } else if (code == 8) {
            ((SessionProxyWrapper) this).session.onResuming((Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR));
            reply.writeNoException();
        } else if (code != 9) {
            return false;
        } else {
            SessionProxyWrapper sessionProxyWrapper = (SessionProxyWrapper) this;
            Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
            sessionProxyWrapper.session.onUpdated(bundle);
            reply.writeNoException();
        }
        return true;
    }
}
