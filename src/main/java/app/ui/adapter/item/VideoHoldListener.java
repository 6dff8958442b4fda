package app.ui.adapter.item;

import android.view.View;

import cast.screenmirroring.smarttv.chromecast.data.entity.Video;

/**
 * The video rows' long-press listener under the name the adapter creates it by.
 */
final class VideoHoldListener implements View.OnLongClickListener {
    private final VideoLongClickListener listener;

    /**
     * The delegate is built once, with the position fixed at the time the listener is created.
     */
    VideoHoldListener(VideoItemAdapter adapter, Video video, int position) {
        this.listener = new VideoLongClickListener(adapter, video, position);
    }

    @Override
    public boolean onLongClick(View view) {
        // Returns the delegate's answer, which decides whether the long press is consumed.
        return listener.onLongClick(view);
    }
}
