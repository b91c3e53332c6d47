/*
 * Shows a survey's name in a list item. setData stores a Survey, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then writes the name into the single TextView when bit 0x1 or the
 * invalidate-all bit 0x2 is set; the root LinearLayout has no binding of its own.
 */
package com.lm.wsq.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lm.wsq.model.Survey;

public class ItemLayoutSurveyBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private final TextView nameView;
    
    private long mDirtyFlags = -1L;
    private Survey mData;

    public ItemLayoutSurveyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 2 covers the root in slot 0 and the name view in slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass; the constructor relies on it, so the name view is
                // written on the first pass even before setData is called.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setData(Survey Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public Survey getData() {
        return mData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock, so a setData that arrives during this pass is
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Survey data = mData;
        String dataName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null survey leaves dataName null, which is passed on to setText as it is.
                if (data != null) {
                    // read data.name
                    dataName = data.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setData with a survey named "Q1" gives flags 0x1, 0x1 & 0x3 is 1, so the
            // view receives "Q1".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, dataName);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The cast is unchecked, so a value of another type passed with id 1 throws
        // ClassCastException.
        if (variableId == 1) {
            setData((Survey) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ItemLayoutSurveyBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_layout_survey_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLayoutSurveyBinding(bindingComponent, view);
    }

}
