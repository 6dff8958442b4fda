package cast.screenmirroring.smarttv.chromecast.ui.fragment.settings;

import a1.a.b.b;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BaseDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import settings.listeners.PrivacyBinder;

import y0.r.g0;
import y0.r.i0;

public abstract class Hilt_PrivacyFragment<FragmentViewBinding extends ViewDataBinding, FragmentViewModel extends g0> extends BaseDialogFragment<FragmentViewBinding, FragmentViewModel> implements b {
    public ContextWrapper contextWrapper;
    public volatile a1.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Layout id is passed straight to the dialog base, which inflates it; this class adds only
     * injection and context wrapping.
     */
    public Hilt_PrivacyFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object h() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once
        // set, and the second check inside the lock stops two threads each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new a1.a.a.c.c.f(this);
                }
            }
        }
        return componentManager.h();
    }

    @Override
    public void k0(Activity activity) {
        L = true;
        ContextWrapper wrapper = contextWrapper;
        // A fragment kept across attaches must come back to the same activity; the wrapper built
        // on the first attach still points at the old one, so a different activity fails here.
        z0.f.b.d.u.d.C(wrapper == null || a1.a.a.c.c.f.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void l0(Context context) {
        super.l0(context);
        inject();
    }

    public final void inject() {
        // The wrapper doubles as the "already set up" marker, so repeated attach callbacks build
        // it and inject only once.
        if (contextWrapper == null) {
            Context context = super.H();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            if (!injected) {
                // Set before binding so a re-entrant call cannot inject a second time.
                injected = true;
                PrivacyFragment fragment = (PrivacyFragment) this;
                ((PrivacyBinder) h()).bindPrivacy(fragment);
            }
        }
    }

    @Override
    public Context H() {
        return contextWrapper;
    }

    @Override
    public i0.b I() {
        return z0.f.b.d.u.d.V0(this, super.I());
    }

    @Override
    public LayoutInflater v0(Bundle savedInstanceState) {
        // The dialog base builds its own inflater, so that one is wrapped here rather than a plain
        // one.
        LayoutInflater inflater = super.v0(savedInstanceState);
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }
}
