/*
 * Returns one of two implementations chosen by the static canTrack check; only the first is built
 * from three container services.
 */
package app.config

import com.onesignal.core.internal.config.D_2

object TrackerFactory : (O5.b_2) -> E6.a {
    override fun invoke(it: O5.b_2): E6.a {
        return if (F6.b_2.canTrack()) {
            F6.b_2(
                it.getService(R5.f::class.java),
                it.getService(D_2::class.java),
                it.getService(f6.a::class.java)
            )
        } else {
            F6.c_2()
        }
    }
}
