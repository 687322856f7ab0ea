/*
 * Reads the DNS server list from the link properties of the active network and tests each address
 * string by its prefix, blocking the calling thread. With no active network, no link properties or
 * no servers, the list is empty and the check returns false.
 */
package app.purchase

import android.content.Context
import android.net.ConnectivityManager

/**
 * Reports whether any DNS server of the active network is a 127.x or 0.x address.
 */
class AdDnsChecker(private val context: Context) {
        fun check(): Boolean {
            val adHosts = listOf(
                "analytics.admob.com",
                "mmv.admob.com",
                "mm.admob.com",
                "admob.com",
                "a.admob.com",
                "jp.admob.com",
                "c.admob.com",
                "p.admob.com",
                "mm1.vip.sc1.admob.com",
                "media.admob.com",
                "e.admob.com"
            )
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val linkProperties = connectivityManager.activeNetwork?.let {
                connectivityManager.getLinkProperties(it)
            }
            // Servers whose host address is null are dropped before the prefix test.
            val currentDnsServers = (linkProperties?.dnsServers?.map { it.hostAddress } ?: emptyList()).filterNotNull()

            return currentDnsServers.any { dns ->
                dns.startsWith("127.") || dns.startsWith("0.")
            }
        }
    }
