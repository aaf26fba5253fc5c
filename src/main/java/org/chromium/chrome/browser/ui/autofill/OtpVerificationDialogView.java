/*
 * Holds the OTP verification dialog layout. Once inflation finishes, it looks up the error,
 * resend, code input and link children into public fields so other code can show, hide and read
 * them. Both error views start hidden.
 */
package org.chromium.chrome.browser.ui.autofill;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The view of the OTP verification dialog.
 */
public class OtpVerificationDialogView extends RelativeLayout {
    public TextView mErrorText;
    public TextView mLinkText;
    public View mErrorView;
    public View mResendView;

    public EditText codeInput;

    public OtpVerificationDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        mErrorView = findViewById(R.id.otp_verification_error_below_input);
        mErrorView.setVisibility(View.GONE);
        mResendView = findViewById(R.id.otp_verification_resend);
        codeInput = (EditText) findViewById(R.id.otp_verification_code_input);
        mErrorText = (TextView) findViewById(R.id.otp_verification_error_text);
        mErrorText.setVisibility(View.GONE);
        mLinkText = (TextView) findViewById(R.id.otp_verification_link_text);
        // LinkMovementMethod makes link spans in this text respond to taps; without it, tapping
        // them does nothing.
        mLinkText.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
