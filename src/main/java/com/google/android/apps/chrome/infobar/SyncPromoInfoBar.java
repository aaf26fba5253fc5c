/*
 * Builds an info bar whose message is two promo strings followed by a tappable settings label;
 * tapping the label dismisses the bar and opens the sync settings screen. createContent assembles
 * the styled text and stores the Context that the click handler later uses to start the settings
 * activity, so the link only works once createContent has run. The bar expires on a navigation to
 * any URL that does not begin with the one it was created for.
 */
package com.google.android.apps.chrome.infobar;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.preference.PreferenceActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.preferences.PreferenceHeaders;
import com.google.android.apps.chrome.sync.SyncLayoutFragment;

/**
 * InfoBar promoting sync, with a link that opens the sync settings. It expires once the user
 * navigates away from the URL it was shown for.
 */
public class SyncPromoInfoBar extends MessageInfoBar {

    private Context mContext;
    private final String mUrl;

    public SyncPromoInfoBar(String url) {
        super("", InfoBar.BackgroundType.INFO);
        mUrl = url;
    }

    @Override
    protected View createContent(final Context context) {
        mContext = context;
        Resources res = context.getResources();
        final String settingsText = res.getString(R.string.fre_sync_link_after_fre_settings);
        String part1 = res.getString(R.string.fre_sync_promo_after_fre_part1);
        String part2 = res.getString(R.string.fre_sync_promo_after_fre_part2_alt2);
        SpannableString text =
                new SpannableString(part1 + "\n\n"
                        + part2 + "\t\t" + settingsText);

        // Make the trailing settings text a clickable link
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The bar is dismissed before the settings activity is started.
                SyncPromoInfoBar.this.dismiss();
                launchSyncLayoutFragment();
            }
        };

        // The span starts one character before the settings label, so it also covers the second
        // tab. For example, a 30-character text with an 8-character label gets a span from 21 to
        // 30.
        text.setSpan(clickableSpan, text.length() - 1 - settingsText.length(), text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        setTitle(text);
        setLinkable(true);
        setCenterIcon(false);

        return super.createContent(context);
    }

    private void launchSyncLayoutFragment() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setClassName(mContext, PreferenceHeaders.class.getName());
        intent.putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT,
                SyncLayoutFragment.class.getCanonicalName());
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mContext.startActivity(intent);
    }

    @Override
    public boolean shouldExpire(String url) {
        // This is a prefix test. A URL that only extends the original one, such as a deeper path
        // or an added query, keeps the bar, while null or any other URL expires it.
        return url == null || !url.startsWith(mUrl);
    }

}
