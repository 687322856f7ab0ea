package dispatch

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zennolix.app.arabic.wallpapers.Activitys.MainActivity

/**
 * Serves the pages that MainActivity adds to its pageListeners, in that order. The pages tell
 * their user-visible hint (categories, gallery and desktop load on their first setUserVisibleHint).
 */
class MainPagerAdapter(val activity: MainActivity, fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override fun getCount(): Int = activity.pageListeners.size

    /**
     * Every entry must be a Fragment or this cast fails. FragmentPagerAdapter keeps fragments by
     * position, so the order must not change.
     */
    override fun getItem(position: Int): Fragment = activity.pageListeners[position] as Fragment
}
