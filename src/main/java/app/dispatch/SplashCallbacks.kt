package app.dispatch

import android.app.Activity
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.config.ApiConfig
import app.request.ResponseListener
import helpers.UpdateChecker
import com.zennolix.app.arabic.wallpapers.Activitys.SplashActivity
import java.util.Timer
import org.json.JSONException
import org.json.JSONObject

class SplashCallbacks(val activity: SplashActivity) :
    ActivityResultCallback<ActivityResult>, ResponseListener<JSONObject> {

    /**
     * Any result other than RESULT_OK shows a toast and launches the update flow again, so it
     * repeats until it succeeds.
     */
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            Toast.makeText(activity, "Fail to update", Toast.LENGTH_SHORT).show()
            UpdateChecker.checkForUpdate(activity, activity.activityLauncher)
        }
    }

    /**
     * Every key is required. A missing or wrongly typed field throws JSONException, which leaves
     * the earlier values stored and skips the later writes and the DelayedTask.
     */
    override fun onResponse(response: JSONObject) {
        try {
            activity.adManager!!.putStringPreference("INSTAGRAM", response.getString("instagram"))
            activity.adManager!!.putStringPreference("TWITTER", response.getString("twitter"))
            activity.adManager!!.putStringPreference("WEBSITE", response.getString("website"))
            activity.adManager!!.putStringPreference("PRO", response.getString("privacy_link_android"))
            activity.adManager!!.putStringPreference("ALL_APP", response.getString("other_apps_android"))
            activity.adManager!!.putStringPreference("UPLOAD", response.getString("contest"))
            // putIntPreference takes the value first and the key second, the reverse of
            // putStringPreference.
            activity.adManager!!.putIntPreference(response.getInt("blur_radius"), "BLUR_R")
            activity.adManager!!.putIntPreference(response.getInt("blur_samples"), "BLUR_S")
            activity.adManager!!.putIntPreference(response.getInt("blur_radius_x2"), "BLUR_R_2")
            activity.adManager!!.putIntPreference(response.getInt("blur_samples_x2"), "BLUR_S_2")
            ApiConfig.communityUploadEn = response.getString("community_upload_en")
            ApiConfig.communityUploadAr = response.getString("community_upload_ar")
            ApiConfig.copyrightAr = response.getString("copyright_ar")
            ApiConfig.copyrightEn = response.getString("copyright_en")
            // Scheduled only after every field is stored. It runs on the Timer's own thread after
            // 1000 ms.
            Timer().schedule(DelayedTask(0, activity), 1000L)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
