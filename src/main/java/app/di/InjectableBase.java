package app.di;

import dagger.hilt.internal.GeneratedComponent;

import app.broadcast.ReceiverInjector;

/**
 * Declares no members; it only bundles the application and receiver injectors with the listed
 * interfaces.
 */
public abstract class InjectableBase implements
        AppInjector,
        ReceiverInjector,
        dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent {}
