/*
 * Binds the message list activity's toolbar, title container, title and subtitle views and an icon
 * color, looking each view up by id in a source view and storing it on the activity's fields.
 * unbind clears only those view fields, once, and leaves the drawer views to the superclass
 * binding, which binds first and unbinds last.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.melmevia.android.R;
import com.melmevia.android.ux.PexDrawerActivity_ViewBinding;

public class MessageListActivity_ViewBinding extends PexDrawerActivity_ViewBinding {
    private MessageListActivity target;

    public MessageListActivity_ViewBinding(MessageListActivity target) {
        // Uses the window's decor view as the source, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public MessageListActivity_ViewBinding(MessageListActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTitleContainer = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'mTitleContainer'", LinearLayout.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_custom_title, "field 'mTitleView'", TextView.class);
        target.mSubtitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_custom_subtitle, "field 'mSubtitleView'", TextView.class);

        Context context = source.getContext();
        // iconColor is a resolved color int rather than a view, so unbind leaves it as it is.
        target.iconColor = ContextCompat.getColor(context, R.color.astroBlack500);

    }

    @Override
    public void unbind() {
        MessageListActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTitleContainer = null;
        target.mTitleView = null;
        target.mSubtitleView = null;

        // The superclass clears its own bindings after this class has cleared its fields.
        super.unbind();
    }
}
