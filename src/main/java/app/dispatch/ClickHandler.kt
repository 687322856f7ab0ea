/*
 * Routes clicks from many unrelated views through one listener: the integer kind fixed at
 * construction picks a branch in onClick, and that branch casts delegate to the type it expects
 * and calls into it. Kinds 0 to 7 are handled in the outer when, and higher kinds fall into a
 * nested when. The nested when's final else treats any unlisted kind as a ChipClickFunction that
 * receives the clicked view. Several player-settings branches work on the delegate's host control
 * view, reading its player, adapters and popup window, and they end by dismissing that window. The
 * class keeps no state beyond kind and delegate.
 */
package app.dispatch

import android.text.method.PasswordTransformationMethod
import android.view.View
import app.compat.Player
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS
import app.controls.AnimatedPanel
import app.controls.SettingViewHolder
import app.controls.StyledControlView
import app.controls.SettingRowHolder
import app.fragment.CategoryFragment
import app.fragment.GalleryFragment
import app.fragment.ProfileFragment
import app.fragment.DesktopFragment
import app.fragment.HomeFragment
import app.functions.ChipClickFunction
import app.input.PasswordToggleEndIconDelegate
import app.input.ClearTextEndIconDelegate
import app.input.DropdownMenuEndIconDelegate
import app.playback.PlaybackEngine
import app.tracks.ExoTrackSelectionBuilder
import app.tracks.ExoTrackSelectionParams
import com.zennolix.app.arabic.wallpapers.Activitys.DoubleActivity
import com.zennolix.app.arabic.wallpapers.R
import com.zennolix.app.arabic.wallpapers.Utils.DraggableContainerView

/**
 * One click listener shared by many screens; kind selects the action and the type delegate is
 * cast to, so the pair must match or the cast throws.
 */
class ClickHandler(@JvmField val kind: Int, @JvmField val delegate: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (delegate as DoubleActivity).loadNextPage()
            }

            // The refreshing indicator is switched on before reload is called, so it is already
            // showing while reload runs.
            1 -> {
                (delegate as CategoryFragment).setRefreshing(true)
                delegate.reload()
            }
            2 -> (delegate as GalleryFragment).loadGallery()
            3 -> (delegate as DesktopFragment).loadMore()
            4 -> (delegate as HomeFragment).loadNextPage()
            5 -> (delegate as ProfileFragment).loadProfile()
            6 -> {
                // The bare cast expression only smart-casts: it throws if delegate is another
                // type, and otherwise lets the lines below use delegate as that type without
                // repeating the cast. Kinds 8, 9, 13 and 15 use the same pattern.
                delegate as DraggableContainerView
                delegate.stickerView.setImageDrawable(null)
                delegate.visibility = View.GONE
                delegate.reset()
            }

            // The work is handed to a static method on StyledControlView, which receives the
            // delegate as its argument.
            7 -> StyledControlView.handleSettingsClick(delegate as StyledControlView)
            else -> when (kind) {
                // Puts audio selection back to defaults. A builder is seeded from the current
                // parameters, audio-type overrides are cleared and the audio type is reset, and
                // the result is applied. The description of settings row index 1 then shows the
                // select_one text, and the window closes.
                8 -> {
                    delegate as SettingRowHolder
                    val controlView = delegate.host
                    // Track changes only run when a player exists and can set track selection parameters;
                    // otherwise the click does nothing and the window stays open.
                    if (controlView.player != null && (controlView.player as Player).hasCommand(COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                        val params = (controlView.player as PlaybackEngine).currentTrackParams()
                        val builder = ExoTrackSelectionBuilder(params)
                        builder.clearTypeOverrides(C.TRACK_TYPE_AUDIO)
                        builder.resetTrackType(C.TRACK_TYPE_AUDIO)
                        (controlView.player as PlaybackEngine).applyTrackParams(ExoTrackSelectionParams(builder))
                        val string = controlView.getResources().getString(R.string.select_one)
                        controlView.settingsAdapter.descriptions[1] = string
                        controlView.settingsWindow.dismiss()
                    }
                }

                9 -> {
                    delegate as SettingViewHolder
                    // adapterPosition stays -1 unless the holder is bound and its bound adapter is
                    // the same instance its RecyclerView currently uses. A holder left over from a
                    // replaced adapter therefore counts as having no position.
                    var adapterPosition = -1
                    if (delegate.boundAdapter != null && delegate.ownerRecyclerView != null) {
                        val adapter = delegate.ownerRecyclerView.adapter
                        if (adapter != null) {
                            adapterPosition = delegate.ownerRecyclerView.adapterPositionOf(delegate)
                            if (adapterPosition != -1 && delegate.boundAdapter !== adapter) {
                                adapterPosition = -1
                            }
                        }
                    }
                    val controlView = delegate.host
                    val anchorView = controlView.anchorView
                    // Only rows 0 and 1 open a submenu. For example, a click on row 1 reopens the
                    // window with secondaryOptionsAdapter at the same anchor. A result of -1, or
                    // any other row, just closes the window and returns from onClick.
                    val selectedAdapter = when (adapterPosition) {
                        0 -> controlView.primaryOptionsAdapter
                        1 -> controlView.secondaryOptionsAdapter
                        else -> {
                            controlView.settingsWindow.dismiss()
                            return
                        }
                    }
                    controlView.showSettingsWindow(selectedAdapter, anchorView)
                }

                // Like kind 8, but for text tracks: text-type overrides are cleared and
                // ignoredFlags is set on a builder seeded from the current parameters, then the
                // parameters are applied and the window closes. No row description is updated
                // here.
                10 -> {
                    delegate as SettingRowHolder
                    val controlView = delegate.host
                    if (controlView.player != null && (controlView.player as Player).hasCommand(COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                        val params = (controlView.player as PlaybackEngine).currentTrackParams()
                        val builder = ExoTrackSelectionBuilder(params)
                        builder.clearTypeOverrides(C.TRACK_TYPE_TEXT)
                        builder.ignoredFlags = -3
                        (controlView.player as PlaybackEngine).applyTrackParams(ExoTrackSelectionParams(builder))
                        controlView.settingsWindow.dismiss()
                    }
                }

                11 -> {
                    delegate as AnimatedPanel
                    // State is reset before either animator starts. Only the two named button ids
                    // start an animation; a click from any other view id does nothing beyond the
                    // reset.
                    delegate.resetState()
                    if (view.id == R.id.leftButton) {
                        delegate.leftAnimator.start()
                    } else if (view.id == R.id.rightButton) {
                        delegate.rightAnimator.start()
                    }
                }

                12 -> {
                    (delegate as com.google.android.material.datepicker.k_2).S()
                    throw NullPointerException()
                }

                13 -> {
                    delegate as ClearTextEndIconDelegate
                    // With no EditText attached, the click does nothing. If the text itself is
                    // null, clearing is skipped but refreshState still runs.
                    if (delegate.editText != null) {
                        val text = delegate.editText.text
                        text?.clear()
                        delegate.refreshState()
                    }
                }

                14 -> (delegate as DropdownMenuEndIconDelegate).toggle()
                // Toggles masking: an existing PasswordTransformationMethod is removed, and
                // anything else, including none, is replaced by the shared instance. The caret
                // offset is read before the toggle and reapplied afterward (skipped when
                // negative), so the cursor stays at the same offset. refreshState runs after every
                // toggle.
                15 -> {
                    delegate as PasswordToggleEndIconDelegate
                    if (delegate.textView != null) {
                        val selectionEnd = delegate.textView.selectionEnd
                        if (delegate.textView != null && delegate.textView.transformationMethod is PasswordTransformationMethod) {
                            delegate.textView.transformationMethod = null
                        } else {
                            delegate.textView.transformationMethod = PasswordTransformationMethod.getInstance()
                        }
                        if (selectionEnd >= 0) {
                            delegate.textView.setSelection(selectionEnd)
                        }
                        delegate.refreshState()
                    }
                }

                else -> (delegate as ChipClickFunction).invoke(view)
            }
        }
    }
}
