/*
 * Starts dragging a queue row as soon as a finger touches it, by handing the row's holder to the
 * adapter's drag callback.
 */
package app.ui.adapter.item;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.ui.adapter.MusicQueueAdapter;

public final class MusicQueueTouchListener implements View.OnTouchListener {
    public final MusicQueueAdapter adapter;
    public final BindingViewHolder holder;

    public MusicQueueTouchListener(MusicQueueAdapter musicQueueAdapter, BindingViewHolder bindingViewHolder) {
        this.adapter = musicQueueAdapter;
        this.holder = bindingViewHolder;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MusicQueueAdapter musicQueueAdapter = this.adapter;
        BindingViewHolder bindingViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(musicQueueAdapter, "this$0");
        Intrinsics.checkNotNullParameter(bindingViewHolder, "$holder");
        // Action 0 is ACTION_DOWN, and other actions pass through. Returning false in both cases
        // leaves the event unconsumed, so the view's other touch and click handling still runs.
        if (motionEvent.getAction() != 0) {
            return false;
        }
        musicQueueAdapter.getOnStartDrag().invoke(bindingViewHolder);
        return false;
    }
}
