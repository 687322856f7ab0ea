package dispatch

import android.app.Activity
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.zennolix.app.arabic.wallpapers.Activitys.MainActivity

/** The in-app update result on the main screen: a failed update is reported, as on the splash. */
class UpdateResultHandler(val kind: Int, val activity: MainActivity) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Any result other than RESULT_OK, including the user cancelling, shows the toast.
        if (result.resultCode != Activity.RESULT_OK) {
            Toast.makeText(activity, "Fail to update", Toast.LENGTH_SHORT).show()
        }
    }
}
