package com.google.android.apps.chrome.infobar;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * An info bar with a button that opens a URL in the app that handles it (the app store page
 * of an update).
 */
public class OpenURLWithIntentInfoBar extends InfoBar {
    private final Context mContext;
    private final String mButtonText;
    private final String mUrl;

    public OpenURLWithIntentInfoBar(Context context, String message, String buttonText,
            String url) {
        super(message, BackgroundType.INFO);
        mContext = context;
        mButtonText = buttonText;
        mUrl = url;
    }

    public String getButtonText() {
        return mButtonText;
    }

    public void onButtonClicked() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
