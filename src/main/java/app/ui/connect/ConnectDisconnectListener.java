/*
 * Handles the confirm-disconnect fragment result for a ConnectFragment. It ends the link to the
 * current device, drops both the current and the pending device from the adapter, then clears the
 * stored result. The request key and bundle are never read, so any delivery to this listener
 * triggers the disconnect.
 */
package app.ui.connect;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.connect.ConnectFragment;

import com.connectsdk.device.ConnectableDevice;

import app.ui.adapter.item.DeviceAdapter;

import androidx.fragment.app.FragmentActivity;

public final class ConnectDisconnectListener implements FragmentResultListener {
    public final ConnectFragment connectFragment;

    public ConnectDisconnectListener(ConnectFragment connectFragment) {
        this.connectFragment = connectFragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        ConnectFragment this$0 = connectFragment;
        int $INITIAL_FLAG = ConnectFragment.INITIAL_FLAG;
        DeviceAdapter deviceAdapter = this$0.getDeviceAdapter();
        // The adapter may hold no current device; in that case only the adapter state is reset.
        ConnectableDevice currentDevice = deviceAdapter.getCurrentDevice();
        if (currentDevice != null) {
            currentDevice.disconnect();
        }
        this$0.getDeviceAdapter().clearCurrentDevice(null);
        this$0.getDeviceAdapter().clearPendingDevice(null);
        // Without an attached activity the stored result stays in place, but the device state
        // above has already been reset.
        FragmentActivity activity = this$0.getActivity();
        if (activity == null) {
            return;
        }
        FragmentManager r = activity.getSupportFragmentManager();
        if (r == null) {
            return;
        }
        // Clear the stored fragment result for this key.
        r.clearFragmentResult("REQUEST_KEY_CONFIRM_DISCONNECT");
    }
}
