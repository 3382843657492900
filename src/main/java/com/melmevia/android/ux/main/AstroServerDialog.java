/*
 * Lets the user choose the API base URL from three radio options: a fixed default server, a fixed
 * staging server, or a custom URL typed into a text field. The constructor stores the starting
 * option, a saved custom URL and the callback. onCreate labels the buttons, checks the starting
 * option, fills in the custom text and only then attaches the listener. Choosing a different
 * option passes its URL to the callback and dismisses the dialog.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailUtils;

/**
 * A dialog for choosing an API server to use
 */
public class AstroServerDialog extends AstroBadgedDialog {
  public interface AstroServerDialogCallback {
    public void onServerOptionSelected(String url);
  }

  private int mOriginalSelection;
  private String mCustomUrl;
  private AstroServerDialogCallback mCallback;

  public AstroServerDialog(Context context, int originalSelection, String customUrl, final AstroServerDialogCallback callback) {
    super(context, ContextCompat.getColor(context, R.color.astroViolet), R.layout.astro_server_dialog);

    setDialogTitle(HuskyMailUtils.getString(R.string.developer_tools_custom_server));
    setNoResize();

    mOriginalSelection = originalSelection;
    mCustomUrl = customUrl;
    mCallback = callback;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    final RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radio_group);
    RadioButton defaultServerButton = (RadioButton) findViewById(R.id.default_server);
    RadioButton stagingServerButton = (RadioButton) findViewById(R.id.staging_server);
    final EditText customServerEditText = (EditText) findViewById(R.id.custom_server_url);

    // These labels are the same literal URLs that the listener reports for the default and staging
    // buttons. If one copy changes, the other must change with it.
    defaultServerButton.setText("https://api.mailapp.example/api/");
    stagingServerButton.setText("https://staging.mailapp.example/api/");

    // 0 selects the default server, 1 the staging server, anything else the custom one
    radioGroup.check(
      mOriginalSelection == 0
        ? R.id.default_server : mOriginalSelection == 1
          ? R.id.staging_server : R.id.custom_server);

    // A null custom URL leaves the text field as the layout defines it.
    if (mCustomUrl != null) {
      customServerEditText.setText(mCustomUrl);
    }

    // The listener is set after the starting option is checked, so preselecting does not report a
    // URL or close the dialog.
    radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch(checkedId) {
          case R.id.default_server:
            mCallback.onServerOptionSelected("https://api.mailapp.example/api/");
            break;
          case R.id.staging_server:
            mCallback.onServerOptionSelected("https://staging.mailapp.example/api/");
            break;
          case R.id.custom_server:
            // The text is read when the custom option becomes checked and is passed on as typed,
            // including an empty string.
            mCallback.onServerOptionSelected(customServerEditText.getText().toString());
            break;
          // Any other id reports nothing, but the dialog is still dismissed below.
          default:
            break;
        }

        AstroServerDialog.this.dismiss();
      }
    });
  }

  @Override
  public void styleTitle(TextView titleView) {
    titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
    titleView.setTypeface(FontCache.gothamMedium(getContext()));
  }

  /**
   * The subtitle gets no styling here.
   */
  @Override
  public void styleSubtitle(TextView subtitleView) {
  }
}
