/*
 * A preference row that shows a round icon loaded from a URI next to its title and summary. Every
 * constructor sets the same layout, which must contain a RoundedImageView with id icon. setIconUri
 * only stores the URI. Each onBindView binds mIcon through ButterKnife and asks Glide to load the
 * stored URI into it, circle-cropped with a cross-fade.
 */
package com.melmevia.android.ux.settings;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.melmevia.android.R;
import com.melmevia.android.ux.main.RoundedImageView;

public class IconTitleSummaryPreference extends Preference {

    @BindView(R.id.icon)
    RoundedImageView mIcon;

    private String mIconUri;

    public IconTitleSummaryPreference(Context context, AttributeSet attrs, int defStyleAttr,
                                      int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setLayoutResource(R.layout.preference_with_icon_and_subtitle);
    }

    public IconTitleSummaryPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutResource(R.layout.preference_with_icon_and_subtitle);
    }

    public IconTitleSummaryPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(R.layout.preference_with_icon_and_subtitle);
    }

    public IconTitleSummaryPreference(Context context) {
        super(context);
        setLayoutResource(R.layout.preference_with_icon_and_subtitle);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);

        ButterKnife.bind(this, view);

        // The placeholder is whatever the icon already shows, so a rebound row keeps its previous
        // image until the new load finishes.
        Glide.with(getContext())
                .load(mIconUri)
                .apply(RequestOptions.placeholderOf(mIcon.getDrawable()))
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mIcon);
    }

	/**
	 * Takes effect on the next bind; nothing here triggers a redraw.
	 */
	public void setIconUri(String iconUri) {
        mIconUri = iconUri;

    }
}
