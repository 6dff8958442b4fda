/*
 * Routes an activity result, read as a grant flag, to the BaseFragment's granted or refused hook,
 * passing the permission name from its requestedPermission field. When that field is null, neither
 * hook runs.
 */
package app.ui.permission;

import androidx.activity.result.ActivityResultCallback;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BaseFragment;

public final class BaseFragmentPermissionListener implements ActivityResultCallback {
    public final BaseFragment fragment;

    public BaseFragmentPermissionListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object isGranted) {
        BaseFragment this$0 = fragment;
        int $initialFlag = BaseFragment.initialFlag;
        String permission = this$0.requestedPermission;
        if (permission == null) {
            return;
        }
        // The result must be a Boolean; a null value would fail when unboxed.
        if ((Boolean) isGranted)
            this$0.onPermissionGranted2(permission);
        else
            this$0.onPermissionRefused2(permission);
    }
}
