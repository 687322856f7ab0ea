/*
 * Runs one of three jobs chosen by kind, and target must be the type that kind casts it to. Kind 0
 * reads out and clears stored heartbeats as a compressed, encoded JSON string. Kind 1 stores one
 * heartbeat. Any other kind issues the next counter value from the work database. Both heartbeat
 * kinds lock on the same recorder, so a store and a drain on one recorder never overlap.
 */
package app.background

import android.util.Base64
import android.util.Base64OutputStream

import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream
import java.util.concurrent.Callable

import org.json.JSONArray
import org.json.JSONObject

// kind 0 drains stored heartbeats, kind 1 records one, any other kind hands out the next alarm id
class BackgroundTask(val kind: Int, val target: Any?) : Callable<Any?> {

    /**
     * Returns a String for kind 0, null for kind 1 and an Int for any other kind; a target of the
     * wrong type fails with ClassCastException.
     */
    override fun call(): Any? {
        when (kind) {
            0 -> {
                val recorder = target as HeartBeatRecorder
                // The lock is held across both the read and the delete, so a heartbeat stored by a
                // kind 1 task on this recorder cannot land between them and be deleted without
                // being returned.
                synchronized(recorder) {
                    val storage = recorder.storageProvider.get() as HeartBeatStorage
                    val all = storage.getAllHeartBeats()
                    storage.deleteAllHeartBeats()
                    val array = JSONArray()
                    all.forEach { item ->
                        val beat = item as HeartBeatEntry
                        // Each stored entry becomes {"agent": ..., "dates": [...]}; with nothing
                        // stored the payload is {"heartbeats":[],"version":"2"}, which is still
                        // compressed and returned.
                        val entry = JSONObject()
                        entry.put("agent", beat.userAgent)
                        entry.put("dates", JSONArray(beat.dates))
                        array.put(entry)
                    }
                    val data = JSONObject()
                    data.put("heartbeats", array)
                    data.put("version", "2")
                    // JSON is gzipped, then base64-encoded
                    val byteStream = ByteArrayOutputStream()
                    // The encoding uses the URL-safe alphabet ('-' and '_' instead of '+' and
                    // '/'), with no line breaks and no trailing '=' padding.
                    val base64 = Base64OutputStream(byteStream, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
                    // Bytes pass from gzip into base64 into byteStream. Closing gzip first writes
                    // its trailer, and closing base64 then flushes the last partial group, so
                    // byteStream is complete only after both blocks end.
                    base64.use {
                        val gzip = GZIPOutputStream(base64)
                        gzip.use { output ->
                            output.write(data.toString().toByteArray(Charsets.UTF_8))
                        }
                    }
                    // Base64 output is plain ASCII, so reading it back as UTF-8 loses nothing.
                    return byteStream.toString("UTF-8")
                }
            }

            1 -> {
                val recorder = target as HeartBeatRecorder
                synchronized(recorder) {
                    val storage = recorder.storageProvider.get() as HeartBeatStorage
                    val now = System.currentTimeMillis()
                    val userAgentSource = recorder.userAgentProvider.get() as app.wrapper.UserAgentSource
                    storage.storeHeartBeat(userAgentSource.getUserAgent(), now)
                }
                return null
            }

            else -> {
                val idGenerator = target as work.utils.IdGenerator
                val database = idGenerator.workDatabase
                val counter = database.m().p("next_alarm_manager_id")
                // A missing stored value counts as 0, so the first call returns 0 and stores 1.
                val next = counter?.toInt() ?: 0
                // wraps around to 0 once the int range is used up
                val newCounter = if (next != Int.MAX_VALUE) next + 1 else 0
                val pref = analytics.Preference("next_alarm_manager_id", newCounter.toLong())
                database.m().q(pref)
                // Returns the value read before the increment, not the value just stored.
                return next
            }
        }
    }
}
