/*
 * Binds the activity_crosstalk layout. The constructor maps the inflated tree into an array of
 * views, keeps the submit button and the text field as public fields, and marks the binding dirty
 * so a first binding pass is requested. The layout has no variables, so setVariable rejects every
 * id and executeBindings only clears the dirty flags. hasPendingBindings reports true until that
 * pass runs.
 */
package com.lm.wsq;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class ActivityCrosstalkBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button actionSubmit;
    public final EditText content;
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        // Values 1 and 2 are the array slots that mapBindings fills for these ids. The constructor
        // reads the views back at the same indexes, so the two places must change together.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.action_submit, 2);
    }

    public ActivityCrosstalkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 3 covers the root at slot 0 plus the two views with ids. The casts below
        // depend on each slot holding that view type.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.actionSubmit = (Button) bindings[2];
        this.content = (EditText) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 1, so hasPendingBindings stays true until the first executeBindings
        // resets them to 0.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ActivityCrosstalkBinding inflate(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, including null, ends in a
        // RuntimeException that names the tag it saw.
        if ("layout/activity_crosstalk_0".equals(view.getTag())) {
            return new ActivityCrosstalkBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
