/*
 * Fills a home function item from one HomeFunc variable: an int icon goes to an ImageView through
 * ViewUtils.setImageResource, and the name and description go to two TextViews. setData stores the
 * item, sets dirty bit 0x1 and requests a rebind. executeBindings then writes all three views when
 * bit 0x1 or the invalidate-all bit 0x2 is set. The icon and name views are public fields, while
 * the description view stays private.
 */
package com.lm.wsq.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lm.wsq.model.HomeFunc;

public class ItemLayoutHomeFuncBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = null;

    public final ImageView icon;
    private final RelativeLayout rootLayout;
    public final TextView name;
    private final TextView descView;
    
    private long mDirtyFlags = -1L;
    private HomeFunc mData;

    public ItemLayoutHomeFuncBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 4 covers the root in slot 0 and the icon, name and description views in slots 1 to
        // 3, all found by binding tags since sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descView = (TextView) bindings[3];
        this.descView.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x2, leaving bit 0x1 for setData.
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

    public void setData(HomeFunc Data) {
        this.mData = Data;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the same flags under it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public HomeFunc getData() {
        return mData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeFunc data = mData;
        String dataDesc = null;
        String dataName = null;
        // The icon defaults to 0 and the strings to null, and these defaults are what the views
        // receive when data is null.
        int dataIcon = 0;
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.icon
                    dataIcon = data.icon;
                    // read data.name
                    dataName = data.name;
                    // read data.desc
                    dataDesc = data.desc;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: with data.icon 7, name "Scan" and desc null, setImageResource gets 7, the
            // name view gets "Scan" and the description view gets null.
            com.lm.wsq.binding.ViewUtils.setImageResource(this.icon, dataIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descView, dataDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false without touching the stored item.
        if (variableId == 1) {
            setData((HomeFunc) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ItemLayoutHomeFuncBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_layout_home_func_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLayoutHomeFuncBinding(bindingComponent, view);
    }

}
