/*
 * A single void method receives the FeedbackFragment; there is no result.
 */
package settings.listeners;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.FeedbackFragment;

/**
 * Injects a FeedbackFragment.
 */
public interface FeedbackBinder {
    void bindFeedback(FeedbackFragment fragment);
}
