// Stand-in: StickyHeaders' layout manager; a vertical list whose current section header stays drawn at the top.
package com.brandongogetap.stickyheaders;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.brandongogetap.stickyheaders.exposed.StickyHeader;
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;
import com.brandongogetap.stickyheaders.exposed.StickyHeaderListener;

import java.util.List;

public class StickyLayoutManager extends LinearLayoutManager {

    private final StickyHeaderHandler mHeaderHandler;
    private StickyHeaderListener mListener;
    private RecyclerView mRecyclerView;
    /** The stuck header's own holder, drawn in the list's overlay; null while none sticks. */
    private RecyclerView.ViewHolder mHeader;
    private int mHeaderPosition = RecyclerView.NO_POSITION;

    public StickyLayoutManager(Context context, StickyHeaderHandler headerHandler) {
        super(context);
        mHeaderHandler = headerHandler;
    }

    public void setStickyHeaderListener(StickyHeaderListener listener) {
        mListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        detachHeader();
        mRecyclerView = null;
        super.onDetachedFromWindow(view, recycler);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        if (!state.isPreLayout()) {
            // Rebinds too: the data may have changed under the same position.
            detachHeader();
            updateHeader();
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        if (scrolled != 0) {
            updateHeader();
        }
        return scrolled;
    }

    private void updateHeader() {
        if (mRecyclerView == null || mRecyclerView.getAdapter() == null) {
            return;
        }
        List<?> data = mHeaderHandler.getAdapterData();
        int first = findFirstVisibleItemPosition();
        View firstView = findViewByPosition(first);
        int position = RecyclerView.NO_POSITION;
        for (int index = Math.min(first, data.size() - 1); index >= 0; index--) {
            if (data.get(index) instanceof StickyHeader) {
                position = index;
                break;
            }
        }
        // Nothing to stick when no header lies above, or the header itself is fully in view.
        if (position == RecyclerView.NO_POSITION || firstView == null
                || position == first && getDecoratedTop(firstView) >= getPaddingTop()) {
            detachHeader();
            return;
        }
        if (position != mHeaderPosition) {
            detachHeader();
            attachHeader(position);
        }
        // The next header pushes the stuck one up as it arrives.
        View header = mHeader.itemView;
        int top = getPaddingTop();
        for (int index = first + 1; index < data.size() && index <= findLastVisibleItemPosition(); index++) {
            if (data.get(index) instanceof StickyHeader) {
                View next = findViewByPosition(index);
                if (next != null) {
                    top = Math.min(top, getDecoratedTop(next) - header.getMeasuredHeight());
                }
                break;
            }
        }
        header.layout(getPaddingLeft(), top, getPaddingLeft() + header.getMeasuredWidth(), top + header.getMeasuredHeight());
    }

    @SuppressWarnings("unchecked")
    private void attachHeader(int position) {
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        mHeader = adapter.createViewHolder(mRecyclerView, adapter.getItemViewType(position));
        adapter.bindViewHolder(mHeader, position);
        mHeaderPosition = position;
        if (mListener != null) {
            mListener.headerAttached(mHeader.itemView, position);
        }
        View header = mHeader.itemView;
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        ViewGroup.LayoutParams params = header.getLayoutParams();
        int heightSpec = params != null && params.height > 0
                ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        // The header goes into the list's overlay, so it is drawn but takes no touches;
        // StickyHeaders instead adds the header as a view to the list's parent.
        mRecyclerView.getOverlay().add(header);
    }

    private void detachHeader() {
        if (mHeader == null) {
            return;
        }
        View header = mHeader.itemView;
        if (mRecyclerView != null) {
            mRecyclerView.getOverlay().remove(header);
        }
        if (mListener != null) {
            mListener.headerDetached(header, mHeaderPosition);
        }
        mHeader = null;
        mHeaderPosition = RecyclerView.NO_POSITION;
    }
}
