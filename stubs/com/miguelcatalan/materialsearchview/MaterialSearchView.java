// Stand-in for com.miguelcatalan:materialsearchview's MaterialSearchView: a hidden overlay with one
// search field. The menu item given to setMenuItem opens it; typing reports onQueryTextChange, the
// IME search action reports onQueryTextSubmit (and closes it unless the listener handled it).
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

public class MaterialSearchView extends FrameLayout implements Filter.FilterListener {

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    private final EditText searchText;
    private OnQueryTextListener listener;
    private String lastQuery = "";

    // Library fields under their obfuscated names, as search/listeners/SearchTextWatcher.kt (the
    // library's own text watcher, SDK-internal) reads them: B search field, E clear button,
    // G old query, H user query, I query listener, J suggestions adapter.
    public EditText B;
    public View E;
    public CharSequence G;
    public CharSequence H;
    public OnQueryTextListener I;
    public ListAdapter J;
    // The library's own click handler (app/dispatch/DispatchClickListener.java case 3,
    // SDK-internal) also reads C back button, D voice button, z tint view and P context, and calls
    // a() = closeSearch and e() = showSuggestions (no suggestions here).
    public View C;
    public View D;
    public View z;
    public Context P;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        searchText = new EditText(context);
        searchText.setSingleLine(true);
        searchText.setInputType(InputType.TYPE_CLASS_TEXT);
        searchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchText.setHint("Search");
        searchText.setOnEditorActionListener((v, actionId, event) -> {
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId != EditorInfo.IME_ACTION_SEARCH && !enter) return false;
            submit();
            return true;
        });
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                if (listener != null && !TextUtils.equals(text, lastQuery)) {
                    listener.onQueryTextChange(text);
                }
                lastQuery = text;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        setBackgroundColor(0xFFFFFFFF);
        addView(searchText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
        B = searchText;
        E = new View(context);
    }

    public void a() {
        closeSearch();
    }

    /**
     * Does nothing in this stub, whereas the library's showSuggestions shows its suggestion list.
     */
    public void e() {
    }

    /** Shows or hides the voice button by whether the query is empty (obfuscated name); no voice button here. */
    public void f(boolean empty) {
    }

    @Override
    public void onFilterComplete(int count) {
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }

    public void setMenuItem(MenuItem menuItem) {
        menuItem.setOnMenuItemClickListener(item -> {
            showSearch();
            return true;
        });
    }

    private void submit() {
        CharSequence query = searchText.getText();
        if (query == null || TextUtils.getTrimmedLength(query) == 0) return;
        if (listener == null || !listener.onQueryTextSubmit(query.toString())) closeSearch();
    }

    private void showSearch() {
        setVisibility(VISIBLE);
        searchText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(searchText, 0);
    }

    private void closeSearch() {
        searchText.setText(null);
        searchText.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(searchText.getWindowToken(), 0);
        setVisibility(GONE);
    }
}
