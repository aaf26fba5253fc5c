package com.google.android.apps.chrome;

/**
 * How IntentHandler asks for the URL of a VIEW intent to be opened.
 */
public enum IntentHandler$TabOpenType {
    REUSE_URL_MATCHING_TAB_ELSE_NEW_TAB,
    REUSE_APP_ID_MATCHING_TAB_ELSE_NEW_TAB,
    BRING_TAB_TO_FRONT,
    CLOBBER_CURRENT_TAB,
    OPEN_NEW_TAB,
}
