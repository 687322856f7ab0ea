/*
 * Lazily creates one shared OneSignalImp on first access; serviceProvider exposes it, and
 * initialize hands it a context.
 */
package services

import android.content.Context

import com.onesignal.common.services.IServiceProvider
import com.onesignal.internal.OneSignalImp

object ServiceLocator {
    private val lazyProvider = lazy { OneSignalImp() }

    val serviceProvider: IServiceProvider
        get() = lazyProvider.value

    fun initialize(context: Context): Boolean {
        return lazyProvider.value.initWithContext(context, null)
    }
}
