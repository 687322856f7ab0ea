/*
 * Dismisses its dialog on every click; the action number changes nothing, because every branch
 * does the same thing.
 */
package app.dispatch

import android.app.Dialog
import android.view.View

class DialogDismissListener(
    val dialog: Dialog,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> dialog.dismiss()
            1 -> dialog.dismiss()
            2 -> dialog.dismiss()
            3 -> dialog.dismiss()
            4 -> dialog.dismiss()
            5 -> dialog.dismiss()
            6 -> dialog.dismiss()
            7 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
