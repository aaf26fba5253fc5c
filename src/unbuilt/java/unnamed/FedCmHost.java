/*
 * Accessors a FedCM host exposes: a dialog controller, an account picker, a request state and
 * three status checks.
 */
package unnamed;

public interface FedCmHost extends ExtensionSet {
    DialogController getDialogController();
    boolean isAccountChooserShowing();
    boolean isDialogDismissed();
    boolean isUserSignedIn();
    PageIndexProvider getAccountPicker();
    HostRequestState getRequestState();
}
