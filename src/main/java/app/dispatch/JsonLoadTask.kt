/*
 * Fetches the text at the URL passed to execute on a background thread, then parses it on the main
 * thread as a JSON object holding a "result" array. Both taskType branches behave the same.
 * doInBackground uses only the first argument. onPostExecute logs and returns on a null or empty
 * body. A body that is not valid JSON, or that lacks the "result" array, raises a JSONException,
 * which is printed and not rethrown.
 */
package app.dispatch

import android.os.AsyncTask
import android.util.Log
import org.json.JSONException
import org.json.JSONObject
import app.dalvera.HttpClient

class JsonLoadTask(private val taskType: Int) : AsyncTask<String?, Void?, String?>() {

    override fun doInBackground(vararg args: String?): String? {
        return when(taskType) {
            0 -> {
            var url = args[0]
            // args[0] must be present and non-null. Otherwise the task fails on the worker thread,
            // either on the index or on the !! assertion.
            HttpClient.fetchUrlText(url!!)
        }
            else -> {
            var url = args[0]
            HttpClient.fetchUrlText(url!!)
        }
        }
    }

    override fun onPreExecute() {
        when(taskType) {
            0 -> {
                super.onPreExecute()
        }
            else -> {
                super.onPreExecute()
        }
        }
    }

    // The response is only walked through; its entries are not used.
    override fun onPostExecute(result: String?) {
        when(taskType) {
            0 -> {
                super.onPostExecute(result)
                if (result == null || result.length == 0) {
                    Log.d("TAG", "no data found!")
                    return
                }
                try {
                    // getJSONArray throws JSONException when "result" is missing or is not an
                    // array. The catch below handles that case.
                    val jsonArray = JSONObject(result).getJSONArray("result")
                    var i = 0
                    while (i < jsonArray.length()) {
                        var jsonData = jsonArray.getJSONObject(i)

                        i++
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
        }
            else -> {
                super.onPostExecute(result)
                if (result == null || result.length == 0) {
                    Log.d("TAG", "no data found!")
                    return
                }
                try {
                    val jsonArray = JSONObject(result).getJSONArray("result")
                    for (i in 0 until jsonArray.length()) {
                        jsonArray.getJSONObject(i)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
        }
        }
    }
}
