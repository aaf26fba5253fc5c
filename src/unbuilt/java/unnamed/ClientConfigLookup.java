/*
 * Finds the Populous client config for an app client. The client's enum ordinal is first mapped to
 * a numeric client id, and the configs array is then scanned in order for the first entry whose B0
 * matches that id through IdMatcher. When nothing matches, the client's number is reported through
 * ConfigErrors and null is returned, so callers must handle a missing config.
 */
package unnamed;

import com.google.android.libraries.social.populous.core.ClientConfigInternal;

public final class ClientConfigLookup {
    /**
     * Holds the caller's array reference and is scanned in array order, so when two entries share
     * an id the earlier one wins.
     */
    public final ClientConfigInternal[] configs;

    public ClientConfigLookup(ClientConfigInternal[] configs) {
        this.configs = configs;
    }

    public final ClientConfigInternal findConfig(AppClientId appClientId) {
        int clientId;
        // The switch keys on ordinal(), so inserting or reordering AppClientId constants changes
        // which id each client maps to; for example, ordinal 5 maps to id 2 and ordinal 24 maps to
        // id 14.
        switch (appClientId.ordinal()) {
            case 3:
                clientId = 3;
                break;
            case 4:
                clientId = 4;
                break;
            case 5:
                clientId = 2;
                break;
            case 9:
                clientId = 5;
                break;
            case 23:
                clientId = 18;
                break;
            case 24:
                clientId = 14;
                break;
            case 29:
                clientId = 43;
                break;
            case 30:
                clientId = 42;
                break;
            case 32:
                clientId = 46;
                break;
            case 33:
                clientId = 47;
                break;
            case 34:
                clientId = 48;
                break;
            case 35:
                clientId = 50;
                break;
            case 42:
                clientId = 53;
                break;
            case 43:
                clientId = 54;
                break;
            case 46:
                clientId = 56;
                break;
            case 47:
                clientId = 57;
                break;
            case 48:
                clientId = 59;
                break;
            case 49:
                clientId = 58;
                break;
            // Grouped cases share one id: ordinals 51 and 54 both map to 61, 52 and 55 map to 62,
            // and 53 and 56 map to 63.
            case 51:
            case 54:
                clientId = 61;
                break;
            case 52:
            case 55:
                clientId = 62;
                break;
            case 53:
            case 56:
                clientId = 63;
                break;
            case 65:
                clientId = 69;
                break;
            case 66:
                clientId = 72;
                break;
            case 67:
                clientId = 75;
                break;
            case 68:
                clientId = 74;
                break;
            case 70:
                clientId = 73;
                break;
            case 95:
                clientId = 77;
                break;
            case 103:
                clientId = 10;
                break;
            case 115:
                clientId = 76;
                break;
            case 117:
                clientId = 9;
                break;
            case 143:
                clientId = 8;
                break;
            case 148:
                clientId = 60;
                break;
            case 150:
                clientId = 106;
                break;
            case 183:
                clientId = 37;
                break;
            case 206:
                clientId = 40;
                break;
            case 220:
                clientId = 78;
                break;
            case 229:
                clientId = 39;
                break;
            case 239:
                clientId = 71;
                break;
            // Every ordinal that is not listed falls back to id 68, so an unlisted client still
            // searches for a config instead of failing here.
            default:
                clientId = 68;
                break;
        }
        for (ClientConfigInternal config : this.configs) {
            if (IdMatcher.matches(config.B0, clientId)) {
                return config;
            }
        }
        // Reached when configs is empty or when no B0 matches; the report uses the enum's number
        // field, not its ordinal.
        ConfigErrors.report(appClientId.number, "Populous client config not found for Client Id: ");
        return null;
    }
}
