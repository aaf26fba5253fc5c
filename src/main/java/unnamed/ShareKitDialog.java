package unnamed;

/** The sharing UI's share dialog (its screens are not in the repo). */
public class ShareKitDialog extends BaseDialogFragment {
}
