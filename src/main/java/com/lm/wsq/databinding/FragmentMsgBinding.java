/*
 * Holds the message fragment's root LinearLayout, a TabLayout and a ViewPager, the last two
 * located by id. The layout has no variables, so binding passes only reset the dirty flags. bind
 * verifies the root tag, and the constructor fills the fields and requests the first pass;
 * hasPendingBindings stays true until that pass runs.
 */
package com.lm.wsq.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lm.wsq.R;

public class FragmentMsgBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        // These slot numbers index the array of size 3 built in the constructor, where slot 0
        // holds the root view.
        sViewsWithIds.put(R.id.vp, 2);
    }
    
    private final LinearLayout rootLayout;

    public final TabLayout tabLayout;
    public final ViewPager vp;
    
    private long mDirtyFlags = -1L;

    public FragmentMsgBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[1];
        this.vp = (ViewPager) bindings[2];
        setRootTag(root);
        // Marks everything dirty and schedules a pass, so the binding counts as pending from the
        // moment it is created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 to super as the count of observed fields, so no field change
        // can be reported here.
        return false;
    }

    public static FragmentMsgBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from a different layout, or one whose tag was cleared, is rejected with
        // a RuntimeException that names the tag found.
        if (!"layout/fragment_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMsgBinding(bindingComponent, view);
    }

}
