/*
 * Binds the activity_handle_main layout and carries one String variable, the title, into the title
 * TextView. setTitle, or setVariable with id 3, stores the value, sets dirty bit 1, notifies
 * observers and requests a rebind. executeBindings then snapshots and clears the flags under the
 * object lock, and pushes the title only when bit 1 or bit 2 is set. invalidateAll sets bit 2,
 * which forces the title through on the first pass.
 */
package com.lm.wsq;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

public class ActivityHandleMainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout contentLayout;
    public final RadioGroup rp;
    /**
     * Bit 1 means the title changed and bit 2 means a full refresh. executeBindings tests both at
     * once with the mask 3.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private String mTitle;
    private final TextView titleView;

    static {
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.rp, 3);
    }

    public ActivityHandleMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: root at 0, title view at 1, content layout at 2 and radio group at 3. The
        // title view has no id entry, and its tag is cleared after mapping, like the root's.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.contentLayout = (FrameLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.rp = (RadioGroup) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is dropped. Bit 2 alone still
            // passes the mask 3 check, so the title is redrawn anyway.
            this.mDirtyFlags = 2;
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

    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // The OR keeps a pending full-refresh bit intact. Example: after invalidateAll the
            // flags are 2, a setTitle makes them 3, and one pass handles both.
            this.mDirtyFlags |= 1;
        }
        // notifies observers of the title property
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public String getTitle() {
        return this.mTitle;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.mTitle;
        // Example: after setTitle alone the flags are 1, and 1 & 3 is nonzero, so the text is set.
        // A pass that starts with flags 0 leaves the view alone.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this binding has no such variable.
        if (variableId == 3) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ActivityHandleMainBinding inflate(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_handle_main_0".equals(view.getTag())) {
            return new ActivityHandleMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
