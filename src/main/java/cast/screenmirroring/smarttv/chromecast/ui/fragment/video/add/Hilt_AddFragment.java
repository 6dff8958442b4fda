/*
 * Injects an add-screen fragment from its Hilt component the first time it attaches to a host.
 * Either onAttach overload ends in inject(), which first wraps the host context and then fills the
 * AddFragment's fields through a component manager built on demand. The wrapper replaces
 * getContext() and feeds the layout inflater, and view models come from a Hilt-wrapped factory.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.add;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.cast.mirror.tv.ui.screens.video.add.AddFragment_GeneratedInjector;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BaseFragment;


import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AddFragment<FragmentViewBinding extends ViewDataBinding, FragmentViewModel extends ViewModel>
        extends BaseFragment<FragmentViewBinding, FragmentViewModel>
        implements GeneratedComponentManager<Object> {
    /**
     * Null until inject() runs, so getContext() returns null while the fragment is unattached.
     */
    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    /**
     * Lock object used only while the component manager is being created.
     */
    public final Object componentLock = new Object();

    public Hilt_AddFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Allows the first attach, where no wrapper exists yet; after that, the wrapper's activity
        // must match the new one, and a mismatch fails the check.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        inject();
    }

    /**
     * Per-instance flag that keeps bindAdd from being called twice.
     */
    public boolean injected = false;

    public final void inject() {
        if (contextWrapper == null) {
            // Uses super.getContext() because the overridden getContext() still returns null at
            // this point.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!injected) {
                // The cast to AddFragment fails with ClassCastException if the concrete subclass
                // is any other type.
                injected = true;
                ((AddFragment_GeneratedInjector) generatedComponent()).bindAdd((AddFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A second call through the other overload returns early, because contextWrapper is
        // already set.
        inject();
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater so that inflated views resolve against this fragment's component.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final Object generatedComponent() {
        // The field is volatile so the unlocked null test sees a fully built manager; the test
        // inside the lock keeps creation to one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is handed the superclass default as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
