/*
 * Declares a one-element array of gms Feature descriptors, named new_send_silent_feedback, with
 * version 1.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class SendFeedbackFeatures {
    public static final Feature[] SEND_FEEDBACK_FEATURES = {new Feature(-1, 1L, "new_send_silent_feedback", true)};
}
