/*
 * Builds an explicit GET_METADATA intent for a document picker package, turning a numeric
 * selection mode and a flag bitmask into extras. The flags are applied first, so they override the
 * caller's mode and account before the intent is filled in.
 */
package unnamed;

import android.content.Intent;

public abstract class DocsPickerIntentBuilder {
    public static Intent buildIntent(int selectionMode, int flags, String accountName) {
        String selectModeStr;
        // Bit 1 forces files-only mode 2 whatever mode was passed. For example, mode 3 with flags
        // 1 yields SELECT_FILES.
        if ((flags & 1) != 0) {
            selectionMode = 2;
        }
        // Bit 2 drops the account, so no accountName extra is added.
        if ((flags & 2) != 0) {
            accountName = null;
        }
        // Owned-only is on by default. Setting bit 4 turns it off, because the extra is only added
        // while the bit is clear.
        boolean ownedFilesOnly = (flags & 4) == 0;
        Intent intent = new Intent("com.google.android.apps.docs.GET_METADATA");
        intent.setPackage("com.google.android.apps.docs");
        switch (selectionMode) {
            case 1:
                selectModeStr = "SELECT_FILES_AND_FOLDERS";
                break;
            case 2:
                selectModeStr = "SELECT_FILES";
                break;
            case 3:
                selectModeStr = "SELECT_FOLDERS";
                break;
            default:
                // Modes outside 1 to 3 end in a thrown exception.
                throw null;
        }
        intent.putExtra("com.google.android.apps.docs.SelectMode", selectModeStr);
        intent.putExtra("com.google.android.apps.docs.SelectEncryptedFilesMode", "SELECT_FILES_ENCRYPTED_OR_NOT");
        intent.putExtra("com.google.android.apps.docs.IsMultiselectEnabled", false);
        intent.putExtra("com.google.android.apps.docs.IsGenAiSelection", false);
        if (accountName != null) {
            intent.putExtra("accountName", accountName);
        }
        if (ownedFilesOnly) {
            intent.putExtra("com.google.android.apps.docs.SelectOwnedFilesOnly", true);
        }
        return intent;
    }
}
