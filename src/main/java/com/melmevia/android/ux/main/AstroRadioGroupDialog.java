/*
 * Shows a colored, titled dialog whose radio buttons are built at runtime from a string array.
 * Picking an option passes that option's index to the callback and closes the dialog. The
 * constructor only stores the items, the starting index and the callback. onCreate creates one
 * button per item and checks the starting one before attaching the listener.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindDimen;

import com.melmevia.android.R;

/**
 * A stylized dialog box with a RadioGroup
 */
public class AstroRadioGroupDialog extends AstroBadgedDialog{

  public interface AstroRadioGroupCallback {
    public void onRadioOptionSelected(int newSelection);
  }

  /**
   * Minimum height of each radio button, in pixels, set by AstroRadioGroupDialog_ViewBinding.
   */
  @BindDimen(R.dimen.radio_dialog_item_height) int mItemMinHeight;

  private int mOriginalSelection;
  private AstroRadioGroupCallback mCallback;
  private String[] mItems;

  public AstroRadioGroupDialog(Context context, String dialogTitle, String[] items, int originalSelection, final AstroRadioGroupCallback callback) {
    super(context, ContextCompat.getColor(context, R.color.astroViolet), R.layout.astro_radiogroup_dialog);

    setDialogTitle(dialogTitle);
    setNoResize();

    mOriginalSelection = originalSelection;
    mItems = items;
    mCallback = callback;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radio_group);

    for(int index=0; index < mItems.length; index++) {
      RadioButton button = new RadioButton(getContext());
      button.setText(mItems[index]);
      // The array index is used as the view id, so checkedId in the listener is the item's index.
      // For example, the third item gets id 2 and reports 2.
      button.setId(index);
      button.setLayoutParams(new RadioGroup.LayoutParams(ViewGroup.LayoutParams
        .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      button.setMinHeight(mItemMinHeight);

      // If originalSelection matches no index, such as -1 or a value past the end, all buttons
      // start unchecked.
      if (index == mOriginalSelection) {
        button.setChecked(true);
      }

      radioGroup.addView(button, index);
    }

    // The listener is attached after the starting button is checked, so the starting selection
    // does not call the callback or dismiss the dialog.
    radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        mCallback.onRadioOptionSelected(checkedId);
        // The dialog closes right after the callback, so each showing reports at most one
        // selection.
        AstroRadioGroupDialog.this.dismiss();
      }
    });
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
}
