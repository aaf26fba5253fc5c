/*
 * Declares sign-in navigation actions whose default bodies all throw a NullPointerException
 * through throw null, so an implementation must override any action it expects to be called; the
 * static method does nothing.
 */
package unnamed;

import android.view.View;

public interface SigninNavigationHandler {
    default void dismissBottomSheet() {
        throw null;
    }

    default void navigateTab(View view, String str) {
        throw null;
    }

    default void openUrl(int i, String str, TitledView titledView) {
        throw null;
    }

    default void showBottomSheet(View view, View view2) {
        throw null;
    }

    default void showSignInInterstitial() {
        throw null;
    }

    default void showSyncConsentPrompt() {
        throw null;
    }

    public static void updateUserProfileOnLinkClick() {
    }
}
