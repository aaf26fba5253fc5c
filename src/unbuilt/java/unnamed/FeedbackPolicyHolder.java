/*
 * Holds one shared FeedbackPolicy, created at class load with the shared ChromeSharedPreferences
 * instance attached.
 */
package unnamed;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

public abstract class FeedbackPolicyHolder {
    public static final FeedbackPolicy POLICY;

    static {
        FeedbackPolicy feedbackPolicy = new FeedbackPolicy();
        feedbackPolicy.preferences = ChromeSharedPreferences.getInstance();
        POLICY = feedbackPolicy;
    }
}
