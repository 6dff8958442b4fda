package cast.screenmirroring.smarttv.chromecast.ui.fragment.web;

import a1.a.b.b;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BaseDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.web.listener.CollectionFragmentInjector;

import y0.r.g0;
import y0.r.i0;

/**
 * Dialog fragment base class that injects its dependencies once, on first attach, and hands out a
 * context that knows about the fragment.
 */
public abstract class Hilt_CollectionFragment<FragmentViewBinding extends ViewDataBinding, FragmentViewModel extends g0> extends BaseDialogFragment<FragmentViewBinding, FragmentViewModel> implements b {
    public ContextWrapper contextWrapper;
    public volatile a1.a.a.c.c.f componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object h() {
        // Double-checked creation: the volatile field plus the lock mean only one manager is ever
        // built, even under concurrent calls.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new a1.a.a.c.c.f(this);
                }
            }
        }
        return this.componentManager.h();
    }

    @Override
    public void k0(Activity activity) {
        // flags the superclass callback as called
        L = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if the fragment is attached again to a different activity, because the cached
        // context would still point at the old one.
        z0.f.b.d.u.d.C(contextWrapper == null || a1.a.a.c.c.f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // inject() returns early once the wrapper exists, so calling it from both attach paths is
        // harmless.
        inject();
    }

    @Override
    public LayoutInflater v0(Bundle bundle) {
        // Starts from the dialog superclass inflater, not Q(), before wrapping it.
        LayoutInflater inflater = super.v0(bundle);
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    public Hilt_CollectionFragment(int i) {
        super(i);
    }

    @Override
    public i0.b I() {
        return z0.f.b.d.u.d.V0(this, super.I());
    }

    @Override
    public Context H() {
        // Null until the fragment has been attached for the first time.
        return this.contextWrapper;
    }

    @Override
    public void l0(Context context) {
        super.l0(context);
        inject();
    }

    public final void inject() {
        // The wrapper is created only on the first attach and kept after that.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.H(), this);
            // The flag makes the injector run at most once for each instance.
            if (!this.injected) {
                this.injected = true;
                ((CollectionFragmentInjector) h()).inject((CollectionFragment) this);
            }
        }
    }
}
