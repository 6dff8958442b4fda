/*
 * Hands a video queue row's holder to the adapter's onStartDrag callback on touch down, so a drag
 * can begin from the touched view.
 */
package app.ui.adapter.item;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.ui.adapter.VideoQueueAdapter;

public final class VideoQueueTouchListener implements View.OnTouchListener {
    public final VideoQueueAdapter adapter;
    public final BindingViewHolder holder;

    public VideoQueueTouchListener(VideoQueueAdapter videoQueueAdapter, BindingViewHolder bindingViewHolder) {
        this.adapter = videoQueueAdapter;
        this.holder = bindingViewHolder;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        VideoQueueAdapter videoQueueAdapter = this.adapter;
        BindingViewHolder bindingViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(videoQueueAdapter, "this$0");
        Intrinsics.checkNotNullParameter(bindingViewHolder, "$holder");
        // Only ACTION_DOWN (0) starts a drag, and move and up events are ignored. The listener
        // never consumes the event, so other handlers on the view still receive it.
        if (motionEvent.getAction() != 0) {
            return false;
        }
        videoQueueAdapter.getOnStartDrag().invoke(bindingViewHolder);
        return false;
    }
}
