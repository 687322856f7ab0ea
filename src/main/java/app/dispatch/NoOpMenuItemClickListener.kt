/*
 * Menu item listener that always returns false, leaving the click unconsumed.
 */
package app.dispatch

import android.view.MenuItem

class NoOpMenuItemClickListener : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return false
    }
}
