/*
 * Shows chips, which are small views each mapped to a ChipObject, in a flow layout beside a text
 * input, and handles adding, removing, collapsing, dragging and editing them. chipMap links each
 * chip view to its object: creation puts the pair in, removal takes it out, and getObjects,
 * removeChipByObject and state saving read it through a snapshot of its keys. collapse keeps only
 * the views of the first laid-out line, parks the rest in hiddenViews and appends a "+N" count
 * view, and expandChips re-adds them. Clicking a chip either opens a ChipEditDialog anchored to it
 * or removes the chip and puts its input text back into the field. Saved state holds the
 * Parcelable chip objects, and restore rebuilds them as chips in saved order.
 */
package org.apmem.tools.layouts;

import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.melmevia.android.R;

import org.apmem.tools.listeners.ChipListener;
import org.apmem.tools.listeners.DragListener;
import org.apmem.tools.models.ChipObject;
import org.apmem.tools.models.ChipTextObject;
import org.apmem.tools.utils.ChipUtils;
import org.apmem.tools.layouts.lines.FlowLine;
import org.apmem.tools.layouts.lines.LineElement;
import org.apmem.tools.views.ChipDetailView;
import org.apmem.tools.views.ChipView;

/**
 * This is custom version of the FlowLayout. This class uses chips.
 */
public class AstroFlowLayout extends BaseFlowLayout {
    private static final String TAG = AstroFlowLayout.class.getSimpleName();

    /**
     * Set true by collapse and false by expandChips; chip click and long-press handlers read it to
     * expand before acting.
     */
    private boolean collapsed = false;
    /**
     * Views taken out of the layout by collapse and kept here until expandChips re-adds them; its
     * size is the N shown in the "+N" label.
     */
    private Set<View> hiddenViews = new HashSet<View>();
    /**
     * Iterating a synchronized map's key set needs the map's own lock, which is why readers go
     * through copyKeySet rather than iterating keySet directly.
     */
    private Map<View, ChipObject> chipMap =
            Collections.synchronizedMap(new HashMap<View, ChipObject>());
    private ChipListener chipListener;
    /**
     * One instance is shared by the layout and every chip made by createChip; the count view gets
     * its own new instance.
     */
    private DragListener dragListener = new DragListener();

    public AstroFlowLayout(Context context) {
        this(context, null);
    }

    public AstroFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructs a new layout.
     *
     * @param context The current context.
     * @param attrs The attribute set for this layout.
     * @param defStyle The default parameters.
     */
    public AstroFlowLayout(Context context, AttributeSet attrs,
                           int defStyle) {
        super(context, attrs, defStyle);
        // A tap on the layout always ends by showing the keyboard; if the input lacks focus, a
        // collapsed layout is expanded first and focus is then requested.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (input.hasFocus()) {
                    ChipUtils.showKeyboard(input);
                } else {
                    if (isCollapsed()) {
                        expandIfCollapsed();
                    }
                    ChipUtils.showKeyboard(input);
                    input.requestFocus();
                }
            }
        });
        this.setOnDragListener(dragListener);
    }

    /**
     * The copy is taken while holding the map's lock, so callers can loop over it and call get
     * without holding it; a key removed after the copy makes get return null, which callers skip.
     */
    private Set<View> copyKeySet(final Map<View, ChipObject> map) {
        Set<View> view = new HashSet<View>();
        synchronized (map) {
            view.addAll(map.keySet());
        }
        return view;
    }

    @Override
    public void collapse() {
        // With no children there is no first line to keep, so collapse returns without setting
        // collapsed.
        if (getChildCount() == 0) {
            return;
        }

        List<View> keeperViews = new ArrayList<View>();
        for (int i = 0; i < getChildCount() - 1; i++) {
            hiddenViews.add(getChildAt(i));
        }
        // Reads the lines built by the last layout pass, so it needs at least one line to exist;
        // keepers are re-added in that line's element order.
        for (LineElement le : this.getLines().get(0).getElements()) {
            keeperViews.add(le.getView());
            hiddenViews.remove(le.getView());
        }

        // Hidden views stay referenced by hiddenViews after this removal, which is what lets
        // expandChips put them back.
        this.removeAllViews();
        for (View v : keeperViews) {
            this.addView(v);
        }
        if (hiddenViews.size() > 0)
            this.addView(createCountView("+" + hiddenViews.size()));

        // Set even when nothing was hidden and no count view was added.
        collapsed = true;
    }

    @Override
    public void expandIfCollapsed() {
        // Acts only when collapse actually hid views; otherwise nothing changes, including the
        // collapsed flag.
        if (hiddenViews.size() >= 1) expandChips();
    }

    public void expandChips() {
        // The count view is only ever appended last, and only when collapse hid something, so it is
        // looked for in that position only then, and only when something sits in front of it.
        if (hiddenViews.size() > 0 && this.getChildCount() > 1) {
            View lastView = this.getChildAt(this.getChildCount() - 1);
            if (lastView instanceof AstroFlowLayout) {
                this.removeViewAt(this.getChildCount() - 1);
            }
            if (lastView instanceof TextView) {
                this.removeViewAt(getChildCount() - 1);
            }
        }
        // Hidden views go after the remaining children, in HashSet iteration order rather than
        // their former child order.
        for (View v : hiddenViews) {
            this.addView(v);
        }
        refreshInputView();
        // Cleared after re-adding, so a second call adds nothing and skips the count-view check
        // above.
        hiddenViews.clear();

        collapsed = false;
    }

    /**
     * The label uses the layout's textColor and textSize with padding from a dimension resource,
     * and tapping it expands the chips.
     */
    private View createCountView(String label) {
        TextView countView = new TextView(getContext());
        int pad = (int) getResources().getDimension(R.dimen.count_view_padding);
        countView.setPadding(pad, pad, pad, pad);
        countView.setText(label);
        countView.setTextColor(this.textColor);
        countView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                expandChips();
            }
        });

        countView.setTextSize(this.textSize);
        countView.setOnDragListener(new DragListener());
        return countView;
    }

    @Override
    public void removeChipAt(int i) {
        // Index-based removal goes through removeChip so the map entry and the listener callback
        // are handled the same way.
        removeChip(getChildAt(i));
    }

    /**
     * Matches by reference (==) on getValue(), not equals; only the first match in the snapshot's
     * iteration order is removed, so with duplicate values one chip goes per call.
     */
    public void removeChipByObject(Object obj) {
        Set<View> viewSet = copyKeySet(chipMap);
        View match = null;
        for (View currentView: viewSet) {
            // A key removed from the map after the snapshot returns null and is skipped.
            if(chipMap.get(currentView) == null) continue;
            ChipObject currentObj = chipMap.get(currentView);
            if (currentObj != null && currentObj.getValue() == obj) {
                match = currentView;
                break;
            }
        }
        if (match != null) removeChip(match);
    }

    public void removeChip(View view) {
        // The object is looked up before the map entry is removed so the listener can still
        // receive it; a view that was never mapped gives the listener null.
        ChipObject co = chipMap.get(view);
        this.removeView(view);
        chipMap.remove(view);
        this.invalidate();

        // Only the input is left, so show the hint again
        if(getChildCount() == 1) {
            this.setHint(hintText);
        }

        if (chipListener != null) {
            chipListener.onChipRemoved(co);
        }
    }

    @Override
    public void addChipAt(View view, int i) {
        // No map entry is added here, so the listener gets whatever createChip stored for this
        // view, or null.
        super.addView(view, i);
        if (chipListener != null) {
            chipListener.onChipAdded(chipMap.get(view));
        }
        input.setText(" ");
    }

    public void setChipListener(ChipListener s) {
        this.chipListener = s;
    }

    public void addChip(View view, ChipObject object, int i) {
        // The view must be a ChipView or the cast throws; the click listener set here replaces any
        // earlier one.
        super.addView(view, i);
        ((ChipView) view).setOnChipClicked(new ChipClickListener());
        chipMap.put(view, object);
        if (chipListener != null) {
            chipListener.onChipAdded(object);
        }
        input.setText(" ");
    }

    /**
     * Creates a chip for a String or a chip object.
     *
     *
     * @param o A string or the chip object to be displayed
     * @param s Whether the chip was auto-completed
     * @return The view.
     */
    @Override
    public View createChip(Object o, boolean s) {
        // o must be a String or a ChipObject; anything else leaves obj null, and obj.getLabel()
        // below then throws.
        ChipObject obj = null;
        if (o instanceof String) {
            // A String is wrapped in a ChipTextObject, with the string passed for both text
            // arguments together with the auto-complete flag.
            obj = new ChipTextObject((String) o, (String) o, s);
        }
        if (o instanceof ChipObject) {
            obj = (ChipObject) o;
        }

        final ChipView chipView = new ChipView(getContext());
        chipView.setLabel(obj.getLabel(), 0, (int) getResources().getDimension(R.dimen.chip_view_label_text_size),
                getResources().getDimensionPixelSize(R.dimen.text_avatar_spacing_default));
        int pad = (int) getResources().getDimension(R.dimen.chip_view_text_padding);
        chipView.setPadding(pad, pad, pad, pad);
        chipView.setHasAvatarIcon(false);
        chipView.setOnChipClicked(new ChipClickListener());
        chipView.setOnDragListener(dragListener);
        chipView.setLongClickable(true);
        chipView.setOnDeleteClicked(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is looked up in the chip's current parent when the click happens, so
                // it stays correct after other chips move; -1 means the chip was not found and
                // nothing is removed.
                int index = ChipUtils.indexOfChip((BaseFlowLayout) chipView.getParent(), chipView);
                if(index != -1) {
                    removeChipAt(index);
                }
            }
        });
        chipView.setAutoCompleted(s);
        chipView.setOnChipLongClicked(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A long-press on a collapsed layout only expands it and hides the keyboard; no
                // drag starts.
                if (isCollapsed()) {
                    expandChips();
                    ChipUtils.hideKeyboard(input);
                } else {
                    View dragView = view;

                    // Find the hosting view
                    while (!(dragView instanceof ChipView)) {
                        dragView = (View) dragView.getParent();
                    }

                    // The clip label is the chip's id as a string with empty text; the chip itself
                    // is passed as local state so the drag listener can reach the dragged view.
                    ClipData data = ClipData.newPlainText(String.valueOf(dragView.getId()), "");
                    dragView.startDrag(data, new DragShadowBuilder(dragView), dragView, 0);
                    BaseFlowLayout pv = (BaseFlowLayout) dragView.getParent();
                    // The chip is set to GONE during the drag so the flow lays out without it, and
                    // its parent is invalidated to redraw.
                    dragView.setVisibility(View.GONE);
                    pv.invalidate();
                }
                return true;
            }
        });

        // Chips are capped 100 pixels below the layout's maxWidth.
        chipView.setMaxWidth(this.maxWidth - 100);

        // This entry is what addChipAt, ChipClickListener and removeChip later look up.
        chipMap.put(chipView, obj);

        // Cleared here; ChipClickListener sets it to true just before writing a chip's text back
        // into the input.
        suppressText = false;
        return chipView;
    }

    private ChipDetailView createDetailView(ChipObject obj) {
        return new ChipDetailView.Builder(getContext())
                .setChipObject(obj)
                .setAvatarColor(this.avatarColor)
                .setTextColor(this.detailTextColor)
                .setLabelSize(this.labelSize)
                .build();
    }

    public Map<View, ChipObject> getChipMap() {
        return chipMap;
    }

    @Override
    public List<org.apmem.tools.b.b_2> getObjects() {
        List<org.apmem.tools.b.b_2> objects = new ArrayList<org.apmem.tools.b.b_2>();
        Set<View> viewSet = copyKeySet(chipMap);
        for (View view: viewSet) {
            if(chipMap.get(view) != null) {
                objects.add(chipMap.get(view));
            }
        }
        return objects;
    }

    public List<ChipView> getChips() {
        List<ChipView> chips = new ArrayList<ChipView>();
        // Returns ChipView children in child order only, so while collapsed the hidden chips are
        // left out.
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof  ChipView) {
                chips.add((ChipView) view);
            }
        }
        return chips;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    @SuppressWarnings("unchecked")
    protected ArrayList<ChipObject> toChipObjects(ArrayList<Parcelable> savedObjects) {
        // The raw-type cast reinterprets the same list without copying; elements are checked only
        // when later used as ChipObject.
        return (ArrayList<ChipObject>) (ArrayList) savedObjects;
    }

    protected ArrayList<Parcelable> getParcelableObjects() {
        ArrayList<Parcelable> pojects = new ArrayList();
        // Objects that are not Parcelable are logged and left out of the saved state, so they are
        // not restored.
        for (Object o: getObjects()) {
            if(o instanceof Parcelable) {
                pojects.add((Parcelable) o);
            } else {
                Log.e(TAG, "Unable to save '" + o + "'");
            }
        }
        return pojects;
    }

    public void clearInputFocus() {
        if(input.hasFocus()) {
            input.clearFocus();
        }
    }
    @Override
    public Parcelable onSaveInstanceState() {
        ArrayList<Parcelable> objects = getParcelableObjects();

        // Save the state of the super class by calling its method and saving the result in a new
        // BaseSavedState instance.
        Parcelable superState = super.onSaveInstanceState();
        ChipSavedState savedState = new ChipSavedState(superState);

        // The list is written after the super state by ChipSavedState.writeToParcel.
        savedState.objects = objects;
        return savedState;

    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A state not produced by this class goes straight to the superclass.
        if (!(state instanceof ChipSavedState)) {
            super.onRestoreInstanceState(state);
        } else {
            ChipSavedState savedState = (ChipSavedState) state;

            super.onRestoreInstanceState(savedState.getSuperState());
            List<ChipObject> objects = toChipObjects(savedState.objects);
            // Each saved object is rebuilt through createChip, which maps it again, and is
            // inserted at its saved index, with its auto-completed flag restored.
            for (int i = 0; i < objects.size(); i++) {
                ChipObject o = objects.get(i);
                addChipAt(createChip(o, o.isAutoCompleted()), i);
            }
            // Unless collapsed, the input is shown and given focus.
            if(!isCollapsed()) {
                input.setVisibility(VISIBLE);
                if (!input.hasFocus()) {
                    input.requestFocus();
                }
            }
        }
    }

    /**
     *
     * Class for managing chip state saving.
     *
     */
    private static class ChipSavedState extends BaseSavedState {
        /**
         * The super state is written and read first and the object list second; writeToParcel and
         * the Parcel constructor must keep this order.
         */
        ChipSavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeList(objects);
        }

        ChipSavedState(Parcel in) {
            super(in);
            // This class's loader is passed so the Parcelable chip classes can be resolved when
            // the list is read back.
            objects = in.readArrayList(ChipSavedState.class.getClassLoader());
        }

        ArrayList<Parcelable> objects;

        /**
         * Parcelable needs this CREATOR to rebuild the state from a Parcel.
         */
        public static final Parcelable.Creator<ChipSavedState> CREATOR
                = new Parcelable.Creator<ChipSavedState>() {
            public ChipSavedState createFromParcel(Parcel in) {
                return new ChipSavedState(in);
            }

            public ChipSavedState[] newArray(int size) {
                return new ChipSavedState[size];
            }
        };
    }

    private class ChipClickListener implements OnClickListener {
        @Override
        public void onClick(View view) {
            // Clicks do nothing while the layout is disabled.
            if (isEnabled()) {

                // Expand chips before possible edit actions take place.
                if (collapsed) {
                    expandChips();
                }

                // Find the hosting view
                View dragView = view;
                while (!(dragView instanceof ChipView)) {
                    dragView = (View) dragView.getParent();
                }

                // A chip with no map entry ignores the click.
                ChipObject obj = chipMap.get(dragView);
                if (obj != null) {
                    // Chips that have a detail view open an edit dialog; any other chip is removed
                    // and its input text is put back into the field for editing.
                    if (((ChipView)dragView).hasDetailView()) {
                        ChipDetailView detailView = createDetailView(obj);
                        ChipEditDialog popup = new ChipEditDialog(dragView, detailView);
                        popup.show();
                    } else {
                        final int chipIndex = ChipUtils.indexOfChip(AstroFlowLayout.this, dragView);
                        if(AstroFlowLayout.this.getChildCount() > 0 && chipIndex < AstroFlowLayout.this.getChildCount()) {
                            removeChipAt(chipIndex);
                        }
                        // Set before setText, so the text change from this call is marked as
                        // coming from a chip.
                        suppressText = true;
                        input.setText(obj.getInputText());
                    }
                }
            }
        }
    }

    private class ChipEditDialog extends Dialog {
        private View anchor;
        private ChipDetailView detailView;

        public ChipEditDialog(View anchorView, ChipDetailView detailView) {
            super(anchorView.getContext());
            this.anchor = anchorView;
            this.detailView = detailView;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // The parent is read so the dialog content can be sized to its width.
            BaseFlowLayout parent = ((BaseFlowLayout) anchor.getParent());

            // requestWindowFeature needs to be called before setContentView
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            detailView.setVisibility(View.VISIBLE);
            this.setContentView(detailView);
            ViewGroup.LayoutParams params;
            // Existing layout params are reused with only width and height changed; otherwise new
            // params of the parent's width are made.
            if (detailView.getLayoutParams() != null) {
                params = detailView.getLayoutParams();
                params.width = parent.getWidth();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                params = new ViewGroup.LayoutParams(parent.getWidth(),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            detailView.setLayoutParams(params);
            detailView.setOnDeleteClicked(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog closes only when the chip is still found in its parent and has
                    // been removed.
                    final int chipIndex = ChipUtils.indexOfChip((BaseFlowLayout) anchor.getParent(), anchor);
                    if(chipIndex != -1) {
                        removeChipAt(chipIndex);
                        dismiss();
                    }
                }
            });

            // Position the dialog relative to the chip
            Rect mRect = new Rect();
            anchor.getGlobalVisibleRect(mRect);
            WindowManager.LayoutParams wmlp = this.getWindow().getAttributes();
            wmlp.gravity = Gravity.TOP | Gravity.START;
            // With TOP|START gravity, x and y are offsets from the top-left. Example: a chip rect
            // from (100,400) to (300,460) gives centerX 200, so x = 100, and centerY 430 minus
            // twice the height 60, so y = 310.
            wmlp.x = mRect.centerX() / 2;
            wmlp.y = mRect.centerY() - mRect.height() * 2;
            // The screen behind is not dimmed, and a touch outside the dialog cancels it.
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            this.setCanceledOnTouchOutside(true);
        }
    }
}
