/*
 * Base for the component that injects the application and the notification action handler. Each
 * inject overload forwards to an abstract method named for its target, which a subclass supplies.
 * Its builder entry points let Hilt create activity-retained and service components from it.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

import app.broadcast.ReceiverInjector;

public abstract class InjectableBase implements
        AppInjector,
        ReceiverInjector,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent {
    @Override
    public void inject(cast.screenmirroring.smarttv.chromecast.MainApplication instance) {
        injectApplication(instance);
    }

    public abstract void injectApplication(cast.screenmirroring.smarttv.chromecast.MainApplication instance);

    /**
     * A second inject overload; Java picks it for a NotificationActionHandler argument and the
     * other one for MainApplication.
     */
    @Override
    public void inject(cast.screenmirroring.smarttv.chromecast.helper.broadcast.NotificationActionHandler instance) {
        injectNotificationHandler(instance);
    }

    public abstract void injectNotificationHandler(cast.screenmirroring.smarttv.chromecast.helper.broadcast.NotificationActionHandler instance);
}
