package com.google.android.apps.chrome.firstrun;

import android.os.Bundle;

/**
 * Interface used by the FirstRunExperience fragments to move the flow on and to use the host
 * activity's shared state.
 */
public interface FirstRunFlowListener {
    /**
     * The current screen is done; extras are handed to the next one.
     */
    public void onProgressFirstRunExperience(Bundle extras);

    /**
     * Goes back to the previous screen.
     */
    public void goBack();

    public Bundle getBundle();

    public void setBundle(Bundle bundle);

    public void startLoadingAnim();

    public void stopLoadingAnim();
}
