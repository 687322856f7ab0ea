/*
 * Looks up, by reflection, the Firebase Analytics class and its getInstance(Context) and
 * logEvent(String, Bundle) methods, returning false or null when a lookup fails.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import java.lang.reflect.Method

class AnalyticsReflector {

    fun canTrack(): Boolean = try {
        FirebaseAnalyticsTracker.firebaseAnalyticsClass = FirebaseAnalytics::class.java
        true
    } catch (e: ClassNotFoundException) {
        false
    }

    fun getTrackMethod(c: Class<*>?): Method? = try {
        // A null class throws NullPointerException here, which the catch does not handle.
        c!!.getMethod("logEvent", String::class.java, Bundle::class.java)
    } catch (e: NoSuchMethodException) {
        e.printStackTrace()
        null
    }

    fun getInstanceMethod(c: Class<*>?): Method? = try {
        c!!.getMethod("getInstance", Context::class.java)
    } catch (e: NoSuchMethodException) {
        e.printStackTrace()
        null
    }
}
