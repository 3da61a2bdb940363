/*
 * LinearLayout that acts as one radio group across nested layouts. Each RadioButton added
 * directly, or found inside an added ViewGroup, is hooked so that checking it unchecks the
 * previously checked button and notifies the listener. Only the checked id is stored, and the old
 * button is looked up again by that id.
 */
package com.selmenix.hzhcharge.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * Radio group whose RadioButtons may sit in nested rows; one of them is checked at a time.
 */
public class MultiRadioGroup extends LinearLayout {

    private int checkedId = View.NO_ID;

    private OnCheckedChangeListener listener;

    public MultiRadioGroup(Context context) {
        super(context);
    }

    public MultiRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Id of the checked button, -1 when none is checked.
     */
    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Every addView overload, including XML inflation, ends here. Buttons present when their
        // subtree is added are watched; buttons added later inside a nested group are not.
        watch(child);
    }

    private void watch(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            // A button already checked in XML becomes the selection when it is added; if several
            // are checked, the last one added wins and the earlier ones are unchecked.
            if (button.isChecked()) {
                check(button.getId());
            }
            // Replaces any listener the button had. Unchecks are ignored, so only a newly checked
            // button drives check().
            button.setOnCheckedChangeListener((b, isChecked) -> {
                if (isChecked) {
                    check(b.getId());
                }
            });
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                watch(group.getChildAt(i));
            }
        }
    }

    private void check(int id) {
        // Re-checking the same id does nothing. Unchecking the old button below does not re-enter,
        // because its listener ignores unchecks.
        if (id == checkedId) {
            return;
        }
        int old = checkedId;
        checkedId = id;
        if (old != View.NO_ID) {
            // findViewById searches the whole subtree, so nested buttons are found; ids must be
            // unique for the right button to be unchecked.
            View oldButton = findViewById(old);
            if (oldButton instanceof RadioButton) {
                ((RadioButton) oldButton).setChecked(false);
            }
        }
        if (listener != null) {
            // Fires after the old button is unchecked and carries the new id.
            listener.onCheckedChanged(this, id);
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MultiRadioGroup group, int checkedId);
    }
}
