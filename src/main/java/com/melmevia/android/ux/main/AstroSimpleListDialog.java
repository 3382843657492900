/*
 * Shows a colored dialog that lists strings in a RecyclerView, with an optional checkbox section
 * below the list. Tapping a row gives the callback the row's position and the checkbox state, then
 * dismisses the dialog. The shorter constructors pass a null subtitle and/or -1 for the checkbox
 * title to the full one. onCreate connects the list to the adapter and shows the checkbox section
 * only when a checkbox title was resolved. The adapter stores the RecyclerView it is attached to
 * so that a clicked view can be turned back into its position.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailUtils;

public class AstroSimpleListDialog extends AstroBadgedDialog {

  public interface AstroSimpleListDialogCallback {
    public void onListItemClicked(int listItemIndex, boolean optionChecked);
  }

  /**
   * Stays null unless a non-negative checkbox title resource was given. A null or empty value
   * hides the options section.
   */
  String mOptionsCheckboxTitle;
  /**
   * Set only in onCreate when the options section is shown. The click listener treats null as
   * unchecked.
   */
  CheckBox mOptionCheckbox;

  AstroSimpleListDialogAdapter mAdapter;

  public AstroSimpleListDialog(Context context, int dialogColorRes, int titleRes, String[] items,
                               int optionsCheckboxTitleRes, AstroSimpleListDialogCallback callback) {
    this(context, dialogColorRes, titleRes, null, items, optionsCheckboxTitleRes, callback);
  }

  public AstroSimpleListDialog(Context context, int dialogColorRes, int titleRes, String[] items,
                               AstroSimpleListDialogCallback callback) {
    this(context, dialogColorRes, titleRes, null, items, -1, callback);
  }

  public AstroSimpleListDialog(Context context, int dialogColorRes, int titleRes, String subtitle,
                               String[] items, AstroSimpleListDialogCallback callback) {
    this(context, dialogColorRes, titleRes, subtitle, items, -1, callback);
  }

  public AstroSimpleListDialog(Context context, int dialogColorRes, int titleRes, String subtitle,
                               String[] items, int optionsCheckboxTitleRes, AstroSimpleListDialogCallback callback) {
    super(context, ContextCompat.getColor(context, dialogColorRes), R.layout.astro_list_dialog);

    // The adapter is created before any views exist, and items must be non-null because
    // getItemCount reads its length.
    mAdapter = new AstroSimpleListDialogAdapter(items, callback);

    setDialogTitle(HuskyMailUtils.getString(titleRes));

    if (subtitle != null) {
      setDialogSubtitle(subtitle);
    }

    // The -1 passed by the shorter constructors fails this test, so no string is looked up and the
    // title stays null.
    if (optionsCheckboxTitleRes >= 0) {
      mOptionsCheckboxTitle = HuskyMailUtils.getString(optionsCheckboxTitleRes);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    RecyclerView listView = (RecyclerView) this.findViewById(R.id.astro_list_dialog_list);
    listView.setLayoutManager(new LinearLayoutManager(getContext()));
    listView.setAdapter(mAdapter);

    LinearLayout optionsLayout = (LinearLayout) this.findViewById(R.id.astro_options_section_layout);
    // If the layout has no options section, the checkbox is never looked up and clicks report
    // false.
    if (optionsLayout != null) {
      if (TextUtils.isEmpty(mOptionsCheckboxTitle)) {
        optionsLayout.setVisibility(View.GONE);
      } else {
        optionsLayout.setVisibility(View.VISIBLE);
        mOptionCheckbox = (CheckBox) this.findViewById(R.id.astro_options_section_checkbox);
        // The checkbox starts checked every time onCreate runs, whatever its earlier state was.
        mOptionCheckbox.setChecked(true);
        mOptionCheckbox.setText(mOptionsCheckboxTitle);
      }
    }
  }

  @Override
  public void styleTitle(TextView titleView) {
    titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
    titleView.setTypeface(FontCache.gothamMedium(getContext()));
  }

  @Override
  public void styleSubtitle(TextView subtitleView) {
    subtitleView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
  }

  class AstroSimpleListDialogAdapter extends RecyclerView.Adapter<AstroSimpleListDialogAdapter.AstroSimpleListDialogViewHolder> {

    /**
     * Holds a value only between attach and detach. While it is null, row clicks do nothing and
     * the dialog stays open.
     */
    RecyclerView mRecyclerView;

    String[] mDataset;
    AstroSimpleListDialogCallback mCallback;

    /**
     * All rows share this one listener. It finds the row's index from the clicked view instead of
     * a stored position, so recycled rows report their current position.
     */
    View.OnClickListener mItemClickListener;

    class AstroSimpleListDialogViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.label)
      TextView label;

      AstroSimpleListDialogViewHolder(View v) {
        super(v);

        ButterKnife.bind(this, v);
      }
    }

    AstroSimpleListDialogAdapter(String[] dataset, AstroSimpleListDialogCallback callback) {
      mDataset = dataset;
      mCallback = callback;

      mItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (mRecyclerView != null) {
            // If the view no longer has an adapter position, RecyclerView returns NO_POSITION
            // (-1), and that value reaches the callback unchanged.
            int index = mRecyclerView.getChildAdapterPosition(v);

            // The checkbox belongs to the outer dialog and is read at click time, so the callback
            // gets whatever the user last set.
            boolean optionChecked = mOptionCheckbox != null ? mOptionCheckbox.isChecked() : false;

            mCallback.onListItemClicked(index, optionChecked);
            AstroSimpleListDialog.this.dismiss();
          }
        }
      };
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
      super.onAttachedToRecyclerView(recyclerView);

      mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
      super.onDetachedFromRecyclerView(recyclerView);

      mRecyclerView = null;
    }

    @Override
    public AstroSimpleListDialogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.astro_simple_list_dialog_item, parent, false);

      return new AstroSimpleListDialogViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AstroSimpleListDialogViewHolder holder, int position) {
      // The position indexes mDataset directly. Positions stay in range because getItemCount
      // reports the array's length.
      holder.label.setText(mDataset[position]);

      // Setting the same listener again on a recycled row replaces the old one, so each row always
      // has exactly one click listener.
      holder.itemView.setOnClickListener(mItemClickListener);
    }

    @Override
    public int getItemCount() {
      return mDataset.length;
    }
  }
}
