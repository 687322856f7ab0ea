/*
 * Switches between night and day mode when a toggle changes, writing the choice to the Mode
 * preference before DayNightMode.applyStoredMode is called.
 */
package app.dispatch

import android.widget.CompoundButton
import app.util.DayNightMode
import com.zennolix.app.arabic.wallpapers.Activitys.MainActivity
import com.zennolix.app.arabic.wallpapers.R

class ThemeSwitchListener(val activity: MainActivity) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            activity.getPrefs().putStringPreference("Mode", "Night")
            DayNightMode.applyStoredMode()
            // Both branches hide the menu_custom group; the safe call skips this step when the
            // menu is null.
            activity.getNavigationView().menu?.setGroupVisible(R.id.menu_custom, false)
        } else {
            activity.getPrefs().putStringPreference("Mode", "Day")
            DayNightMode.applyStoredMode()
            activity.getNavigationView().menu?.setGroupVisible(R.id.menu_custom, false)
        }
    }
}
