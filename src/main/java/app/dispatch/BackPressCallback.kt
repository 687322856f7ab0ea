/*
 * Handles the system back press in one of two modes, chosen by the constructor. Built from the
 * main activity, it starts enabled and shows an exit confirmation dialog. Built from a fragment
 * manager, it starts disabled. Once enabled and triggered, it pops the fragment back stack or
 * hands the press to the activity's dispatcher.
 */
package app.dispatch

import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager

import com.zennolix.app.arabic.wallpapers.Activitys.MainActivity
import com.zennolix.app.arabic.wallpapers.R

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The constructor flag goes straight to OnBackPressedCallback as its initial enabled state; the
 * secondary constructors then set kind and host.
 */
class BackPressCallback(var dispatch: Boolean) : OnBackPressedCallback(dispatch) {
    val listeners: CopyOnWriteArrayList<Any> = CopyOnWriteArrayList()
    var kind: Int = 0
    var host: Any? = null
    var callback: (() -> Unit)? = null

    constructor(fragmentManager: FragmentManager) : this(false) {
        kind = 1
        host = fragmentManager
    }
    constructor(activity: MainActivity) : this(true) {
        kind = 0
        host = activity
    }

    override fun handleOnBackPressed() = show()

    fun show() {
        when(kind) {
            0 -> {
                val activity = host as MainActivity
                val dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_confirm_exit, null)
                val confirmDialog = Dialog(activity, R.style.EffectsDialogTheme)
                confirmDialog.setContentView(dialogView)
                // The !! asserts that dialog_confirm_exit contains btn_close, btn_cancel and
                // btn_ok. A layout missing any of them throws NullPointerException before the
                // dialog is shown.
                val btnClose = dialogView.findViewById<View?>(R.id.btn_close) as TextView?
                btnClose!!.setOnClickListener(DialogOptionClickListener(confirmDialog, activity, 2))
                val btnCancel = dialogView.findViewById<View?>(R.id.btn_cancel) as TextView?
                btnCancel!!.setOnClickListener(DialogDismissListener(confirmDialog, 3))
                val btnOk = dialogView.findViewById<View?>(R.id.btn_ok) as TextView?
                btnOk!!.setOnClickListener(DialogOptionClickListener(confirmDialog, activity, 3))
                confirmDialog.show()
            }
            else -> {
                val base = host as FragmentManager
                // Pending transactions run first, so the back stack count includes transactions
                // that were committed but not yet executed.
                base.executePendingTransactions()
                // With entries on its back stack the fragment manager pops its own back stack;
                // otherwise the back press goes to the activity's dispatcher.
                if (base.backStackEntryCount > 0) {
                    base.popBackStackImmediate()
                } else {
                    // When there is no primary navigation fragment, the chain stops at null and
                    // the press is dropped.
                    base.primaryNavigationFragment?.requireActivity()?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
    }
}
