/*
 * Declares reads and writes of app settings and one-time markers, implemented by SharedPrefsStore.
 */
package app.data.prefs;

public interface PreferenceStore {
    boolean isAutoConnect();

    void setAutoConnect(boolean v);

    String getLastConnected();

    void setLastConnected(String id);

    boolean isFirstOpen(boolean v);

    void markFirstOpenDone();

    /**
     * SharedPrefsStore uses the argument of getSlideTimer and isRated as the value returned when
     * nothing is stored.
     */
    long getSlideTimer(long v);

    void setSlideTimer(long slideTimer);

    boolean isRated(boolean v);

    void markRated();

    String getInstallTime();

    /* getLastConnected and setLastConnected under the names MediaService calls them by. */
    default String getLastConnectedId() {
        return getLastConnected();
    }

    default void setLastConnectedId(String id) {
        setLastConnected(id);
    }
}
