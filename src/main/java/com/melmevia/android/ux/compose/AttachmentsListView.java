/*
 * Shows one inflated row per draft attachment and keeps mAttachments and the child views in step.
 * Adding appends to the end of both, and clearing empties both. A tap on a row's remove image is
 * handled by this view's own onClick, which takes the same index out of both and hands the removed
 * attachment to the callback set through setDeleteCallback.
 */
package com.melmevia.android.ux.compose;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.mail.DraftMessageAttachment;

import java.util.ArrayList;
import java.util.List;

/**
 * A remove tap looks up its row's current child index. That index is used for both mAttachments
 * and removeViewAt, so the list and the rows must stay in the same order.
 */
public class AttachmentsListView extends LinearLayout implements View.OnClickListener {

    public interface AttachmentListViewCallback {
        void onRemoveAttachment(DraftMessageAttachment attachment);
    }

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, AttachmentsListView.class.getName());
    private static final String LOG_TAG = "PexComposer";
    /**
     * Parallel to the child rows: entry i is the attachment shown by child i.
     */
    private List<DraftMessageAttachment> mAttachments = new ArrayList<>();

    private AttachmentListViewCallback mCallback;

    public AttachmentsListView(Context context) {
        super(context);
    }

    public AttachmentsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AttachmentsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void clearAllAttachments() {
        mAttachments.clear();
        removeAllViews();
    }

    /**
     * Rows are built from the whole of mAttachments after the append. Starting from an empty view,
     * such as after clearAllAttachments, this gives one row per attachment.
     */
    public void setAttachments(List<DraftMessageAttachment> attachments) {
        mAttachments.addAll(attachments);
        for (DraftMessageAttachment attachment : mAttachments) {
            addAttachmentToView(attachment);
        }
    }

    public void addAttachment(DraftMessageAttachment attachment) {
        mAttachments.add(attachment);
        addAttachmentToView(attachment);
    }

    private void addAttachmentToView(DraftMessageAttachment attachment) {
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The child count before the add, which is the index the new row will take.
        int count = this.getChildCount();

        // Inflate the layout
        LinearLayout newLinearLayout = (LinearLayout) layoutInflater.inflate(
                R.layout.composer_attachment_row_layout, this, false);
        ImageView remove = (ImageView) newLinearLayout.findViewById(R.id.attachment_remove_image);
        remove.setTag(count);
        remove.setOnClickListener(this);
        TextView attachmentName = (TextView) newLinearLayout.findViewById(R.id.attachment_name);
        attachmentName.setText(attachment.filename);
        // Appending the row at the end matches the list append in addAttachment, so the list and
        // the rows keep the same order.
        addView(newLinearLayout);
    }

    public void setDeleteCallback(AttachmentListViewCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.attachment_remove_image) {
            // The row's index now, not the tag it was given when added: earlier removals shift it.
            Integer index = indexOfChild((View) view.getParent());
            // An index outside the list clears every row but leaves mAttachments untouched, and no
            // callback fires.
            if (index >= 0 && index < mAttachments.size()) {
                // The cast to int makes this List.remove(int), which removes by position; passing
                // the Integer would call remove(Object) and look for an equal element instead. For
                // example, with rows A, B and C, tapping B gives index 1 and B leaves both the
                // list and the view, after which C sits at index 1.
                DraftMessageAttachment attachment = mAttachments.remove((int) index);
                removeViewAt(index);
                if (mCallback != null) {
                    mCallback.onRemoveAttachment(attachment);
                }
            } else {
                removeAllViews();
            }
        }
    }
}
