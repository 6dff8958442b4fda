/*
 * Begins dragging a web media queue row the moment it is pressed, by passing the bound holder to
 * the queue adapter's onStartDrag.
 */
package app.ui.adapter.item;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.ui.adapter.WebMediaQueueAdapter;

public final class WebMediaQueueTouchListener implements View.OnTouchListener {
    public final WebMediaQueueAdapter adapter;
    public final BindingViewHolder holder;

    public WebMediaQueueTouchListener(WebMediaQueueAdapter webMediaQueueAdapter, BindingViewHolder bindingViewHolder) {
        this.adapter = webMediaQueueAdapter;
        this.holder = bindingViewHolder;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        WebMediaQueueAdapter webMediaQueueAdapter = this.adapter;
        BindingViewHolder bindingViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(webMediaQueueAdapter, "this$0");
        Intrinsics.checkNotNullParameter(bindingViewHolder, "$holder");
        // A press is action 0, ACTION_DOWN, and any other action returns at once. Both paths
        // return false, which leaves the event to the view's remaining touch and click handling.
        if (motionEvent.getAction() != 0) {
            return false;
        }
        webMediaQueueAdapter.getOnStartDrag().invoke(bindingViewHolder);
        return false;
    }
}
