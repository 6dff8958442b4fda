/*
 * Binds one CastSession to SessionProxyStub's dispatch, which reads the session field.
 */
package app.cast.session.ipc;

public final class SessionProxyWrapper extends SessionProxyStub {
    public final CastSession session;

    public SessionProxyWrapper(CastSession session) {
        this.session = session;
    }
}
