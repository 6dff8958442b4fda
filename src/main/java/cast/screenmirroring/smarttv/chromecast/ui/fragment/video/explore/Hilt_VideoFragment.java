package cast.screenmirroring.smarttv.chromecast.ui.fragment.video.explore;

import a1.a.b.b;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import a1.a.a.c.c.f;

import app.cast.mirror.tv.ui.screens.video.explore.VideoFragment_GeneratedInjector;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import y0.r.g0;
import y0.r.i0;

import z0.f.b.d.u.d;

/**
 * Injects dependencies into the video fragment through a lazily created component manager and a
 * context wrapper bound to this fragment.
 */
public abstract class Hilt_VideoFragment<FragmentViewBinding extends ViewDataBinding, FragmentViewModel extends g0>
        extends BaseFragment<FragmentViewBinding, FragmentViewModel>
        implements b {
    public ContextWrapper contextWrapper;

    public volatile f componentManager;

    public final Object componentLock = new Object();

    public Hilt_VideoFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void k0(Activity activity) {
        L = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws if the fragment is attached again to a different activity, since the stored
        // wrapper still points at the first one.
        d.C(
                contextWrapper == null || f.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        inject();
    }

    public boolean injected = false;

    /**
     * Runs on every attach, but wraps the context only once and binds fields only once, so a
     * second attach reuses the first wrapper.
     */
    public final void inject() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.H(), this);
            if (!injected) {
                injected = true;
                ((VideoFragment_GeneratedInjector) h()).bindVideo((VideoFragment) this);
            }
        }
    }

    @Override
    public void l0(Context context) {
        super.l0(context);
        inject();
    }

    @Override
    public Context H() {
        // Returns the wrapper, which stays null until the first attach.
        return contextWrapper;
    }

    @Override
    public LayoutInflater v0(Bundle savedInstanceState) {
        LayoutInflater inflater = Q();
        return LayoutInflater.from(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }


    @Override
    public final Object h() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the lock
        // ensures only one manager is ever built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f(this);
                }
            }
        }
        return componentManager.h();
    }


    @Override
    public i0.b I() {
        // Wraps the default factory so view models can receive injected constructor arguments.
        return d.V0(
                this, super.I());
    }
}
