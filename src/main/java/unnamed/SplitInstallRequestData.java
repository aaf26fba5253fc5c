/*
 * Holds the module names and languages of a split install request; toString prints both lists and
 * shows null for an unset one.
 */
package unnamed;

import java.util.ArrayList;

public final class SplitInstallRequestData {
    public ArrayList moduleNames;
    public ArrayList languages;

    @Override
    public final String toString() {
        return String.format("SplitInstallRequest{modulesNames=%s,languages=%s}", moduleNames, languages);
    }
}
