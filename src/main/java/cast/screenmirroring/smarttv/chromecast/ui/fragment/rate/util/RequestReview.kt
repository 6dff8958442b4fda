package cast.screenmirroring.smarttv.chromecast.ui.fragment.rate.util

import androidx.fragment.app.Fragment
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * The Play in-app review manager for this screen's context.
 */
val Fragment.reviewManager: ReviewManager
    get() = ReviewManagerFactory.create(requireContext())

/**
 * Asks Play for a review flow and shows it over this screen's activity; onComplete runs once the
 * flow is over, or at once when Play gives none.
 */
fun Fragment.requestReview(reviewManager: ReviewManager, onComplete: () -> Unit) {
    reviewManager.requestReviewFlow().addOnCompleteListener { request ->
        val activity = activity
        // The activity is read when Play answers, because the screen may have been detached in
        // between; without one the flow cannot be launched.
        if (request.isSuccessful && activity != null) {
            // onComplete waits for the launched flow's task, whether that task succeeded or
            // failed.
            reviewManager.launchReviewFlow(activity, request.result).addOnCompleteListener { onComplete() }
        } else {
            onComplete()
        }
    }
}
