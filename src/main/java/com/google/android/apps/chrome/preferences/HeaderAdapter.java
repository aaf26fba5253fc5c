/*
 * Renders PreferenceActivity headers as list rows and picks a row type for each header from
 * whether it opens anything. getItemViewType and getView both use getHeaderType, so a recycled
 * view handed back by the list matches the header's type. The view holder stored as the row tag
 * lets getView skip findViewById when a row is reused. Headers with neither a fragment nor an
 * intent become disabled category separators. The other headers show a title and an optional
 * summary, and for three known header ids the summary is replaced by the current on/off state read
 * from ChromeNativePreferences.
 */
package com.google.android.apps.chrome.preferences;

import android.content.Context;
import android.preference.PreferenceActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.apps.chrome.R;

import java.util.List;

class HeaderAdapter extends ArrayAdapter {
    static final int HEADER_TYPE_CATEGORY = 0;
    static final int HEADER_TYPE_NORMAL = 1;
    static final int HEADER_TYPE_SWITCH = 2;
    /**
     * Three types, 0 to 2; getViewTypeCount returns this count, and the list needs every value
     * from getItemViewType to be below it.
     */
    private static final int HEADER_TYPE_COUNT = HEADER_TYPE_SWITCH + 1;

    private final LayoutInflater mInflater;

    // Holds the views of a header row.
    static class HeaderViewHolder {
        TextView title;
        TextView summary;
    }


    public HeaderAdapter(Context context, List objects) {
        super(context, 0, objects);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Returning false makes the list ask isEnabled for each row, and that check is what keeps
     * category rows from being clicked.
     */
    @Override
    public boolean areAllItemsEnabled() {
        return false; // because of categories
    }

    @Override
    public int getItemViewType(int position) {
        return getHeaderType((PreferenceActivity.Header) getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        PreferenceActivity.Header header = (PreferenceActivity.Header) getItem(position);
        int headerType = getHeaderType(header);
        View view = null;

        // A row is built only when the list offers no recycled view; the list passes back a
        // convertView of the same view type only, so the holder read from its tag fits this type.
        if (convertView == null) {
            holder = new HeaderViewHolder();
            switch (headerType) {
                case HEADER_TYPE_CATEGORY:
                    // Category rows are a bare TextView in the platform list separator style, so
                    // their holder has a title and no summary; the update switch below never
                    // touches summary for this type.
                    view = new TextView(getContext(), null,
                            android.R.attr.listSeparatorTextViewStyle);
                    holder.title = (TextView) view;
                    break;

                case HEADER_TYPE_NORMAL:
                    view = mInflater.inflate(
                            R.xml.preference_header_item_layout, parent, false);
                    // Indenting the item from its left side
                    view.setPadding(
                            getContext().getResources()
                                    .getDimensionPixelSize(
                                            R.dimen.preference_header_left_padding),
                            0, 0, 0);
                    holder.title = (TextView) view.findViewById(R.id.header_title);
                    holder.summary = (TextView) view.findViewById(R.id.header_summary);
                    break;

                case HEADER_TYPE_SWITCH:
                    view = mInflater.inflate(
                            R.xml.preference_header_switch_item_layout, parent, false);
                    // Indenting the item from its left side
                    view.setPadding(
                            getContext().getResources()
                                    .getDimensionPixelSize(
                                            R.dimen.preference_header_left_padding),
                            0, 0, 0);

                    ChromePreferenceManager.changeViewStyle(view, getContext());

                    holder.title = (TextView) view.findViewById(R.id.header_title);
                    holder.summary = (TextView) view.findViewById(R.id.header_summary);
                    break;
                default:
                    break;
            }
            // The holder rides on the view, so a later call that gets this view as convertView
            // reuses its lookups instead of searching the layout again.
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (HeaderViewHolder) view.getTag();
        }

        // All view fields must be updated every time, because the view may be recycled
        switch (headerType) {
            case HEADER_TYPE_CATEGORY:
                holder.title.setText(header.getTitle(getContext().getResources()));
                break;
            case HEADER_TYPE_SWITCH:
            case HEADER_TYPE_NORMAL:
                holder.title.setText(header.getTitle(getContext().getResources()));
                CharSequence summary = header.getSummary(getContext().getResources());

                // For these three ids the summary from the header resource is dropped and replaced
                // by an on or off string taken from the current native setting, so each rebuild of
                // the list shows the setting's state at that moment.
                if (header.id == R.id.autofill_settings) {
                    if (ChromeNativePreferences.getInstance().isAutofillEnabled()) {
                        summary = getContext().getResources().getText(R.string.text_on);
                    } else {
                        summary = getContext().getResources().getText(R.string.text_off);
                    }
                } else if (header.id == R.id.manage_saved_passwords) {
                    if (ChromeNativePreferences.getInstance().isRememberPasswordsEnabled()) {
                        summary = getContext().getResources().getText(R.string.text_on);
                    } else {
                        summary = getContext().getResources().getText(R.string.text_off);
                    }
                } else if (header.id == R.id.do_not_track) {
                    if (ChromeNativePreferences.getInstance().isDoNotTrackEnabled()) {
                        summary = getContext().getResources().getText(R.string.text_on);
                    } else {
                        summary = getContext().getResources().getText(R.string.text_off);
                    }
                }

                // TextUtils.isEmpty is true for both null and zero length, and GONE removes the
                // summary line from the layout instead of leaving a blank gap.
                if (!TextUtils.isEmpty(summary)) { // hide summary when it is empty
                    holder.summary.setVisibility(View.VISIBLE);
                    holder.summary.setText(summary);
                } else {
                    holder.summary.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }

        return view;
    }

    /**
     * Classifies a header by what it opens: neither fragment nor intent means a category, and
     * anything else is a normal row. getItemViewType, getView and isEnabled all depend on this one
     * rule.
     */
    static int getHeaderType(PreferenceActivity.Header header) {
        if (header.fragment == null && header.intent == null) {
            return HEADER_TYPE_CATEGORY;
        } else {
            return HEADER_TYPE_NORMAL;
        }
    }

    @Override
    public int getViewTypeCount() {
        return HEADER_TYPE_COUNT;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        // Category rows report disabled, so the list ignores clicks on them.
        return getItemViewType(position) != HEADER_TYPE_CATEGORY;
    }
}
