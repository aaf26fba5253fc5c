/*
 * Renders one first-run page, chosen by an index passed in its arguments. Three pages show an
 * image with a title and description, and the bandwidth page adds a switch. The sign-in page shows
 * an account name and email, an add-account link and a skip button. The index is read in
 * setArguments, so arguments must be set before onCreateView builds the view. The static
 * getBlendColor and getPageColor map page indexes to resource colours and mix two of them for the
 * activity's scrolling top panel, while actions that leave a page go through FirstRunPageDelegate.
 */
package com.google.android.apps.chrome.firstrunv2;

import android.app.Fragment;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.utilities.SpannableUtils;

/**
 * A fragment that shows a single page of the FirstRunActivity.
 */
public class FirstRunPage extends Fragment {
    /**
     * Each index is one more than the previous, so PAGE_MAX is both the page count (4) and one
     * past the last valid index.
     */
    static final int PAGE_VOICE = 0;
    static final int PAGE_BANDWIDTH = PAGE_VOICE + 1;
    static final int PAGE_SYNC = PAGE_BANDWIDTH + 1;
    static final int PAGE_SIGN_IN = PAGE_SYNC + 1;
    static final int PAGE_MAX = PAGE_SIGN_IN + 1;
    /**
     * Bundle key under which the adapter stores the page index.
     */
    static final String PAGE_NUMBER = "PageName";
    /**
     * Stays PAGE_VOICE if setArguments is never called.
     */
    private int mPageNumber = PAGE_VOICE;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // If the key is missing the page falls back to PAGE_VOICE.
        mPageNumber = args.getInt(PAGE_NUMBER, PAGE_VOICE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup pageRoot = null;
        // Each branch inflates its own layout; the first three share fre2_page and differ only in
        // the resources they fill in.
        if (mPageNumber == PAGE_VOICE) {
            pageRoot = (ViewGroup) inflater.inflate(R.layout.fre2_page, container, false);
            setPageResources(pageRoot, R.drawable.fre2_voice, R.string.fre2_voice_title,
                    R.string.fre2_voice_description);
        } else if (mPageNumber == PAGE_BANDWIDTH) {
            pageRoot = (ViewGroup) inflater.inflate(R.layout.fre2_page, container, false);
            setPageResources(pageRoot, R.drawable.fre2_bandwidth, R.string.fre2_bandwidth_title,
                    R.string.fre2_bandwidth_description);
            LinearLayout bottomPanel = (LinearLayout) pageRoot.findViewById(R.id.bottom_panel);
            // The switch is created in code with the inflater's context and appended to
            // bottom_panel, so only this page has it.
            Switch bandwidthSwitch = new Switch(inflater.getContext());
            bandwidthSwitch.setText(R.string.fre2_bandwidth_switch);
            bandwidthSwitch.setTextColor(getResources().getColor(
                    R.color.fre2_light_text_color));
            bottomPanel.addView(bandwidthSwitch);
        } else if (mPageNumber == PAGE_SYNC) {
            pageRoot = (ViewGroup) inflater.inflate(R.layout.fre2_page, container, false);
            setPageResources(pageRoot, R.drawable.fre2_sync, R.string.fre2_sync_title,
                    R.string.fre2_sync_description);
        } else if (mPageNumber == PAGE_SIGN_IN) {
            // The sign-in page uses its own layout and does not go through setPageResources.
            pageRoot = (ViewGroup) inflater.inflate(R.layout.fre2_signin, container, false);
            TextView addAccount = (TextView) pageRoot.findViewById(R.id.another_account);
            // This SpannableUtils.format call takes the span without a name; tapping it asks
            // FirstRunPageDelegate to start adding an account from the hosting activity.
            addAccount.setText(SpannableUtils.format(getResources().getString(
                    R.string.fre2_add_account),
                    new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            FirstRunPageDelegate.addAccount(getActivity());
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            // Keeps the link colours but drops the underline, as on the welcome
                            // screen.
                            ds.setUnderlineText(false);
                        }
                    }));
            // Needed for the span to receive taps.
            addAccount.setMovementMethod(LinkMovementMethod.getInstance());
            Button acceptSignIn = (Button) pageRoot.findViewById(R.id.signin);
            // The same account name fills both the button label, as the fre2_sign_in_as format
            // argument, and the name field.
            acceptSignIn.setText(
                    getResources().getString(R.string.fre2_sign_in_as, getSelectedAccountName()));
            ((TextView) pageRoot.findViewById(R.id.name)).setText(getSelectedAccountName());
            ((TextView) pageRoot.findViewById(R.id.email)).setText(getSelectedAccountEmail());
            Button skipSignIn = (Button) pageRoot.findViewById(R.id.skip_sign_in);
            skipSignIn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skipping finishes the activity with RESULT_OK and no extra data.
                    FirstRunPageDelegate.proceedWithoutSignIn(getActivity());
                }
            });
        } else {
            assert false : "Page number is out of bounds";
        }
        return pageRoot;
    }

    private String getSelectedAccountName() {
        return "Sam Sample";
    }

    private String getSelectedAccountEmail() {
        return "sam.sample@mail.example";
    }

    /**
     * Fills image_view, text1 and text2 of a fre2_page layout; getText keeps any styling in the
     * string resources.
     */
    private void setPageResources(ViewGroup pageRoot, int imageResId, int titleResId,
            int descriptionResId) {
        ((ImageView) pageRoot.findViewById(R.id.image_view)).setImageResource(imageResId);
        ((TextView) pageRoot.findViewById(R.id.text1)).setText(getText(titleResId));
        ((TextView) pageRoot.findViewById(R.id.text2)).setText(getText(descriptionResId));
    }

    /**
     * Mixes the red, green and blue of the colour at position linearly toward its neighbour's
     * colour by percentage. The neighbour is position + 1 when isRtl is true and position - 1
     * otherwise. Example: red 200 blending toward red 100 at percentage 0.25 gives round(200 - 25)
     * = 175. Color.rgb makes the result fully opaque.
     */
    static int getBlendColor(int position, Boolean isRtl, float percentage, Resources resources) {
        int currentPageColor = getPageColor(resources, position);
        int deltaIndex = isRtl ? 1 : -1;
        // For position 0 with isRtl false the neighbour is -1, which getPageColor maps to the
        // default colour.
        int neighbour = position + deltaIndex;
        int nextPageColor = getPageColor(resources, neighbour);
        int red = Math.round(Color.red(currentPageColor)
                + (Color.red(nextPageColor) - Color.red(currentPageColor)) * percentage);
        int green = Math.round(Color.green(currentPageColor)
                + (Color.green(nextPageColor) - Color.green(currentPageColor)) * percentage);
        int blue = Math.round(Color.blue(currentPageColor)
                + (Color.blue(nextPageColor) - Color.blue(currentPageColor)) * percentage);
        return Color.rgb(red, green, blue);
    }

    /**
     * PAGE_SIGN_IN and every index outside 0..2, including negatives and PAGE_MAX, share
     * fre2_signin_and_welcome.
     */
    private static int getPageColor(Resources resources, int position) {
        switch (position) {
            case FirstRunPage.PAGE_VOICE:
                return resources.getColor(R.color.fre2_voice);
            case FirstRunPage.PAGE_BANDWIDTH:
                return resources.getColor(R.color.fre2_bandwidth);
            case FirstRunPage.PAGE_SYNC:
                return resources.getColor(R.color.fre2_sync);
            default:
                return resources.getColor(R.color.fre2_signin_and_welcome);
        }
    }
}
