// Stand-in for hongyang's TagFlowLayout (library not served here): tags from a TagAdapter; a tap toggles selection.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    /** -1: any number of tags; 1: selecting a tag clears the other. Set in XML with app:max_select. */
    private int maxSelect = -1;
    private TagAdapter adapter;
    private final Set<Integer> selected = new HashSet<>();

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("max_select".equals(attrs.getAttributeName(i))) {
                maxSelect = attrs.getAttributeIntValue(i, -1);
            }
        }
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.setLayout(this);
        onDataChanged();
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    @SuppressWarnings("unchecked")
    void onDataChanged() {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.getView(this, i, adapter.getItem(i));
            TagView tagView = new TagView(getContext());
            tagView.setLayoutParams(generateLayoutParams(tag.getLayoutParams()));
            tag.setDuplicateParentStateEnabled(true);
            tagView.addView(tag, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(tagView);
            if (adapter.getPreCheckedList().contains(i)) {
                setChecked(tagView, i, true);
            }
            tagView.setOnClickListener(v -> toggle((TagView) v, position));
        }
    }

    private void toggle(TagView tagView, int position) {
        if (tagView.isChecked()) {
            setChecked(tagView, position, false);
            return;
        }
        // Only a limit of 1 is enforced; a max_select above 1 allows any number of tags here,
        // while the library's TagFlowLayout ignores taps once that many tags are selected.
        if (maxSelect == 1 && selected.size() == 1) {
            int previous = selected.iterator().next();
            setChecked((TagView) getChildAt(previous), previous, false);
        }
        setChecked(tagView, position, true);
    }

    private void setChecked(TagView tagView, int position, boolean checked) {
        tagView.setChecked(checked);
        tagView.setSelected(checked);
        if (checked) {
            selected.add(position);
        } else {
            selected.remove(position);
        }
    }

    /** Carries the checked state, which the tag view inside shows through duplicateParentState. */
    private static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            if (this.checked != checked) {
                this.checked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            if (checked) {
                mergeDrawableStates(state, CHECKED_STATE);
            }
            return state;
        }
    }
}
