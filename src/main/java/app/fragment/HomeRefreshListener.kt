package app.fragment

import android.os.Handler
import android.view.View
import d1.i
import d1.k_2

class HomeRefreshListener(val owner:HomeFragment) : i, G0.j{

    override fun d(error: k_2?) {
        // A reload after an error happens only when the previous load has finished, so requests do
        // not pile up.
        if(owner.loadComplete) {
            owner.loadWallpapers()
        }
    }

    // clears the list and reloads it after a short delay
    override fun e() {
        owner.noItemLayout.visibility = View.GONE
        owner.wallpapers.clear()
        owner.sliders.clear()
        owner.adapter.notifyDataSetChanged()
        // The one second delay lets the cleared list draw before sliders load again.
        Handler().postDelayed(HomeRefreshTask(owner,1),1000)
    }

}
