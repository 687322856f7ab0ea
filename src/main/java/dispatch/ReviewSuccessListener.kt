/*
 * Completion callback for a Play review-info request. It launches the review flow on the stored
 * activity with the returned ReviewInfo.
 */
package dispatch

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/** Launches the in-app review once the review flow request succeeds. */
class ReviewSuccessListener(val activity: Activity, val kind: Int, val reviewManager: ReviewManager) :
    OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        // A failed request is dropped silently. task.result is read only after success, because
        // reading it on a failed task throws.
        if (task.isSuccessful) {
            reviewManager.launchReviewFlow(activity, task.result)
        }
    }
}
