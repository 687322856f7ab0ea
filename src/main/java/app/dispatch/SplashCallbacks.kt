/*
 * Handles two results for the splash screen: the outcome of an update flow and a JSON settings
 * response from a Volley request. A failed update shows a toast and starts the update check again,
 * while a successful one does nothing here. The response is copied into the activity's preference
 * store and into ApiConfig's static fields. A DelayedTask of kind 0 is scheduled one second later
 * on a new Timer only after every field has been read.
 */
package app.dispatch

import android.app.Activity
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.config.ApiConfig
import com.android.volley.Response
import helpers.UpdateChecker
import com.zennolix.app.arabic.wallpapers.Activitys.SplashActivity
import java.util.Timer
import org.json.JSONException
import org.json.JSONObject

class SplashCallbacks(val activity: SplashActivity) :
    ActivityResultCallback<ActivityResult>, Response.Listener<JSONObject> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            Toast.makeText(activity, "Fail to update", Toast.LENGTH_SHORT).show()
            UpdateChecker.checkForUpdate(activity, activity.activityLauncher)
        }
    }

    override fun onResponse(response: JSONObject) {
        try {
            // A missing or mistyped field throws JSONException at that line: values stored before
            // it stay saved, the rest are skipped, and the delayed task is never scheduled. A null
            // preferenceStore throws a NullPointerException, which this catch does not handle.
            activity.preferenceStore!!.putStringPreference("INSTAGRAM", response.getString("instagram"))
            activity.preferenceStore!!.putStringPreference("TWITTER", response.getString("twitter"))
            activity.preferenceStore!!.putStringPreference("WEBSITE", response.getString("website"))
            activity.preferenceStore!!.putStringPreference("PRO", response.getString("privacy_link_android"))
            activity.preferenceStore!!.putStringPreference("ALL_APP", response.getString("other_apps_android"))
            activity.preferenceStore!!.putStringPreference("UPLOAD", response.getString("contest"))
            // putIntPreference takes the value before the key, the reverse order of
            // putStringPreference.
            activity.preferenceStore!!.putIntPreference(response.getInt("blur_radius"), "BLUR_R")
            activity.preferenceStore!!.putIntPreference(response.getInt("blur_samples"), "BLUR_S")
            activity.preferenceStore!!.putIntPreference(response.getInt("blur_radius_x2"), "BLUR_R_2")
            activity.preferenceStore!!.putIntPreference(response.getInt("blur_samples_x2"), "BLUR_S_2")
            ApiConfig.communityUploadEn = response.getString("community_upload_en")
            ApiConfig.communityUploadAr = response.getString("community_upload_ar")
            ApiConfig.copyrightAr = response.getString("copyright_ar")
            ApiConfig.copyrightEn = response.getString("copyright_en")
            Timer().schedule(DelayedTask(0, activity), 1000L)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
