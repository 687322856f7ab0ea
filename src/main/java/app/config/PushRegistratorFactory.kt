/*
 * Builds one implementation for a service container, chosen by the device type that the device
 * service reports, and that service is looked up first. The Fire OS check runs before the Android
 * check. On Android, the presence of the FCM library decides between an object built from four
 * dependencies and one built with none. Every other device type falls through to the last branch.
 */
package app.config

import com.onesignal.core.internal.config.D_2
import com.onesignal.notifications.internal.registration.impl.d_2
import com.onesignal.notifications.internal.registration.impl.h_2
import com.onesignal.notifications.internal.registration.impl.t_2
import com.onesignal.notifications.internal.registration.impl.y_2
import com.onesignal.notifications.internal.registration.impl.z_2

object PushRegistratorFactory : (O5.b_2) -> Any {
    override fun invoke(it: O5.b_2): Any {
        // The cast throws ClassCastException if the container returns another type for this key;
        // the same object is passed on to the FCM branch and the final branch.
        val service = (it.getService(W5.c_2::class.java) as com.onesignal.core.internal.device.impl.b_2)
        return if (service.isFireOSDeviceType()) {
            h_2(it.getService(R5.f::class.java))
        } else if (service.isAndroidDeviceType()) {
            if (service.hasFCMLibrary) {
                t_2(
                    it.getService(D_2::class.java),
                    it.getService(R5.f::class.java),
                    it.getService(d_2::class.java),
                    service
                )
            } else {
                // Reached on Android when hasFCMLibrary is false.
                z_2()
            }
        } else {
            // Reached when neither the Fire OS check nor the Android check is true.
            y_2(
                service,
                it.getService(R5.f::class.java)
            )
        }
    }
}
