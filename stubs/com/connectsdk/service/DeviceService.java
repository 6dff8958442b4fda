/*
 * Stand-in for ConnectSDK (not served): the TV itself, as the one service of a ConnectableDevice.
 * displayImage/playMedia fetch the given URL over HTTP as a TV does (the launch fails when the
 * fetch does); the TV then keeps the play state, position, duration and mute state as commanded.
 * Position runs with the clock while playing; the duration is read from the media's MP4 header
 * (0 when it has none). Commands run in order on the TV's own thread; answers come on the main
 * thread.
 */
package com.connectsdk.service;

import android.os.Handler;
import android.os.Looper;

import com.connectsdk.core.MediaCoreInfo;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DeviceService implements MediaPlayer, MediaControl, VolumeControl {
    /**
     * Only NONE exists in this stub; ConnectSDK's PairingType also has values such as PIN_CODE and
     * FIRST_SCREEN.
     */
    public enum PairingType { NONE }

    private final ExecutorService commands = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "tv");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private volatile String mediaUrl;
    private volatile String contentType;
    private volatile byte[] content;
    private volatile PlayStateStatus playState = PlayStateStatus.IDLE;
    private volatile long duration;
    private volatile long position;
    private volatile long playingSince;
    private volatile boolean muted;

    /**
     * Always DLNA in this stub; ConnectSDK's getServiceName reads the ID from the service's
     * description, so it differs from service to service.
     */
    public String getServiceName() {
        return "DLNA";
    }

    /** The URL of the media last shown or played. */
    public String getMediaUrl() {
        return mediaUrl;
    }

    /** The content type and body the TV fetched for it. */
    public String getContentType() {
        return contentType;
    }

    public byte[] getContent() {
        return content;
    }

    public PlayStateStatus getPlayState() {
        // FINISHED comes only from the clock passing a known duration, while the stored state
        // stays PLAYING, so with duration 0 it never appears; ConnectSDK takes the state the TV
        // reports.
        if (playState == PlayStateStatus.PLAYING && duration > 0 && getPosition() >= duration) return PlayStateStatus.FINISHED;
        return playState;
    }

    public long getPosition() {
        long now = playState == PlayStateStatus.PLAYING ? position + (System.nanoTime() - playingSince) / 1_000_000 : position;
        return duration > 0 ? Math.min(now, duration) : now;
    }

    public boolean isMuted() {
        return muted;
    }

    @Override
    public void displayImage(MediaCoreInfo mediaInfo, LaunchListener listener) {
        launch(mediaInfo, listener);
    }

    @Override
    public void playMedia(MediaCoreInfo mediaInfo, LaunchListener listener) {
        launch(mediaInfo, listener);
    }

    private void launch(MediaCoreInfo mediaInfo, LaunchListener listener) {
        run(listener, () -> {
            playState = PlayStateStatus.BUFFERING;
            HttpURLConnection connection = (HttpURLConnection) new URL(mediaInfo.getMediaUrl()).openConnection();
            try {
                int code = connection.getResponseCode();
                if (code / 100 != 2) throw new ServiceCommandError("HTTP " + code + " for " + mediaInfo.getMediaUrl());
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    for (int read; (read = in.read(buffer)) != -1; ) body.write(buffer, 0, read);
                }
                mediaUrl = mediaInfo.getMediaUrl();
                contentType = connection.getContentType();
                content = body.toByteArray();
            } catch (Exception e) {
                playState = PlayStateStatus.IDLE;
                throw e;
            } finally {
                connection.disconnect();
            }
            duration = mp4Duration(content);
            position = 0;
            playingSince = System.nanoTime();
            playState = PlayStateStatus.PLAYING;
            return new MediaLaunchObject(this, this);
        });
    }

    @Override
    public void play(ResponseListener<?> listener) {
        run(listener, () -> {
            if (mediaUrl == null) throw new ServiceCommandError("Nothing to play");
            if (playState != PlayStateStatus.PLAYING) {
                playingSince = System.nanoTime();
                playState = PlayStateStatus.PLAYING;
            }
            return playState;
        });
    }

    @Override
    public void pause(ResponseListener<?> listener) {
        run(listener, () -> {
            if (mediaUrl == null) throw new ServiceCommandError("Nothing to pause");
            position = getPosition();
            playState = PlayStateStatus.PAUSED;
            return playState;
        });
    }

    @Override
    public void stop(ResponseListener<?> listener) {
        run(listener, () -> {
            position = 0;
            playState = PlayStateStatus.IDLE;
            return playState;
        });
    }

    /**
     * Steps back by amount milliseconds, clamped at zero by seekTo; ConnectSDK's rewind and
     * fastForward take only a listener, no amount.
     */
    @Override
    public void rewind(long amount, ResponseListener<?> listener) {
        seekTo(() -> getPosition() - amount, listener);
    }

    @Override
    public void fastForward(long amount, ResponseListener<?> listener) {
        seekTo(() -> getPosition() + amount, listener);
    }

    @Override
    public void seek(long position, ResponseListener<?> listener) {
        seekTo(() -> position, listener);
    }

    private void seekTo(Callable<Long> target, ResponseListener<?> listener) {
        run(listener, () -> {
            if (mediaUrl == null) throw new ServiceCommandError("Nothing to seek");
            long to = Math.max(0, target.call());
            position = duration > 0 ? Math.min(to, duration) : to;
            playingSince = System.nanoTime();
            return position;
        });
    }

    @Override
    public void getDuration(DurationListener listener) {
        run(listener, () -> duration);
    }

    @Override
    public void getPosition(PositionListener listener) {
        run(listener, this::getPosition);
    }

    @Override
    public void getPlayState(PlayStateListener listener) {
        run(listener, this::getPlayState);
    }

    @Override
    public void getMuteState(MuteListener listener) {
        run(listener, () -> muted);
    }

    @Override
    public void setMuteState(boolean isMute, ResponseListener<?> listener) {
        run(listener, () -> muted = isMute);
    }

    /** Runs a command on the TV's thread and answers the listener on the main thread. */
    @SuppressWarnings("unchecked")
    private void run(ResponseListener<?> listener, Callable<Object> command) {
        ResponseListener<Object> answer = (ResponseListener<Object>) listener;
        commands.execute(() -> {
            try {
                Object result = command.call();
                mainHandler.post(() -> answer.onSuccess(result));
            } catch (Exception e) {
                ServiceCommandError error = e instanceof ServiceCommandError ? (ServiceCommandError) e : new ServiceCommandError(String.valueOf(e));
                mainHandler.post(() -> answer.onError(error));
            }
        });
    }

    /** The duration in ms from an MP4 movie header ("mvhd" box), 0 when there is none. */
    private static long mp4Duration(byte[] data) {
        for (int i = 4; i + 32 <= data.length; i++) {
            if (data[i] != 'm' || data[i + 1] != 'v' || data[i + 2] != 'h' || data[i + 3] != 'd') continue;
            boolean wide = data[i + 4] == 1;
            long timescale = number(data, i + (wide ? 24 : 16), 4);
            long units = number(data, i + (wide ? 28 : 20), wide ? 8 : 4);
            return timescale > 0 ? units * 1000 / timescale : 0;
        }
        return 0;
    }

    private static long number(byte[] data, int offset, int length) {
        long value = 0;
        for (int i = 0; i < length; i++) value = value << 8 | (data[offset + i] & 0xff);
        return value;
    }
}
