// Stand-in for lapism SearchView (library not served here): a back/menu button and a text field reporting changes and submits.
package com.lapism.searchview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SearchView extends LinearLayout {

    public interface OnQueryTextListener {
        boolean onQueryTextChange(String newText);

        boolean onQueryTextSubmit(String query);
    }

    public interface OnMenuClickListener {
        void onMenuClick();
    }

    private final EditText editText;
    private OnQueryTextListener queryTextListener;
    private OnMenuClickListener menuClickListener;
    private boolean searchOpen;
    // Looks of the real view that this plain bar keeps but does not draw.
    private boolean shadow;
    private int shadowColor;
    private int version;
    private int versionMargins;
    private boolean divider;
    private boolean voice;
    private String voiceText;
    private int animationDuration;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);

        TextView menu = new TextView(context);
        menu.setText("\u2190");
        menu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        menu.setPadding(pad, pad, pad, pad);
        menu.setOnClickListener(v -> {
            if (menuClickListener != null) {
                menuClickListener.onMenuClick();
            }
        });
        addView(menu, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (queryTextListener != null) {
                    queryTextListener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN)) {
                if (queryTextListener != null) {
                    queryTextListener.onQueryTextSubmit(editText.getText().toString());
                }
                return true;
            }
            return false;
        });
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                searchOpen = true;
            }
        });
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        queryTextListener = listener;
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        menuClickListener = listener;
    }

    public boolean isSearchOpen() {
        return searchOpen;
    }

    /** Leaves the field (the text stays) and hides the keyboard. */
    public void close(boolean animate) {
        // The animate flag is ignored and the bar closes at once; the library's SearchView
        // animates the closing when animate is true.
        searchOpen = false;
        editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public void setHint(int resId) {
        editText.setHint(resId);
    }

    public void setTextSize(float size) {
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setShadow(boolean shadow) {
        this.shadow = shadow;
    }

    public void setShadowColor(int color) {
        shadowColor = color;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setVersionMargins(int versionMargins) {
        this.versionMargins = versionMargins;
    }

    public void setDivider(boolean divider) {
        this.divider = divider;
    }

    public void setVoice(boolean voice) {
        this.voice = voice;
    }

    public void setVoiceText(String voiceText) {
        this.voiceText = voiceText;
    }

    public void setAnimationDuration(int animationDuration) {
        this.animationDuration = animationDuration;
    }
}
