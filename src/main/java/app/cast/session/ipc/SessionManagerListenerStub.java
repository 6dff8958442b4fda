/*
 * Receives session-manager events over Binder and routes them to a SessionEventListener.
 * dispatchTransaction switches on the transaction code and decodes a session handle, plus at most
 * one extra int or String, from the incoming Parcel. It then unwraps the handle to a CastSession
 * and forwards it to the matching callback. It casts itself to SessionManagerListenerHolder to
 * reach the callbacks and sessionClass fields, so an instance that is not a
 * SessionManagerListenerHolder fails with ClassCastException on codes 1 through 10. Every handled
 * code writes a no-exception header to reply before returning true.
 */
package app.cast.session.ipc;

import android.os.Parcel;

import app.cast.dynamic.ObjectHandle;
import app.cast.dynamic.WrappedObject;
import app.cast.internal.binder.BaseStub;
import app.cast.internal.binder.ParcelHelper;

public abstract class SessionManagerListenerStub extends BaseStub implements SessionManagerListener {
    public SessionManagerListenerStub() {
        // The descriptor identifies which remote interface this stub answers, and it must match
        // the one the sending proxy uses.
        super("com.google.android.gms.cast.framework.ISessionManagerListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        boolean flag = false;
        switch (code) {
            case 1:
                // Code 1 returns the callbacks object itself, wrapped in a WrappedObject and
                // written as a strong interface so the peer receives a Binder reference instead of
                // the object.
                SessionEventListener callbacks = ((SessionManagerListenerHolder) this).callbacks;
                WrappedObject wrapper = new WrappedObject<>(callbacks);
                // The no-exception header must come before the payload, because the caller reads
                // it before it reads the interface.
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, wrapper);
                return true;
            case 2:
                ObjectHandle sessionHandle = ObjectHandle.Stub.asInterface(parcel.readStrongBinder());
                SessionManagerListenerHolder sessionManagerListenerHolder = (SessionManagerListenerHolder) this;
                // The cast throws ClassCastException if the unwrapped object is not a CastSession;
                // a null result passes the cast.
                CastSession castSession = (CastSession) WrappedObject.unwrap(sessionHandle);
                // The callback runs only when the session is an instance of the holder's
                // sessionClass and callbacks is set. isInstance returns false for null, so a null
                // session is skipped, yet the reply still reports success. Codes 3 to 10 repeat
                // this guard.
                if (sessionManagerListenerHolder.sessionClass.isInstance(castSession) && sessionManagerListenerHolder.callbacks != null) {
                    sessionManagerListenerHolder.callbacks.onSessionStarting((CastSession) sessionManagerListenerHolder.sessionClass.cast(castSession));
                }
                reply.writeNoException();
                return true;
            case 3:
                ObjectHandle sessionHandle2 = ObjectHandle.Stub.asInterface(parcel.readStrongBinder());
                // Fields must be read in the order the sender wrote them: the handle first, then
                // this String.
                String readString = parcel.readString();
                SessionManagerListenerHolder sessionManagerListenerHolder2 = (SessionManagerListenerHolder) this;
                CastSession castSession2 = (CastSession) WrappedObject.unwrap(sessionHandle2);
                if (sessionManagerListenerHolder2.sessionClass.isInstance(castSession2) && sessionManagerListenerHolder2.callbacks != null) {
                    sessionManagerListenerHolder2.callbacks.onSessionStarted((CastSession) sessionManagerListenerHolder2.sessionClass.cast(castSession2), readString);
                }
                reply.writeNoException();
                return true;
            case 4:
                ObjectHandle sessionHandle3 = ObjectHandle.Stub.asInterface(parcel.readStrongBinder());
                // The int that follows the handle goes to onSessionStartFailed without being
                // interpreted.
                int readInt = parcel.readInt();
                SessionManagerListenerHolder sessionManagerListenerHolder3 = (SessionManagerListenerHolder) this;
                CastSession castSession3 = (CastSession) WrappedObject.unwrap(sessionHandle3);
                if (sessionManagerListenerHolder3.sessionClass.isInstance(castSession3) && sessionManagerListenerHolder3.callbacks != null) {
                    sessionManagerListenerHolder3.callbacks.onSessionStartFailed((CastSession) sessionManagerListenerHolder3.sessionClass.cast(castSession3), readInt);
                }
                reply.writeNoException();
                return true;
            case 5:
                // Code 5 carries no payload after the handle.
                ObjectHandle sessionHandle4 = ObjectHandle.Stub.asInterface(parcel.readStrongBinder());
                SessionManagerListenerHolder sessionManagerListenerHolder4 = (SessionManagerListenerHolder) this;
                CastSession castSession4 = (CastSession) WrappedObject.unwrap(sessionHandle4);
                if (sessionManagerListenerHolder4.sessionClass.isInstance(castSession4) && sessionManagerListenerHolder4.callbacks != null) {
                    sessionManagerListenerHolder4.callbacks.onSessionEnding((CastSession) sessionManagerListenerHolder4.sessionClass.cast(castSession4));
                }
                reply.writeNoException();
                return true;
            case 6:
                ObjectHandle sessionHandle5 = ObjectHandle.Stub.asInterface(parcel.readStrongBinder());
                // Code 6 carries an int after the handle, which is passed to onSessionEnded as is.
                int readInt2 = parcel.readInt();
                SessionManagerListenerHolder sessionManagerListenerHolder5 = (SessionManagerListenerHolder) this;
                CastSession castSession5 = (CastSession) WrappedObject.unwrap(sessionHandle5);
                if (sessionManagerListenerHolder5.sessionClass.isInstance(castSession5) && sessionManagerListenerHolder5.callbacks != null) {
                    sessionManagerListenerHolder5.callbacks.onSessionEnded((CastSession) sessionManagerListenerHolder5.sessionClass.cast(castSession5), readInt2);
                }
                reply.writeNoException();
                return true;
            case 7:
                // Code 7 reads a String after the handle, like code 3, and passes it to
                // onSessionResuming.
                ObjectHandle sessionHandle6 = ObjectHandle.Stub.asInterface(parcel.readStrongBinder());
                String readString2 = parcel.readString();
                SessionManagerListenerHolder sessionManagerListenerHolder6 = (SessionManagerListenerHolder) this;
                CastSession castSession6 = (CastSession) WrappedObject.unwrap(sessionHandle6);
                if (sessionManagerListenerHolder6.sessionClass.isInstance(castSession6) && sessionManagerListenerHolder6.callbacks != null) {
                    sessionManagerListenerHolder6.callbacks.onSessionResuming((CastSession) sessionManagerListenerHolder6.sessionClass.cast(castSession6), readString2);
                }
                reply.writeNoException();
                return true;
            case 8:
                ObjectHandle sessionHandle7 = ObjectHandle.Stub.asInterface(parcel.readStrongBinder());
                int initMarker = ParcelHelper.INIT_MARKER;
                // Any nonzero int decodes as true, so 1 and 5 both give true and only 0 gives
                // false; flag starts as false at the top of the method.
                if (parcel.readInt() != 0) {
                    flag = true;
                }
                SessionManagerListenerHolder sessionManagerListenerHolder7 = (SessionManagerListenerHolder) this;
                CastSession castSession7 = (CastSession) WrappedObject.unwrap(sessionHandle7);
                if (sessionManagerListenerHolder7.sessionClass.isInstance(castSession7) && sessionManagerListenerHolder7.callbacks != null) {
                    sessionManagerListenerHolder7.callbacks.onSessionResumed((CastSession) sessionManagerListenerHolder7.sessionClass.cast(castSession7), flag);
                }
                reply.writeNoException();
                return true;
            case 9:
                ObjectHandle sessionHandle8 = ObjectHandle.Stub.asInterface(parcel.readStrongBinder());
                // Codes 9 and 10 share one layout: the handle, then an int passed straight to the
                // callback.
                int readInt3 = parcel.readInt();
                SessionManagerListenerHolder sessionManagerListenerHolder8 = (SessionManagerListenerHolder) this;
                CastSession castSession8 = (CastSession) WrappedObject.unwrap(sessionHandle8);
                if (sessionManagerListenerHolder8.sessionClass.isInstance(castSession8) && sessionManagerListenerHolder8.callbacks != null) {
                    sessionManagerListenerHolder8.callbacks.onSessionResumeFailed((CastSession) sessionManagerListenerHolder8.sessionClass.cast(castSession8), readInt3);
                }
                reply.writeNoException();
                return true;
            case 10:
                ObjectHandle sessionHandle9 = ObjectHandle.Stub.asInterface(parcel.readStrongBinder());
                int readInt4 = parcel.readInt();
                SessionManagerListenerHolder sessionManagerListenerHolder9 = (SessionManagerListenerHolder) this;
                CastSession castSession9 = (CastSession) WrappedObject.unwrap(sessionHandle9);
                if (sessionManagerListenerHolder9.sessionClass.isInstance(castSession9) && sessionManagerListenerHolder9.callbacks != null) {
                    sessionManagerListenerHolder9.callbacks.onSessionSuspended((CastSession) sessionManagerListenerHolder9.sessionClass.cast(castSession9), readInt4);
                }
                reply.writeNoException();
                return true;
            case 11:
                // Code 11 needs no holder state and replies with a fixed integer after the
                // no-exception header.
                reply.writeNoException();
                reply.writeInt(12451000);
                return true;
            default:
                // Returning false signals that the code was not handled here; nothing is written
                // to reply.
                return false;
        }
    }
}
