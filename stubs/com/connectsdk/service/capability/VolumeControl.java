/*
 * Stand-in for ConnectSDK (not served): the sound controls of a TV.
 */
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface VolumeControl {
    interface MuteListener extends ResponseListener<Boolean> {
    }

    void getMuteState(MuteListener listener);

    /** Answers the mute state now in force. */
    void setMuteState(boolean isMute, ResponseListener<?> listener);
}
