/*
 * Routes two kinds of callbacks through one function object chosen by kind. Kind 0 turns a chip
 * navigation selection into a page change on the main activity's view pager. Any other kind treats
 * its argument as update info. When the update is available, it swaps a fresh install-state
 * listener onto the shared update manager and launches the update flow through the activity result
 * launcher. The listener and manager it reads and replaces live in update.UpdateState, which other
 * code shares.
 */
package app.dispatch

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.ismaeldivita.chipnavigation.ChipNavigationBar

import com.zennolix.app.arabic.wallpapers.Activitys.MainActivity
import com.zennolix.app.arabic.wallpapers.R

import functions.ChipClickFunction

/**
 * What target must be depends on kind: a MainActivity for kind 0, or an activity result launcher
 * for any other kind. A mismatch fails with ClassCastException at the first cast in invoke.
 */
class ActionCallback(val kind: Int, val target: Any?) : ChipClickFunction, ChipNavigationBar.OnItemSelectedListener {

    /**
     * Chip selections always pass an Int id, so this path only works on kind 0 instances; any
     * other kind would fail when casting the id to update info.
     */
    override fun onItemSelected(id: Int) {
        invoke(id)
    }


    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val argInt = arg as Int
                val activity = target as MainActivity
                // Menu ids map to fixed pager pages: home 0, featured 1, categories 2, settings 3,
                // favorites 4. An id not listed leaves the current page unchanged.
                when (argInt) {
                    R.id.navFavorites -> activity.getViewPager().setCurrentItem(4)
                    R.id.navHome -> activity.getViewPager().setCurrentItem(0)
                    R.id.navCategories -> activity.getViewPager().setCurrentItem(2)
                    R.id.navFeatured -> activity.getViewPager().setCurrentItem(1)
                    R.id.navSettings -> activity.getViewPager().setCurrentItem(3)
                }
                return Unit
            }
            else -> {
                val activityResultLauncher = target as ActivityResultLauncher<IntentSenderRequest>
                val state = arg as appupdate.UpdateInfo
                // Any other availability value returns without touching listeners or launching
                // anything.
                if (state.availability == 2) {
                    val setFlags = (0 or 1 or 2).toByte()
                    if (setFlags != 3.toByte()) {
                        val missing = StringBuilder()
                        if ((setFlags.toInt() and 1) == 0) missing.append(" appUpdateType")
                        if ((setFlags.toInt() and 2) == 0) missing.append(" allowAssetPackDeletion")
                        throw IllegalStateException("Missing required properties:$missing")
                    }
                    if (state.intentFor(appupdate.UpdateOptions(1, false)) != null) {
                        // The old listener is unregistered before it is replaced, so the manager
                        // stops notifying a listener that UpdateState no longer holds.
                        val previousListener = update.UpdateState.installListener
                        if (previousListener != null) {
                            val currentManager = update.UpdateState.updateManager
                            if (currentManager != null) {
                                currentManager.unregisterListener(previousListener)
                            }
                        }
                        val listener = listeners.InstallStateListener()
                        // The new listener is stored even when the manager is null; in that case
                        // it is never registered here.
                        update.UpdateState.installListener = listener
                        val mgr = update.UpdateState.updateManager
                        if (mgr != null) {
                            // The manager's lock is taken before the registry's, and refresh runs
                            // inside both locks after the listener is added. Any other code that
                            // takes both locks should keep that order.
                            synchronized(mgr) {
                                val registry = mgr.listenerRegistry
                                synchronized(registry) {
                                    registry.logger.info("registerListener")
                                    registry.listeners.add(listener)
                                    registry.refresh()
                                }
                            }
                        }
                        if (update.UpdateState.updateManager != null) {
                            val requestFlags = (0 or 1 or 2).toByte()
                            if (requestFlags != 3.toByte()) {
                                val missing = StringBuilder()
                                if ((requestFlags.toInt() and 1) == 0) missing.append(" appUpdateType")
                                if ((requestFlags.toInt() and 2) == 0) missing.append(" allowAssetPackDeletion")
                                throw IllegalStateException("Missing required properties:$missing")
                            }
                            val options = appupdate.UpdateOptions(1, false)
                            // intentUsed is set before launching, so a second call with the same
                            // info object finds it used and launches nothing; a retry needs a new
                            // info object.
                            if (state.intentFor(options) != null && !state.intentUsed) {
                                state.intentUsed = true
                                val intentSender = state.intentFor(options)!!.intentSender
                                activityResultLauncher.launch(IntentSenderRequest.Builder(intentSender).build())
                            }
                        }
                    }
                }
                return Unit
            }
        }
    }
}
