/*
 * Backs an address autocomplete dropdown. setAddresses replaces the rows with a ready-made list.
 * getView draws each entry as a name line, an email line and a colored avatar with an initial.
 * getFilter returns a filter that passes the current list through unchanged. The constraint is
 * never read, so the dropdown shows whatever list was last set.
 */
package com.melmevia.android.ux.compose;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.MessageUtils;
import com.melmevia.android.ux.style.StyleSheet;

import java.util.ArrayList;
import java.util.List;

import org.apmem.tools.b.b_2;

public class AddressAutocompleteAdapter extends ArrayAdapter<b_2> implements Filterable {
    private HuskyMailLogger mLogger = new HuskyMailLogger("ComposeFragment",
            ComposeFragment.class.getName());
    /**
     * Holds the list object passed to setAddresses. getView and the filter read this field, not
     * the ArrayAdapter's own copy, so the two must be set together.
     */
    private List<b_2> addresses = new ArrayList<>();
    private Context context;
    private Filter filter;

    public AddressAutocompleteAdapter(Context context, int resource) {
        super(context, resource, new ArrayList<b_2>());
        this.context = context;
    }

    public void setAddresses(List<b_2> addresses) {
        // A null list becomes an empty one, so passing null clears the dropdown.
        this.addresses = (addresses == null) ? new ArrayList<b_2>() : addresses;

        // turn off auto-notify so clear() and addAll() don't each notify; notifyDataSetChanged()
        // below sends a single notification
        setNotifyOnChange(false);
        clear();
        addAll(this.addresses);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        View itemView;
        // A recycled row is reused as is; only the fields set below are refreshed.
        if (convertView != null) {
            itemView = convertView;
        } else {
            itemView = inflater.inflate(R.layout.auto_complete_line_item, parent, false);
        }
        if (itemView == null) {
            return null;
        }
        // Returns null when the position is past the current list or the entry is null, instead of
        // throwing.
        if (position >= addresses.size()) {
            return null;
        }
        b_2 chipObject = addresses.get(position);
        if (chipObject == null) {
            return null;
        }

        String name = chipObject.d();
        // assign name and email data to the rows that each present one
        TextView nameTextView = (TextView) itemView.findViewById(R.id.autocomplete_name);
        if (nameTextView != null) {
            // An empty d() string hides the name line, so the email line stands alone.
            if (TextUtils.isEmpty(name)) {
                nameTextView.setVisibility(View.GONE);
            } else {
                nameTextView.setVisibility(View.VISIBLE);
                nameTextView.setText(name);
            }
        }

        String email = chipObject.e();
        TextView emailTextView = (TextView) itemView.findViewById(R.id.autocomplete_email);
        if (emailTextView != null && !TextUtils.isEmpty(email)) {
            emailTextView.setText(email);
        }

        // color the avatar for the user
        String avatarLetter = TextUtils.isEmpty(name)? email : name;
        FrameLayout userAvatar = (FrameLayout) itemView.findViewById(R.id.user_avatar);
        ColorDrawable cd = new ColorDrawable();
        int letterBgColor = StyleSheet.getColorForEmail(email);
        cd.setColor(letterBgColor);
        String iconInitial = TextUtils.isEmpty(avatarLetter) ? "" : avatarLetter.substring(0, 1).toUpperCase();
        // The context is cast to Activity, so the adapter must be built with an Activity context.
        MessageUtils.tryLoadEmailAvatarIntoDrawable((Activity)context, email, cd, iconInitial, userAvatar, mLogger);

        return itemView;
    }

    @Override
    public Filter getFilter() {
        // Built on first request and reused afterwards.
        if (filter == null) {
            filter = new AddressFilter();
        }
        return filter;
    }

    private class AddressFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Ignores the constraint; the result is always the whole current list and its size.
            results.values = addresses;
            results.count = (addresses == null) ? 0 : addresses.size();
            return results;
        }
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // An empty result invalidates the dropdown; any other count just refreshes it.
            if(results.count == 0) {
                notifyDataSetInvalidated();
            } else {
                notifyDataSetChanged();
            }
        }
    }

}
