// Stand-in: the chips widget's DragListener; a chip dragged within its field moves to where it is dropped.
package org.apmem.tools.listeners;

import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;

import org.apmem.tools.layouts.BaseFlowLayout;

public class DragListener implements View.OnDragListener {

    @Override
    public boolean onDrag(View target, DragEvent event) {
        if (!(event.getLocalState() instanceof View)) {
            return false;
        }
        View dragged = (View) event.getLocalState();
        switch (event.getAction()) {
            case DragEvent.ACTION_DROP:
                ViewGroup layout = target instanceof BaseFlowLayout ? (ViewGroup) target : (ViewGroup) target.getParent();
                if (layout == null || layout != dragged.getParent() || target == dragged) {
                    return false;
                }
                layout.removeView(dragged);
                // Dropped on the field itself: to the end, before the text input that is last.
                int index = target == layout ? layout.getChildCount() - 1 : layout.indexOfChild(target);
                layout.addView(dragged, Math.max(0, index));
                return true;
            case DragEvent.ACTION_DRAG_ENDED:
                dragged.setVisibility(View.VISIBLE);
                return true;
            default:
                return true;
        }
    }
}
