package app.ui.adapter.item;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.data.entity.Video;

/**
 * Passes the long-pressed video and its current position to the adapter's hold callback.
 */
public final class VideoLongClickListener implements View.OnLongClickListener {
    public final VideoItemAdapter owner;
    public final Video video;
    /**
     * The position at bind time; the press looks the video up again, as the list may have moved.
     */
    public final int position;

    public VideoLongClickListener(VideoItemAdapter videoItemAdapter, Video video, int i) {
        this.owner = videoItemAdapter;
        this.video = video;
        this.position = i;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        VideoItemAdapter videoItemAdapter = this.owner;
        Video video = this.video;
        int i = videoItemAdapter.getCurrentList().indexOf(video);
        Intrinsics.checkNotNullParameter(videoItemAdapter, "this$0");
        Intrinsics.checkNotNullParameter(video, "$item");
        videoItemAdapter.trackHoldCallback.invoke(video, Integer.valueOf(i));
        // Returning true consumes the long press, so no click follows.
        return true;
    }
}
