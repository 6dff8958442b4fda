/*
 * Runs the activity's member injection once its context becomes available, taking the generated
 * component from the activity and passing the activity, cast to MainActivity, to inject; any other
 * BaseInjectActivity fails that cast.
 */
package app.ui.activity.base;

import android.content.Context;

import cast.screenmirroring.smarttv.chromecast.ui.activity.MainActivity;

public class ActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final BaseInjectActivity activity;

    public ActivityContextListener(BaseInjectActivity baseInjectActivity) {
        this.activity = baseInjectActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public void onContextAvailable(Context context) {
        BaseInjectActivity baseInjectActivity = this.activity;
        // The injected flag makes any later context callback a no-op.
        if (!baseInjectActivity.injected) {
            baseInjectActivity.injected = true;
            ((MainActivityInjector) baseInjectActivity.generatedComponent()).inject((MainActivity) baseInjectActivity);
        }
    }
}
