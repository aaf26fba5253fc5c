package com.google.android.apps.chrome.infobar;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * An info bar that only shows a message.
 */
public class MessageInfoBar extends InfoBar {
    private boolean mLinkable;
    private boolean mCenterIcon = true;

    public MessageInfoBar(CharSequence title, BackgroundType backgroundType) {
        super(title, backgroundType);
    }

    public static MessageInfoBar createWarningInfoBar(String title) {
        return new MessageInfoBar(title, BackgroundType.WARNING);
    }

    /** Whether the links in the message can be clicked. */
    protected void setLinkable(boolean linkable) {
        mLinkable = linkable;
    }

    /** Whether the content stands centred in the bar or starts at its edge. */
    protected void setCenterIcon(boolean centerIcon) {
        mCenterIcon = centerIcon;
    }

    @Override
    protected View createContent(Context context) {
        TextView text = (TextView) super.createContent(context);
        if (mLinkable) text.setMovementMethod(LinkMovementMethod.getInstance());
        text.setGravity(mCenterIcon ? Gravity.CENTER : Gravity.START);
        return text;
    }
}
