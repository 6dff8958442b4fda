/*
 * Base for the ViewModel-scope Hilt component, joining that component with the ViewModel factories
 * entry point.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseHandler implements
        dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {}
