/*
 * Binds the update dialog layout: one String variable, the download progress text, is written into
 * a TextView, while the layout, title, progress bar and download button are exposed as plain
 * fields found by id. setDownloadProgress or setVariable stores the value, marks bit 0x1 dirty and
 * requests a rebind. executeBindings then takes the flags under the lock and copies the stored
 * text into the TextView when bit 0x1 or the invalidate-all bit 0x2 is set.
 */
package com.lm.wsq.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lm.wsq.R;

public class DialogUpdateBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 go to views found by id; slot 1, the progress TextView, is not listed here
        // because mapBindings finds it by its binding tag instead.
        sViewsWithIds.put(R.id.download_layout, 2);
        sViewsWithIds.put(R.id.download_title, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.action_download, 5);
    }

    public final ImageView actionDownload;
    public final LinearLayout downloadLayout;
    public final TextView downloadProgress;
    public final TextView downloadTitle;
    private final FrameLayout rootLayout;
    public final ProgressBar progressBar;
    
    private long mDirtyFlags = -1L;
    private String mDownloadProgress;

    public DialogUpdateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.actionDownload = (ImageView) bindings[5];
        this.downloadLayout = (LinearLayout) bindings[2];
        this.downloadProgress = (TextView) bindings[1];
        // Its tag is cleared once the view is located so the binding marker does not stay on it;
        // the root below gets the same treatment.
        this.downloadProgress.setTag(null);
        this.downloadTitle = (TextView) bindings[3];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and is kept apart from bit 0x1, which
                // setDownloadProgress uses, so either bit alone passes the 0x3 mask in
                // executeBindings.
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

    public void setDownloadProgress(String DownloadProgress) {
        // The field is written before the flag is set, so a pass that sees bit 0x1 reads the new
        // value.
        this.mDownloadProgress = DownloadProgress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 2 is the same variable id that setVariable accepts for this property.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public String getDownloadProgress() {
        return mDownloadProgress;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String downloadProgress = mDownloadProgress;
        // Example: after setDownloadProgress("50%") the flags are 0x1, 0x1 & 0x3 is nonzero, and
        // setText receives "50%"; a null value is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.downloadProgress, downloadProgress);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 2) {
            setDownloadProgress((String) variable);
            return true;
        }
        // Returning false tells the caller that this layout has no variable with the given id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static DialogUpdateBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/dialog_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogUpdateBinding(bindingComponent, view);
    }

}
