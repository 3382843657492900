/*
 * Shows the voice permission prompt with an enable button and a later button, and forwards both
 * taps to the hosting VoiceActivity. The enable button's label doubles as state.
 * updateForPermanentDenail replaces it with the settings string, and requestPermission compares
 * the current label with that string to tell the activity whether settings should be updated. It
 * signals a one-shot ready callback once its view exists.
 */
package com.melmevia.android.ux.voice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevia.android.R;
import com.melmevia.android.ux.PexActivity;
import com.melmevia.android.ux.PexFragment;

public class VoicePermissionsFragment extends PexFragment {

    private PexActivity.FragmentReadyCallback mCallback;

    @BindView(R.id.enable) Button mEnablePermissionButton;
    @BindString(R.string.settings) String mSettingsString;

    /**
     * Create a new instance of the voice permissions fragment.
     */
    public static VoicePermissionsFragment newInstance() {
        return new VoicePermissionsFragment();
    }

    /**
     * Set the callback that is called once the fragment's view has been created.
     * @param callback the callback.
     */
    public void setFragmentReadyCallback(PexActivity.FragmentReadyCallback callback) {
        mCallback = callback;
    }

    public VoicePermissionsFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_voice_permissions, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Indicate to the activity that we're ready to go visually, if anyone's listening.
        if (mCallback != null) {
            mCallback.onFragmentViewCreated();
            // Cleared so the ready callback fires at most once per registration.
            mCallback = null;
        }
    }


    void updateForPermanentDenail() {
        // Not null-guarded, so it must only be called while the view is bound.
        mEnablePermissionButton.setText(mSettingsString);
    }



    @OnClick(R.id.enable)
    public void requestPermission() {
        // Compares the label with the settings string that updateForPermanentDenail writes into
        // it, and passes the result to the activity as shouldUpdateSettings; a host other than
        // VoiceActivity makes the cast throw.
        boolean shouldUpdateSettings = mSettingsString.equals(mEnablePermissionButton.getText());
        ((VoiceActivity)getActivity()).requestPermissionButtonClicked(shouldUpdateSettings);
    }

    @OnClick(R.id.later)
    public void requestPermissionsLater() {
        ((VoiceActivity)getActivity()).permissionsLaterButtonClicked();
    }
}
