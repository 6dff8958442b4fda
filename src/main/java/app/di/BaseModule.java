/*
 * Base for the activity-retained Hilt component, joining its activity component builder and
 * retained lifecycle entry points; it declares no members itself.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;

public abstract class BaseModule implements
        ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {}
