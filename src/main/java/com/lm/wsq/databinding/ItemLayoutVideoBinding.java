/*
 * Fills a video card from one Video variable: the icon string goes to an ImageView through
 * ImageUtils.loadImage and the name goes to a TextView, both inside a CardView root. setData
 * stores the video, sets dirty bit 0x1 and requests a rebind. executeBindings then writes both
 * views when bit 0x1 or the invalidate-all bit 0x2 is set, and hasPendingBindings reports any bit
 * not yet processed.
 */
package com.lm.wsq.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lm.wsq.model.Video;

public class ItemLayoutVideoBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = null;

    private final ImageView iconView;
    private final CardView rootLayout;
    private final TextView titleView;
    
    /**
     * Starts with all bits set, so the binding reports pending work until its first pass;
     * invalidateAll in the constructor then narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    private Video mData;

    public ItemLayoutVideoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (CardView) bindings[0];
        // The tags on the root and both children are cleared after mapBindings has used them to
        // find the views.
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public void setData(Video Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same id that setVariable maps to setData.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public Video getData() {
        return mData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Video data = mData;
        String dataName = null;
        String dataIcon = null;
        // Both values are read only when a pass is due for data or for a full rebind; otherwise
        // they stay null and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.name
                    dataName = data.name;
                    // read data.icon
                    dataIcon = data.icon;
                }
        }
        // Example: a video with name "Intro" and icon null sets the title to "Intro" and passes
        // null to loadImage.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lm.wsq.binding.ImageUtils.loadImage(this.iconView, dataIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataName);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setData((Video) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ItemLayoutVideoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A tag mismatch throws before any view is looked up.
        if (!"layout/item_layout_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLayoutVideoBinding(bindingComponent, view);
    }

}
