/*
 * A preference row for a Slack "post to" channel, drawn with a custom layout that holds a channel
 * type icon and a clickable channel area. The drawable and click listener are kept in fields so
 * callers can set them before the row's view exists. onBindView applies them, and after the first
 * bind the setters also push changes straight into the bound views.
 */
package com.melmevia.android.ux.settings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevia.android.R;

public class SlackPostToPreference extends Preference {

    @BindView(R.id.channel_type_token)
    ImageView mChannelTypeToken;

    @BindView(R.id.channel_layout)
    LinearLayout mChannelLayout;

    private View.OnClickListener mChannelClickListener;

    private Drawable mChannelTypeTokenDrawable;

    /**
     * Set on the first bind and never cleared. While it is false, the setters only store the
     * value, because the view fields are still null.
     */
    private boolean mWasBound;

    public SlackPostToPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Every constructor sets this same layout, which must contain the channel_type_token and
        // channel_layout ids bound below.
        setLayoutResource(R.layout.slack_post_to_preference);
    }

    public SlackPostToPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setLayoutResource(R.layout.slack_post_to_preference);
    }

    public SlackPostToPreference(Context context, AttributeSet attrs) {
        super(context, attrs);

        setLayoutResource(R.layout.slack_post_to_preference);
    }

    public SlackPostToPreference(Context context) {
        super(context);

        setLayoutResource(R.layout.slack_post_to_preference);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);

        ButterKnife.bind(this, view);

        // With no drawable the icon is GONE, so it takes no space in the row.
        if(mChannelTypeTokenDrawable == null) {
            mChannelTypeToken.setVisibility(View.GONE);
        } else {
            mChannelTypeToken.setImageDrawable(mChannelTypeTokenDrawable);
            mChannelTypeToken.setVisibility(View.VISIBLE);
        }

        // A null listener is not applied here, so a listener already set on the layout stays in
        // place.
        if(mChannelClickListener != null) {
            mChannelLayout.setOnClickListener(mChannelClickListener);
        }

        mWasBound = true;
    }

    public void setChannelTypeToken(Drawable channelTypeTokenDrawable) {
        mChannelTypeTokenDrawable = channelTypeTokenDrawable;

        if(mWasBound) {
            // A null drawable hides the token, as in onBindView.
            mChannelTypeToken.setImageDrawable(mChannelTypeTokenDrawable);
            mChannelTypeToken.setVisibility(mChannelTypeTokenDrawable == null ? View.GONE : View.VISIBLE);
        }
    }

    public void setChannelClickListener(View.OnClickListener channelClickListener) {
        mChannelClickListener = channelClickListener;

        if(mWasBound) {
            // Unlike onBindView, this passes a null listener on, which clears the click handler.
            mChannelLayout.setOnClickListener(channelClickListener);
        }
    }
}
