/*
 * Reports the current selection, several sets of ids, and active and locked flags.
 */
package unnamed;

import java.util.Set;

public interface ShareStatus {
    SettingsSnapshot getSelection();

    Set getSelectedIds();

    boolean isActive();

    Set getSharedGroupIds();

    boolean isLocked();

    Set getAdditionalIds();
}
