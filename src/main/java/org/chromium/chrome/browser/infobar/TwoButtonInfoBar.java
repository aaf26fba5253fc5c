package org.chromium.chrome.browser.infobar;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.chrome.infobar.InfoBar;

/**
 * An info bar with an icon, a message, a button and a close button; subclasses give the texts and
 * handle the clicks.
 */
public abstract class TwoButtonInfoBar extends InfoBar {
    private final int mIconDrawableId;

    /**
     * @param title The title, or null when getMessageText gives the message.
     * @param backgroundType The ordinal of the bar's {@link InfoBar.BackgroundType}.
     * @param iconDrawableId The icon shown before the message.
     */
    public TwoButtonInfoBar(CharSequence title, int backgroundType, int iconDrawableId) {
        super(title, BackgroundType.values()[backgroundType]);
        mIconDrawableId = iconDrawableId;
    }

    public abstract CharSequence getMessageText(Context context);

    public abstract String getPrimaryButtonText(Context context);

    public abstract void onButtonClicked(boolean primary);

    public abstract void onCloseButtonClicked();

    /** Takes the bar off its tab; no native side is told. */
    protected void dismissJavaOnlyInfoBar() {
        dismiss();
    }

    @Override
    protected View createContent(Context context) {
        LinearLayout layout = new LinearLayout(context);
        ImageView icon = new ImageView(context);
        icon.setImageResource(mIconDrawableId);
        layout.addView(icon);

        TextView message = new TextView(context);
        message.setText(getMessageText(context));
        layout.addView(message);

        Button primary = new Button(context);
        primary.setText(getPrimaryButtonText(context));
        primary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClicked(true);
            }
        });
        layout.addView(primary);

        ImageButton close = new ImageButton(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseButtonClicked();
            }
        });
        layout.addView(close);
        return layout;
    }
}
