/*
 * Wraps the URL field and mic button of an inflated layout. onFinishInflate finds both views,
 * wires the Go or Enter action to loadTypedUrl, and wires a mic click to broadcast notification
 * 55. loadTypedUrl turns typed text into a URL and loads it through the model given to setModel,
 * in the current tab or a new one. No load happens until setIgnoreURLBarModification(false) is
 * called, and setUrl shows a page's URL only while the user is not editing.
 */
package com.google.android.apps.chrome;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.chrome.glui.GLUIFunctorRenderer;
import com.google.android.apps.chrome.tabmodel.TabModel;

/**
 * The URL bar: shows the current tab's URL and loads a typed URL in the current tab.
 */
public class LocationBar extends FrameLayout implements GLUIFunctorRenderer.Listener {
    private EditText mUrlBar;
    private View mMicButton;
    private ChromeViewListAdapter mModel;
    /**
     * Starts true, so typed URLs are dropped until the owner turns it off.
     */
    private boolean mIgnoreURLBarModification = true;

    public LocationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mUrlBar = (EditText) findViewById(R.id.url_bar);
        mMicButton = findViewById(R.id.mic_button);
        mMicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChromeNotificationCenter.broadcastNotification(55);
            }
        });
        mUrlBar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Either the IME Go action or an Enter key-down submits; event is null for IME
                // actions, so it is null-checked before use.
                if (actionId == EditorInfo.IME_ACTION_GO || event != null
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    loadTypedUrl(mUrlBar.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    void setModel(ChromeViewListAdapter model) {
        mModel = model;
    }

    /**
     * Loads text in the current tab, in a new tab when there is none; empty text changes
     * nothing. Text without a scheme, or a host with its port, is read as an http URL.
     */
    void loadTypedUrl(String text) {
        String url = text.trim();
        if (mIgnoreURLBarModification || mModel == null || TextUtils.isEmpty(url)) return;
        if (Uri.parse(url).getScheme() == null || url.matches("[^:/]+:\\d+(/.*)?")) {
            url = "http://" + url;
        }
        Tab tab = mModel.getCurrentTab();
        if (tab != null) {
            // Transition 1 marks the load as typed.
            tab.loadUrl(url, 1);
        } else {
            // With no current tab, the URL opens in a new tab of the current model.
            mModel.getCurrentModel().launchUrl(url, TabModel.TabLaunchType.FROM_MENU);
        }
        // Dropping focus lets setUrl show the loaded page's URL again and hides the keyboard.
        clearUrlFocus();
    }

    void setUrl(String url) {
        // Leaves the text alone while the field has focus, so page updates do not overwrite what
        // the user is typing.
        if (!mUrlBar.hasFocus()) mUrlBar.setText(url);
    }

    boolean hasUrlFocus() {
        return mUrlBar.hasFocus();
    }

    void clearUrlFocus() {
        mUrlBar.clearFocus();
        AndroidUtils.hideKeyboard(mUrlBar);
    }

    public void requestUrlFocus() {
        mUrlBar.requestFocus();
    }

    public void setIgnoreURLBarModification(boolean ignore) {
        mIgnoreURLBarModification = ignore;
    }

    void setActionModeCallback(ActionMode.Callback callback) {
        mUrlBar.setCustomSelectionActionModeCallback(callback);
    }

    /** Shows the mic button only when an activity takes voice web searches. */
    public void updateMicButtonState() {
        // Asks the package manager whether any activity resolves the voice web search action.
        boolean voice = !getContext().getPackageManager().queryIntentActivities(
                new Intent("android.speech.action.WEB_SEARCH"), 0).isEmpty();
        mMicButton.setVisibility(voice ? VISIBLE : GONE);
    }

    public void hideSuggestions() {
    }

    public void destroy() {
    }
}
