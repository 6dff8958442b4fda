package cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore;

import a1.a.b.b;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.ui.explore.observers.AlbumDetailBinder;

import y0.r.g0;
import y0.r.i0;

public abstract class Hilt_AlbumDetailFragment<FragmentViewBinding extends ViewDataBinding, FragmentViewModel extends g0>
        extends BaseFragment<FragmentViewBinding, FragmentViewModel>
        implements b {

    public ContextWrapper contextWrapper;
    public volatile a1.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_AlbumDetailFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public Context H() {
        // Stays null until the first attach has run inject.
        return contextWrapper;
    }

    @Override
    public i0.b I() {
        // Wraps the parent's default view-model factory rather than replacing it, so that factory
        // is still used underneath.
        return z0.f.b.d.u.d.V0(this, super.I());
    }

    /**
     * Called when the fragment is attached to its context.
     */
    @Override
    public void l0(Context context) {
        super.l0(context);
        inject();
    }

    /**
     * Called when the fragment is attached to its activity.
     */
    @Override
    public void k0(Activity activity) {
        // The flag is set directly instead of calling the parent method, so the context-based
        // attach path is not run a second time from here.
        L = true;
        // A repeat attach is allowed only when the wrapper's base context is this same activity; a
        // fragment retained across activities fails here.
        z0.f.b.d.u.d.C(contextWrapper == null || a1.a.a.c.c.f.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    // Wraps the base context once and injects this fragment on first attach.
    public final void inject() {
        // Only the first attach wraps the context and injects; later attaches find the wrapper set
        // and skip both steps.
        if (contextWrapper == null) {
            Context base = super.H();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(base, this);
            if (!injected) {
                // The flag is set before the callback runs, so a callback that triggers attach
                // again cannot inject twice.
                injected = true;
                ((AlbumDetailBinder) h()).bind((AlbumDetailFragment) this);
            }
        }
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object h() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The null check is repeated under the lock so two threads that both saw null
                // still build only one manager; the field is volatile so a reader never sees a
                // half-built one.
                if (componentManager == null) {
                    componentManager = new a1.a.a.c.c.f(this);
                }
            }
        }
        return componentManager.h();
    }

    @Override
    public LayoutInflater v0(Bundle savedInstanceState) {
        LayoutInflater inflater = Q();
        // Every inflated view gets a context tied to this fragment, even when the layout inflater
        // is requested again after a restore.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }
}
