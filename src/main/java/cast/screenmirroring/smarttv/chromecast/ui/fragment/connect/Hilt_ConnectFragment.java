package cast.screenmirroring.smarttv.chromecast.ui.fragment.connect;

import a1.a.b.b;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import a1.a.a.c.c.f;

import app.cast.mirror.tv.ui.inject.connect.ConnectFragment_GeneratedInjector;

import cast.screenmirroring.smarttv.chromecast.ui.dialog.BaseBottomSheet;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import y0.r.g0;
import y0.r.i0;

import z0.f.b.d.u.d;

/**
 * Hilt base for ConnectFragment that injects on attach and wraps the context and inflater so that
 * view-level injection can see this fragment.
 */
public abstract class Hilt_ConnectFragment<DialogBinding extends ViewDataBinding, DialogViewModel extends g0> extends BaseBottomSheet<DialogBinding, DialogViewModel> implements b {
    public ContextWrapper componentContext;
    public volatile f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ConnectFragment(int i) {
        super(i);
    }

    @Override
    public final Object h() {
        // Double-checked locking: the volatile field together with the lock creates the component
        // manager once, even when h() is called from more than one thread.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f(this);
                }
            }
        }
        return this.componentManager.h();
    }

    public final void injectIfNeeded() {
        // The wrapper is built only on the first attach, so a second onAttach neither rewraps the
        // context nor injects again.
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.H(), this);
            if (!this.injected) {
                this.injected = true;
                ((ConnectFragment_GeneratedInjector) h()).accept((ConnectFragment) this);
            }
        }
    }

    @Override
    public void k0(Activity activity) {
        this.L = true;
        ContextWrapper contextWrapper = this.componentContext;
        // The check fails when a retained fragment is attached to a different activity than the
        // one its wrapped context came from.
        d.C(contextWrapper == null || f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater v0(Bundle bundle) {
        // The inflater's context is wrapped so that views inflated here can reach the fragment's
        // component.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(super.v0(bundle), this));
    }

    @Override
    public i0.b I() {
        return d.V0(this, super.I());
    }

    @Override
    public Context H() {
        // Returns the wrapped context, which is null until injectIfNeeded has run in onAttach.
        return this.componentContext;
    }

    @Override
    public void l0(Context context) {
        super.l0(context);
        injectIfNeeded();
    }
}
