/*
 * Activity-result callback bound to a BaseDialogFragment. It reads the dialog and a static flag of
 * BaseDialogFragment but changes no state, so whatever result arrives leaves the dialog as it was.
 */
package app.ui.permission;

import androidx.activity.result.ActivityResultCallback;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BaseDialogFragment;

public final class BaseDialogPermissionListener implements ActivityResultCallback {
    public final BaseDialogFragment dialogFragment;

    public BaseDialogPermissionListener(BaseDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onActivityResult(Object isGranted) {
        BaseDialogFragment this$0 = dialogFragment;
        int $initialFlag = BaseDialogFragment.initialFlag;
        // The permission result is not acted on here.
    }
}
