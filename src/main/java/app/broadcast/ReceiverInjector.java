/*
 * Injection entry point that the receiver casts its application's generated component to.
 */
package app.broadcast;

import cast.screenmirroring.smarttv.chromecast.helper.broadcast.NotificationActionHandler;

public interface ReceiverInjector {
    void inject(NotificationActionHandler broadcastReceiverOnReceive);
}
