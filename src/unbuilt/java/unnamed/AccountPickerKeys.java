/*
 * Static key set for an account picker model. Each click handler, data slot and string slot is a
 * named constant, and ALL_KEYS gathers every constant into one array in a fixed order.
 */
package unnamed;

public abstract class
AccountPickerKeys {
    public static final TextHolder ALL_KEYS[];
    public static final PropertyKey bottomSheetStrings;
    public static final PropertyKey selectedAccountDomain;
    public static final CodedMessageException viewState;
    public static final TextHolder onContinueClicked;
    public static final TextHolder onDismissClicked;
    public static final TextHolder onCancelManagementClicked;
    public static final PropertyKey selectedAccountData;
    public static final TextHolder onAccountClicked;
    static {

        onAccountClicked = new TextHolder("on_selected_account_clicked");
        selectedAccountData = new PropertyKey("selected_account_data", false);
        selectedAccountDomain = new PropertyKey("selected_account_domain", false);
        onContinueClicked = new TextHolder("on_continue_as_clicked");
        onDismissClicked = new TextHolder("on_account_picker_dismiss_clicked");
        onCancelManagementClicked
                = new TextHolder("on_confirm_management_cancel_clicked");
        viewState
                = new CodedMessageException(0, "view_state");
        bottomSheetStrings
                = new PropertyKey("bottom_sheet_strings", false);

        // ALL_KEYS must be built last, because the initializer reads the fields at this point and
        // would store nulls for any field not yet assigned. Because it is a TextHolder array,
        // PropertyKey and CodedMessageException must be TextHolder subtypes. Its order is not the
        // declaration order, so anyone relying on positions must follow this list.
        ALL_KEYS
                = new TextHolder[]{
                onAccountClicked,
                selectedAccountData,
                selectedAccountDomain,
                onContinueClicked,
                onDismissClicked,
                onCancelManagementClicked,
                viewState,
                bottomSheetStrings };
    }
}
