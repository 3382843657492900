/*
 * Hosts the mail composer. astroPostCreate sets the layout, binds views, styles the toolbar and
 * creates one ComposeFragment, which also receives clicks on the send options banner.
 * astroPostCreateAsync relies on that fragment already existing. It returns to MainActivity when
 * there is no account or no intent, builds a ComposeInfo from a share, view or sendto intent, or
 * otherwise takes the pending one from AstroState. When an incoming intent carries attachments
 * from outside the app's own storage, the fragment is shown only once the storage permission
 * callback reports a grant; otherwise it is shown at once. setTitles and updateSendOptionsBanner
 * change the toolbar title and the banner that sums up send options.
 */
package com.melmevia.android.ux.compose;

import android.app.FragmentTransaction;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.DateUtils;
import com.melmevia.android.events.MessageEvent;
import com.melmevia.android.mail.ComposeHelper;
import com.melmevia.android.utils.TemplateUtils;
import com.melmevia.android.ux.PexActivity;
import com.melmevia.android.ux.main.AstroAlertDialog;
import com.melmevia.android.ux.main.HuskyMailApplication;
import com.melmevia.android.ux.main.MainActivity;
import com.melmevia.android.ux.style.StyleSheet;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ComposeActivity extends PexActivity
{

  /**
   * These resources and views are filled by ButterKnife.bind in astroPostCreate through
   * ComposeActivity_ViewBinding, so none of them may be used before that call.
   */
  @BindDrawable(R.drawable.ic_back)     Drawable backIcon;
  @BindColor(R.color.astroBlack500)     int      astroblack500;
  @BindView(R.id.toolbar_custom)        Toolbar  mToolbar;
  @BindView(R.id.toolbar_custom_title)  TextView mTitleView;
  @BindView(R.id.send_options_banner)   RelativeLayout mSendOptionsBanner;
  @BindView(R.id.send_options_icon)     ImageView mSendOptionsIcon;
  @BindView(R.id.send_options_text)     TextView mSendOptionsText;
  /**
   * Created once in astroPostCreate and reused by showComposeFragment, the permission callback and
   * onBackPressed. It is also the banner's click listener.
   */
  private ComposeFragment   composeFragment;

  @Override
  protected void astroPostCreate(Bundle savedInstanceState)
  {
    //  make sure that the activity layout has been set before binding butterknife or doing any other UI related stuff
    setContentView(R.layout.activity_composer);

    ButterKnife.bind(this);

    // The built-in action bar title is turned off below, so this custom TextView is the only
    // visible title; setTitles writes to it.
    StyleSheet.navTitleFont.setTextViewFont(mTitleView, StyleSheet.navTitleColor);

    setSupportActionBar(mToolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    getSupportActionBar().setHomeButtonEnabled(true);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // mutate() gives this drawable its own state, so the tint does not spread to other users of
    // ic_back.
    DrawableCompat.setTint(backIcon.mutate(), astroblack500);
    getSupportActionBar().setHomeAsUpIndicator(backIcon);

    composeFragment = new ComposeFragment();

    // The listener is set before the fragment is added, so the fragment object must exist here
    // even though it is not yet on screen.
    mSendOptionsBanner.setOnClickListener(composeFragment);
  }

  @Override
  protected void astroPostCreateAsync()
  {
    // A count below 1 means no account is set up, and there is nothing to send from.
    if (PexAccountManager.getInstance().getNumAccounts() < 1) {

      //  no accounts... exit the compose activity to the main activity
      Intent appIntent = new Intent(HuskyMailApplication.getAppContext(), MainActivity.class);
      // REORDER_TO_FRONT brings an existing MainActivity back to the top instead of stacking a new
      // one; finish() then removes the composer.
      appIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
      startActivity(appIntent);
      finish();
    }
    else {

      Intent intent = getIntent();
      ComposeInfo composeInfo;

      if (intent == null) {
        //
        //  no intent... go back to mail
        //
        Intent appIntent = new Intent(HuskyMailApplication.getAppContext(), MainActivity.class);
        appIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(appIntent);
        finish();
      }
      else {
        //
        //  check to see if coming as an intent
        //
        String action = intent.getAction();
        boolean externalIntent = false;

        // Only these four actions count as an outside request; any other launch reuses the
        // ComposeInfo kept in AstroState.
        if (Intent.ACTION_SEND.equals(action) || Intent.ACTION_SEND_MULTIPLE.equals(action) ||
          Intent.ACTION_VIEW.equals(action) || Intent.ACTION_SENDTO.equals(action)) {

          // Outside requests always start a "new" message under the literal account id
          // "unified+mailbox", whatever account is current.
          composeInfo = new ComposeInfo("new");
          composeInfo.messageAccountId = "unified+mailbox";

          ComposeIntentHelper intentHelper = new ComposeIntentHelper(intent);
          composeInfo.recipientsTo = intentHelper.getRecipients();
          composeInfo.subject = intentHelper.getSubject();

          Map<String, String> bodyAndSig = intentHelper.getBody();
          // The body and signature map is merged into the new-message HTML template, so the
          // fragment receives ready HTML rather than plain text.
          String composedHtml = TemplateUtils.executeTemplate(ComposeHelper.NEW_WITH_BODY_AND_SIGNATURE_TEMPLATE, bodyAndSig);
          composeInfo.html = composedHtml;

          // SEND_MULTIPLE carries a list of stream Uris, and each one is filtered through
          // isExternalAttachment. For example, three Uris with one inside the app's data directory
          // leave two attachments. If none pass, externalIntent stays false and no permission is
          // asked for.
          if (Intent.ACTION_SEND_MULTIPLE.equals(action)) {

            ArrayList<Uri>  bulkAttachments = new ArrayList<>();
            ArrayList<Uri>  streamUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            if (streamUris != null) {
              for (Uri streamUri : streamUris) {
                if (isExternalAttachment(streamUri)) {
                  bulkAttachments.add(streamUri);
                }
              }
            }
            if (bulkAttachments.size() > 0) {
              composeInfo.prepopulatedLocalAttachments = bulkAttachments;
              externalIntent = true;
            }
          }
          else {

            // A single EXTRA_STREAM is dropped when it is null, prints as an empty string, or
            // points at the app's own data.
            Uri  attachment = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            if (attachment != null && !TextUtils.isEmpty(attachment.toString()) && isExternalAttachment(attachment)) {
              composeInfo.prepopulatedLocalAttachments = Collections.singletonList(attachment);
              externalIntent = true;
            }
          }

          // This is called for every outside action, with or without attachments.
          composeFragment.setSelfPush();
        }
        else {
          composeInfo = AstroState.getInstance().getComposeInfo();
        }

        //
        //  if there are external local attachments to add, we need to get storage permission from the user first
        //
        if (externalIntent) {
          // The fragment is not given the ComposeInfo here. IntentComposeCallback holds it and
          // shows the fragment only when the permission is granted.
          requestReadExternalStoragePermission(new IntentComposeCallback(composeInfo));

        } else {
          composeFragment.setComposeInfo(composeInfo);
          showComposeFragment();
        }
      }
    }
  }

  @Override
  protected boolean needsEventBus() { return false; }

  /**
   * Returns true unless the Uri points into this app's own storage. It returns false for a null
   * Uri, a missing path or authority, a failed path resolve, or a provider owned by this package.
   */
  private boolean isExternalAttachment(Uri uri) {
    if (uri == null) {
      return false;
    }
    String scheme = uri.getScheme();
    // With no scheme or a file scheme, both paths are made canonical, which removes ".." parts and
    // follows links, before they are compared.
    if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
      String path = uri.getPath();
      if (path == null) {
        return false;
      }
      try {
        String filePath = new File(path).getCanonicalPath();
        String dataDir = new File(getApplicationInfo().dataDir).getCanonicalPath();
        // The separator is added so that a sibling folder whose name only begins with the data
        // directory's name still counts as outside. With a data dir of /data/app,
        // /data/app/files/a.txt is rejected and /data/app2/a.txt is kept.
        return !(filePath.equals(dataDir) || filePath.startsWith(dataDir + File.separator));
      } catch (IOException e) {
        return false;
      }
    }
    if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
      String authority = uri.getAuthority();
      if (authority == null) {
        return false;
      }
      // An authority that resolves to no provider is treated as outside; only a provider whose
      // packageName equals this app's package is rejected.
      ProviderInfo provider = getPackageManager().resolveContentProvider(authority, 0);
      return provider == null || !getPackageName().equals(provider.packageName);
    }
    // Any other scheme, such as http, counts as outside.
    return true;
  }

  public void setTitles(String primaryTitle) {
    mTitleView.setText(primaryTitle);
  }

  /**
   * Holds the ComposeInfo built from the outside request until the permission result arrives, then
   * hands it to the fragment.
   */
  private class IntentComposeCallback implements PermissionRequestCallback {
    ComposeInfo composeInfo = null;

    public IntentComposeCallback(ComposeInfo composeInfo) {
      this.composeInfo = composeInfo;
    }

    @Override
    public void permissionGranted(int token, boolean requested, boolean shouldShowRationale, boolean rationaleText)
    {
      // A false requested means the permission was not granted. With either rationale flag set,
      // the composer just closes; otherwise a dialog offers the app settings.
      if (!requested) {
        if (shouldShowRationale || rationaleText) {
          finish();
        } else {
          AstroAlertDialog.Builder builder = new AstroAlertDialog.Builder(ComposeActivity.this);
          builder
            .setTitleBackgroundColorResource(R.color.astroViolet)
            .setButtonBackgroundColorResource(R.color.astroViolet50)
            .setTitleResource(R.string.store_permissions_dialog_title)
            .setBodyTextResource(R.string.store_permissions_dialog_description)
            .setPositiveButtonTextResource(R.string.action_settings)
            .setNegativeButtonTextResource(R.string.cancel)
            .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
              @Override
              public void onPositiveButtonSelected() {
                // The settings action and this package's Uri are posted as a ComposeMessage event,
                // and the composer finishes either way; the activity does not open settings
                // itself.
                EventBus.getDefault().post(new MessageEvent.ComposeMessage(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.melmevia.android"), -1));
                finish();
              }

              @Override
              public void onNegativeButtonSelected() {
                finish();
              }
            }).buildAndShow();
        }
      } else {
        //
        //  then we got the requested permission... carry on
        //
        composeFragment.setComposeInfo(composeInfo);
        showComposeFragment();
      }
    }

  }

  /**
   * Counts how many send options are set and picks the banner from that count. At 0 the banner is
   * hidden. At 1 it shows that option's own icon and text. At 2 or more it shows a generic icon
   * and the count. For example, a scheduled date plus trackOpens gives a setCount of 2.
   */
  public void updateSendOptionsBanner(Date scheduledDate, Date reminderDate, boolean trackOpens) {
    int setCount = 0;
    // Each option adds 1, so setCount ranges from 0 to 3.
    if (scheduledDate != null) {
      setCount++;
    }
    if (reminderDate != null) {
      setCount++;
    }
    if (trackOpens) {
      setCount++;
    }

    if (setCount == 0) {
      mSendOptionsBanner.setVisibility(View.GONE);
    } else if (setCount == 1) {
      if (scheduledDate != null) {
        // The date is formatted first, then placed into the localized scheduled delivery string.
        String dateStr = DateUtils.getExpandedDayDateTimeScheduleString(scheduledDate);
        dateStr = HuskyMailApplication.getAppContext().getString(R.string.composer_scheduled_delivery_info, dateStr);
        mSendOptionsText.setText(dateStr);
        mSendOptionsIcon.setImageResource(R.drawable.ic_inline_snoozed);
        mSendOptionsBanner.setVisibility(View.VISIBLE);
      } else if (reminderDate != null) {
        String dateStr = DateUtils.getExpandedDayDateTimeScheduleString(reminderDate);
        dateStr = HuskyMailApplication.getAppContext().getString(R.string.composer_reminder_info, dateStr);
        mSendOptionsText.setText(dateStr);
        mSendOptionsIcon.setImageResource(R.drawable.ic_inline_reminder);
        mSendOptionsBanner.setVisibility(View.VISIBLE);
      } else if (trackOpens) {
        mSendOptionsText.setText(R.string.message_tracking_text);
        mSendOptionsIcon.setImageResource(R.drawable.ic_inline_track_opens_opened);
        mSendOptionsBanner.setVisibility(View.VISIBLE);
      } else {
        mSendOptionsBanner.setVisibility(View.GONE);
      }
    } else {
      mSendOptionsIcon.setImageResource(R.drawable.ic_inline_options);
      // setCount fills the format argument of the multiple options string, for example 3 when all
      // three options are set.
      mSendOptionsText.setText(getString(R.string.message_multiple_options_set, setCount));
      mSendOptionsBanner.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Handles leaving the composer without the send button being pressed.
   */
  @Override
  public void onBackPressed() {

    // Back is not handled here; the fragment decides whether to confirm saving before leaving.
    composeFragment.dismissWithConfirmForSaving();
  }

  /**
   * Called from astroPostCreateAsync and from the permission callback. It shows the fragment if it
   * is already added, and otherwise adds it under the tag "compose" in the composer container.
   */
  private void showComposeFragment() {

    FragmentTransaction transaction = getFragmentManager().beginTransaction();
    if (composeFragment.isAdded()) {
      transaction.show(composeFragment);
    } else {
      transaction.add(R.id.composer_fragment_container, composeFragment, "compose");
    }
    // commit() schedules the transaction; the fragment is attached later on the main thread, not
    // when this returns.
    transaction.commit();
  }
}
