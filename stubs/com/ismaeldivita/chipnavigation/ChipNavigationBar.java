// Stand-in for com.ismaeldivita:chip-navigation-bar's ChipNavigationBar: a horizontal row of chips
// (one TextView per item of the menu given by app:cnb_menuResource; the chip's id is the item id).
// Selecting a chip (click or setItemSelected) marks it selected and tells the listener.
package com.ismaeldivita.chipnavigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class ChipNavigationBar extends LinearLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(int id);
    }

    private OnItemSelectedListener listener;
    private int selectedId = View.NO_ID;

    public ChipNavigationBar(Context context) {
        this(context, null);
    }

    public ChipNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bar is always horizontal and only cnb_menuResource is read, whereas the library also
        // offers a vertical mode and other cnb_ attributes.
        setOrientation(HORIZONTAL);
        int attr = context.getResources().getIdentifier("cnb_menuResource", "attr", context.getPackageName());
        if (attrs != null && attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {attr});
            int menuRes = a.getResourceId(0, 0);
            a.recycle();
            if (menuRes != 0) inflateMenu(menuRes);
        }
    }

    private void inflateMenu(int menuRes) {
        removeAllViews();
        Menu menu = new PopupMenu(getContext(), this).getMenu();
        new MenuInflater(getContext()).inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Each chip is a plain TextView that always shows its title and is dimmed to 0.6 alpha
            // when not selected, unlike the library's chips, which show the title only while
            // selected.
            TextView chip = new TextView(getContext());
            chip.setId(item.getItemId());
            chip.setText(item.getTitle());
            chip.setCompoundDrawablesRelativeWithIntrinsicBounds(null, item.getIcon(), null, null);
            chip.setTextSize(12);
            chip.setSingleLine();
            chip.setGravity(Gravity.CENTER);
            chip.setEnabled(item.isEnabled());
            chip.setAlpha(0.6f);
            chip.setOnClickListener(v -> setItemSelected(v.getId(), true, true));
            addView(chip, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Selects (or deselects) the chip with this id; the listener hears only a new selection. */
    public void setItemSelected(int id, boolean isSelected, boolean dispatchAction) {
        View chip = findChip(id);
        if (chip == null) return;
        if (!isSelected) {
            mark(chip, false);
            if (selectedId == id) selectedId = View.NO_ID;
            return;
        }
        if (selectedId == id) return;
        for (int i = 0; i < getChildCount(); i++) mark(getChildAt(i), getChildAt(i) == chip);
        selectedId = id;
        if (dispatchAction && listener != null) listener.onItemSelected(id);
    }

    public void setItemEnabled(int id, boolean isEnabled) {
        View chip = findChip(id);
        if (chip != null) chip.setEnabled(isEnabled);
    }

    private View findChip(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == id) return getChildAt(i);
        }
        return null;
    }

    private static void mark(View chip, boolean selected) {
        chip.setSelected(selected);
        chip.setAlpha(selected ? 1f : 0.6f);
    }
}
