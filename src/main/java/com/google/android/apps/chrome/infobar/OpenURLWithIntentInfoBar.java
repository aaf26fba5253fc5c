/*
 * Shows the info bar's message with a button beside it. A click sends an ACTION_VIEW intent for
 * the stored URL, so whichever app handles that URL opens it.
 */
package com.google.android.apps.chrome.infobar;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * An info bar with a button that opens a URL in the app that handles it (the app store page
 * of an update).
 */
public class OpenURLWithIntentInfoBar extends InfoBar {
    /**
     * The context given at construction is the one used to start the activity, not the context
     * passed to createContent.
     */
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

    @Override
    protected View createContent(Context context) {
        LinearLayout layout = new LinearLayout(context);
        // The base class supplies the message TextView, and the button is added after it in a
        // LinearLayout, whose default orientation is horizontal.
        layout.addView(super.createContent(context));
        Button button = new Button(context);
        button.setText(mButtonText);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClicked();
            }
        });
        layout.addView(button);
        return layout;
    }

    public void onButtonClicked() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mUrl));
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an Activity, where
        // Android otherwise throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
