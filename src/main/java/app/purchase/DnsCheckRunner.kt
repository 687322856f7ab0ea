package app.purchase

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DnsCheckRunner(private val context: Context) {
    suspend operator fun invoke(): Boolean {
        val checker = AdDnsChecker(context)
        // The check runs on the IO dispatcher, so callers can invoke it from the main thread
        // without blocking it.
        return withContext(Dispatchers.IO) {
            checker.check()
        }
    }
}
