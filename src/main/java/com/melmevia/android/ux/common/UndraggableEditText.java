/*
 * An AppCompatEditText whose onDragEvent returns false unconditionally. This declines
 * drag-and-drop: by refusing the drag start, the view gets no further events for that drag and
 * nothing can be dropped into it.
 */
package com.melmevia.android.ux.common;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.DragEvent;

public class UndraggableEditText extends AppCompatEditText {
    public UndraggableEditText(Context context) {
        super(context);
    }

    public UndraggableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UndraggableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onDragEvent(DragEvent event) {
        return false;
    }
}
