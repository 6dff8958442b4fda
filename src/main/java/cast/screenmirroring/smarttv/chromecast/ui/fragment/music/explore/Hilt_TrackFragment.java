/*
 * Connects the track fragment to Hilt. The first onAttach wraps the host context, passes the
 * fragment once to attach on the component from a lazily built FragmentComponentManager, and
 * copies adManager into adPopup. Later attaches must come from the same activity. getContext
 * returns the stored wrapper, so it is null before the first attach.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore;

import app.ui.explore.listener.TrackFragmentListener;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_TrackFragment<FragmentViewBinding extends ViewDataBinding, FragmentViewModel extends ViewModel> extends BaseFragment<FragmentViewBinding, FragmentViewModel> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Volatile, so the first, unlocked check in generatedComponent sees a manager that is fully
     * initialized.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * The outer check skips locking once the manager exists; the inner one keeps concurrent first
     * callers from creating a second manager.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A first attach passes because the wrapper is null; a later one passes only if the
        // wrapper's activity matches the one attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectOnce();
    }

    // Wraps the host context for Hilt and injects the fragment the first time.
    public final void injectOnce() {
        if (this.contextWrapper == null) {
            // Reads through super because this class's getContext returns the wrapper, which has
            // not been assigned yet.
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // injected is only ever set to true here, so attach runs at most once per instance.
            if (!this.injected) {
                // The flag goes up before attach, and adManager is copied into adPopup afterwards,
                // so the copy reflects the field after attach.
                this.injected = true;
                ((TrackFragmentListener) generatedComponent()).attach((TrackFragment) this);
                ((TrackFragment) this).adPopup = ((TrackFragment) this).adManager;
            }
        }
    }

    /**
     * Inflated views get a context wrapped for this fragment instead of the bare host context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public Hilt_TrackFragment(int i) {
        super(i);
    }

    @Override
    public Context getContext() {
        return this.contextWrapper;
    }

    /**
     * Hilt's fragment factory takes the default factory as its delegate.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Whichever onAttach overload runs first performs the injection; the later one finds
     * contextWrapper set and skips it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectOnce();
    }
}
