/*
 * Adds lifecycle and AndroidX key-dispatch support to a plain Activity. The lifecycleRegistry
 * field is built with this activity, and onCreate and onSaveInstanceState make calls into the
 * lifecycle side. Key events let decor-view listeners act before the normal window dispatch.
 */
package app.ui

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.s_2

abstract class BaseActivity : Activity(), androidx.lifecycle.q_2, androidx.core.view.KeyEventDispatcher.Component {
    val lifecycleRegistry: s_2 = s_2(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        androidx.lifecycle.I_2.c(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Called before super, so it runs before the framework saves state.
        lifecycleRegistry.g()
        super.onSaveInstanceState(outState)
    }

    /**
     * Lets KeyEventDispatcher reach Activity's own dispatch without re-entering the override
     * below, which would recurse.
     */
    final override fun superDispatchKeyEvent(event: KeyEvent): Boolean {
        return super.dispatchKeyEvent(event)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val decorView: View = window.decorView
        return if (androidx.core.view.KeyEventDispatcher.dispatchBeforeHierarchy(decorView, event)) {
            true
        } else {
            // Events that no listener consumed go through this component's superDispatchKeyEvent
            // path.
            androidx.core.view.KeyEventDispatcher.dispatchKeyEvent(this, decorView, this, event)
        }
    }

    final override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        val decorView: View = this.window.decorView
        return if (androidx.core.view.KeyEventDispatcher.dispatchBeforeHierarchy(decorView, event)) {
            true
        } else {
            super.dispatchKeyShortcutEvent(event)
        }
    }
}
