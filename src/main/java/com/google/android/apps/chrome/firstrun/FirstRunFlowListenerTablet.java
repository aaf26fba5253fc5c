package com.google.android.apps.chrome.firstrun;

/**
 * Interface used by the FirstRunExperience fragments to notify the tablet activity
 * of the responses of the user, and activity operations to be done when the fragments are not
 * allowed to do so themselves.
 */
public interface FirstRunFlowListenerTablet extends FirstRunFlowListener {

    /**
     * Handles the account sign in.
     */
    public void onHandleAccountSignIn();

    /**
     * User responded to the upload of crash dumps.
     */
    public void onHandleCrashUpload(boolean userAcceptedUpload);

    /**
     * Show the ToS and PN page.
     */
    public void onShowToSAndPN(boolean keepIntent);
}
