/*
 * Fills a message list item from one Msg variable. Subject, creation date, comment description and
 * view description go to four TextViews, and the image string both goes to an ImageView through
 * ImageUtils.loadImage and decides whether that ImageView is shown. setData stores the message,
 * sets dirty bit 0x1 and requests a rebind. executeBindings copies the flags under the lock, reads
 * every value once and writes all five views in one step when bit 0x1 or the invalidate-all bit
 * 0x2 is set.
 */
package com.lm.wsq.databinding;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lm.wsq.model.Msg;

public class ItemLayoutMsgBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private final TextView subjectView;
    private final TextView commentDescView;
    private final TextView viewDescView;
    private final TextView dateView;
    private final ImageView imageView;
    
    private long mDirtyFlags = -1L;
    private Msg mData;

    public ItemLayoutMsgBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 6 covers the root and the five child views, each found through its binding tag
        // since sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subjectView = (TextView) bindings[1];
        this.subjectView.setTag(null);
        this.commentDescView = (TextView) bindings[2];
        this.commentDescView.setTag(null);
        this.viewDescView = (TextView) bindings[3];
        this.viewDescView.setTag(null);
        this.dateView = (TextView) bindings[4];
        this.dateView.setTag(null);
        this.imageView = (ImageView) bindings[5];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate-all bit 0x2, kept apart from the data bit 0x1 so that the
                // 0x3 mask catches either one.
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

    public void setData(Msg Data) {
        // Written before the flag, so any pass that sees bit 0x1 reads this message.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public Msg getData() {
        return mData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every view in this pass comes from the same message, even if
        // setData runs meanwhile.
        Msg data = mData;
        String dataSubject = null;
        String dataImage = null;
        String dataViewDesc = null;
        String dataCreationDate = null;
        String dataCommentDesc = null;
        boolean dataImageEmpty = false;
        int dataImageVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null message every string stays null, so the image check below treats the
                // image as empty.
                if (data != null) {
                    // read data.subject
                    dataSubject = data.subject;
                    // read data.getViewDesc()
                    dataViewDesc = data.getViewDesc();
                    // read data.getImage()
                    dataImage = data.getImage();
                    // read data.creationDate
                    dataCreationDate = data.creationDate;
                    // read data.getCommentDesc()
                    dataCommentDesc = data.getCommentDesc();
                }


                // read TextUtils.isEmpty(data.getImage())
                dataImageEmpty = android.text.TextUtils.isEmpty(dataImage);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataImageEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(data.getImage()) ? View.GONE : View.VISIBLE
                dataImageVisibility = dataImageEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentDescView, dataCommentDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, dataCreationDate);
            // loadImage runs for every message, including one with a null or empty image; the next
            // line then hides or shows the view.
            com.lm.wsq.binding.ImageUtils.loadImage(this.imageView, dataImage);
            // Visibility is GONE when TextUtils.isEmpty is true, that is for a null or "" image,
            // and VISIBLE otherwise. For example, getImage() returning "" hides the view, while
            // any non-empty string shows it.
            com.lm.wsq.binding.ViewUtils.setVisibility(this.imageView, dataImageVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subjectView, dataSubject);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.viewDescView, dataViewDesc);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the data variable; setData raises the same id through notifyPropertyChanged.
        if (variableId == 1) {
            setData((Msg) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ItemLayoutMsgBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Fails for any view whose tag does not name this message item layout, and the exception
        // reports the tag it found.
        if (!"layout/item_layout_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLayoutMsgBinding(bindingComponent, view);
    }

}
