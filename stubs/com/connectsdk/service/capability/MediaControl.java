/*
 * Stand-in for ConnectSDK (not served): the playback controls of a TV for the media it plays.
 * Positions and durations are in milliseconds.
 */
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface MediaControl {
    enum PlayStateStatus { UNKNOWN, IDLE, PLAYING, PAUSED, BUFFERING, FINISHED }

    interface PlayStateListener extends ResponseListener<PlayStateStatus> {
    }

    interface DurationListener extends ResponseListener<Long> {
    }

    interface PositionListener extends ResponseListener<Long> {
    }

    /** Answers the new play state. */
    void play(ResponseListener<?> listener);

    void pause(ResponseListener<?> listener);

    void stop(ResponseListener<?> listener);

    /** Answers the new position. */
    void rewind(long amount, ResponseListener<?> listener);

    void fastForward(long amount, ResponseListener<?> listener);

    void seek(long position, ResponseListener<?> listener);

    void getDuration(DurationListener listener);

    void getPosition(PositionListener listener);

    void getPlayState(PlayStateListener listener);
}
