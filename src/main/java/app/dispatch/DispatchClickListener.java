package app.dispatch;

import T1.TracksGroup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;

import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.material.internal.NavigationMenuItemView;
import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperActivity;
import com.zennolix.app.arabic.wallpapers.Activitys.WallpaperDetailsActivity;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import com.google.common.collect.ImmutableList;
import I2.TrackSelectionOverride;
import J2.TrackInfo;
import w2.TrackGroup;

import java.util.ArrayList;
import java.util.HashMap;

import n.ExpandedActionViewMenuPresenter;

/**
 * Single click listener shared by many views. actionId picks the branch, and target is cast to the
 * type that branch expects, so a mismatched pair throws ClassCastException on click.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public DispatchClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // IDs 0 to 9 have their own cases. Any other value falls to default, which casts target to
        // Toolbar.
        switch (this.actionId) {
            case 0:
                WallpaperActivity.onRetryClicked((WallpaperActivity) this.target);
                return;
            case 1:
                // target must be an ImagePagerAdapter whose source is a WallpaperDetailsActivity.
                WallpaperDetailsActivity wallpaperDetailsActivity = (WallpaperDetailsActivity) ((ImagePagerAdapter) this.target).source;
                // Clicking again while the dialog is already showing does nothing.
                if (!wallpaperDetailsActivity.infoDialog.isShowing()) {
                    wallpaperDetailsActivity.infoDialog.show();
                }
                return;
            case 2:
                TrackSelectionView trackSelectionView = (TrackSelectionView) this.target;
                CheckedTextView checkedTextView = (CheckedTextView) hidden(trackSelectionView, "disableView", null);
                HashMap overrides = (HashMap) hidden(trackSelectionView, "overrides", null);
                // Views are matched by identity. The disable view sets isDisabled and drops every
                // override, and the default view clears isDisabled and drops them too.
                if (view == checkedTextView) {
                    hidden(trackSelectionView, "isDisabled", true);
                    overrides.clear();
                } else if (view == hidden(trackSelectionView, "defaultView", null)) {
                    hidden(trackSelectionView, "isDisabled", false);
                    overrides.clear();
                } else {
                    hidden(trackSelectionView, "isDisabled", false);
                    // Any other clicked view must carry a TrackInfo tag. Its trackIndex is the index i stored in
                    // the override lists, and its trackGroup.mediaTrackGroup is the key into C.
                    TrackInfo trackViewTag = (TrackInfo) view.getTag();
                    TracksGroup trackGroupHolder = trackViewTag.trackGroup;
                    TrackGroup trackGroup = trackGroupHolder.mediaTrackGroup;
                    TrackSelectionOverride trackSelectionOverride = (TrackSelectionOverride) overrides.get(trackGroup);
                    int i = trackViewTag.trackIndex;
                    if (trackSelectionOverride == null) {
                        // When allowMultipleOverrides is false, only one group may hold an override, so starting one
                        // here removes the others.
                        if (!(Boolean) hidden(trackSelectionView, "allowMultipleOverrides", null) && overrides.size() > 0) {
                            overrides.clear();
                        }
                        overrides.put(trackGroup, new TrackSelectionOverride(trackGroup, ImmutableList.of(i)));
                    } else {
                        ArrayList arrayList = new ArrayList(trackSelectionOverride.trackIndices);
                        boolean isChecked = ((CheckedTextView) view).isChecked();
                        boolean adaptive = (Boolean) hidden(trackSelectionView, "allowAdaptiveSelections", null) && trackGroupHolder.adaptiveSupported;
                        // Several tracks may stay checked when the group is adaptive or multiple overrides are allowed
                        boolean multiple = adaptive || ((Boolean) hidden(trackSelectionView, "allowMultipleOverrides", null) && ((java.util.List) hidden(trackSelectionView, "trackGroups", null)).size() > 1);
                        // Unchecking removes only i when several may stay checked. An empty list
                        // removes the group's entry rather than storing an empty override. A
                        // checked view when multiple is false leaves C unchanged.
                        if (isChecked && multiple) {
                            arrayList.remove(Integer.valueOf(i));
                            if (arrayList.isEmpty()) {
                                overrides.remove(trackGroup);
                            } else {
                                overrides.put(trackGroup, new TrackSelectionOverride(trackGroup, arrayList));
                            }
                        } else if (!isChecked) {
                            // Checking adds i to the list for adaptive groups; otherwise the
                            // override is replaced by i alone.
                            if (adaptive) {
                                arrayList.add(Integer.valueOf(i));
                                overrides.put(trackGroup, new TrackSelectionOverride(trackGroup, arrayList));
                            } else {
                                overrides.put(trackGroup, new TrackSelectionOverride(trackGroup, ImmutableList.of(i)));
                            }
                        }
                    }
                }
                // Runs after every branch so the view reflects the new isDisabled and overrides.
                try {
                    java.lang.reflect.Method updateViewStates = TrackSelectionView.class.getDeclaredMethod("updateViewStates");
                    updateViewStates.setAccessible(true);
                    updateViewStates.invoke(trackSelectionView);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            case 3:
                MaterialSearchView materialSearchView = (MaterialSearchView) this.target;
                // Views are compared by identity; a click on none of them does nothing.
                if (view == materialSearchView.C) {
                    materialSearchView.a();
                } else if (view == materialSearchView.D) {
                    Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "web_search");
                    intent.putExtra("android.speech.extra.MAX_RESULTS", 1);
                    Context context = materialSearchView.P;
                    // startActivityForResult needs an Activity, so with any other Context the
                    // voice click does nothing. The result comes back under request code 9999.
                    if ((context instanceof Activity)) {
                        ((Activity) context).startActivityForResult(intent, 9999);
                    }
                } else if (view == materialSearchView.E) {
                    materialSearchView.B.setText(null);
                } else if (view == materialSearchView.B) {
                    materialSearchView.e();
                } else if (view == materialSearchView.z) {
                    materialSearchView.a();
                }
                return;
            case 4:
                X2.AdOverlay overlay = (X2.AdOverlay) this.target;
                // S is set before finish is called on activity.
                overlay.S = 2;
                overlay.activity.finish();
                return;
            case 5:
                X3.BottomSheetDialog dialog = (X3.BottomSheetDialog) this.target;
                // While cancelable is false, clicks are ignored entirely.
                if (!dialog.cancelable) {
                    return;
                }
                if (dialog.isShowing()) {
                    // windowCloseOnTouchOutside is read from the theme once and cached in canceledOnTouchOutside,
                    // defaulting to true. canceledOnTouchOutsideSet marks the cache as filled, and the TypedArray is
                    // recycled right after the read.
                    if (!dialog.canceledOnTouchOutsideSet) {
                        TypedArray array = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        dialog.canceledOnTouchOutside = array.getBoolean(0, true);
                        array.recycle();
                        dialog.canceledOnTouchOutsideSet = true;
                    }
                    if (dialog.canceledOnTouchOutside) {
                        dialog.cancel();
                    }
                }
                return;
            case 6:
                com.google.android.material.datepicker.j calendar = (com.google.android.material.datepicker.j) this.target;
                int mode = calendar.v0;
                // Toggles v0 between 1 and 2; any other value is left alone.
                if (mode == 2) {
                    calendar.Q(1);
                } else if (mode == 1) {
                    calendar.Q(2);
                }
                return;
            case 7:
                h.AlertController controller = (h.AlertController) this.target;
                Message message = null;
                // At most one of the three button messages is sent, chosen by the clicked view, and only if it is
                // non-null. Message.obtain sends a copy, so the stored message stays reusable.
                if (view != controller.buttonPositive || controller.buttonPositiveMessage == null) {
                    if (view == controller.buttonNegative && controller.buttonNegativeMessage != null) {
                        message = Message.obtain(controller.buttonNegativeMessage);
                    } else if (view == controller.buttonNeutral && controller.buttonNeutralMessage != null) {
                        message = Message.obtain(controller.buttonNeutralMessage);
                    }
                } else {
                    message = Message.obtain(controller.buttonPositiveMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Always sent after any click, with what 1 and obj dialog.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                return;
            case 8:
                NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) view;
                h4.NavigationMenuPresenter menuPresenter = (h4.NavigationMenuPresenter) this.target;
                h4.NavigationMenuAdapter adapter = menuPresenter.adapter;
                boolean updated = true;
                // updateSuspended is true only while the item action runs and is reset afterwards. adapter is read
                // again in case it changed meanwhile.
                if (adapter != null) {
                    adapter.updateSuspended = true;
                }
                MenuItemImpl itemData = navigationMenuItemView.getItemData();
                boolean performed = menuPresenter.menu.performItemAction(itemData, menuPresenter, 0);
                // The adapter is updated and updateMenuView called only for a checkable item whose action was
                // performed.
                if (itemData != null && itemData.isCheckable() && performed) {
                    menuPresenter.adapter.setCheckedItem(itemData);
                } else {
                    updated = false;
                }
                adapter = menuPresenter.adapter;
                if (adapter != null) {
                    adapter.updateSuspended = false;
                }
                if (updated) {
                    menuPresenter.updateMenuView();
                }
                return;
            case 9:
                ((ActionMode) this.target).finish();
                return;
            default:
                // Collapses the expanded action view; does nothing when there is no presenter or
                // no item. Toolbar keeps its presenter private, so its public collapseActionView()
                // does this lookup itself.
                ExpandedActionViewMenuPresenter expandedPresenter = null;
                ((Toolbar) this.target).collapseActionView();
                MenuItemImpl item;
                if (expandedPresenter == null) {
                    item = null;
                } else {
                    item = expandedPresenter.currentExpandedItem;
                }
                if (item != null) {
                    item.collapseActionView();
                }
                return;
        }
    }

    // TrackSelectionView keeps its state in private fields: reads one, or writes it when value is
    // not null.
    private static Object hidden(TrackSelectionView owner, String name, Object value) {
        return appset.ActionRunnable.hiddenField(owner, TrackSelectionView.class, name, value);
    }
}
