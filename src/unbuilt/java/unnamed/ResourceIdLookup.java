/*
 * Maps an action id to a resource id with a switch, returning 0 for any id without an entry; the
 * entry for 92 depends on two feature flags.
 */
package unnamed;

public abstract class ResourceIdLookup {
    public static int resolveIconResource(int actionId) {
        int resId = 0;
        // Example: 101 is listed in neither switch and yields 0.
        switch (actionId) {
            default: {
                // Ids 107 to 109 are handled by this inner switch, whose default returns 0 at once
                // for every other unmatched id.
                switch (actionId) {
                    default: {
                        return 0;
                    }
                    case 109: {
                        resId = 2131298112;
                        break;
                    }
                    case 108: {
                        resId = 2131297644;
                        break;
                    }
                    case 107: {
                        resId = 2131296540;
                    }
                }
                break;
            }
            case 99: {
                resId = 2131298061;
                break;
            }
            case 100: {
                resId = 2131296791;
                break;
            }
            case 96: {
                resId = 2131296844;
                break;
            }
            case 97: {
                resId = 2131297608;
                break;
            }
            case 95: {
                resId = 2131298479;
                break;
            }
            case 94: {
                resId = 2131298534;
                break;
            }
            case 93: {
                resId = 2131296544;
                break;
            }
            case 92: {
                // Both FeatureFlags3 checks must pass for the first id; otherwise the second is
                // used.
                resId = FeatureFlags3.isFeatureEnabled() && FeatureFlags3.isVariantEnabled() ? 2131297284 : 2131297153;
                break;
            }
            case 91: {
                resId = 2131296604;
                break;
            }
            case 90: {
                resId = 2131296585;
                break;
            }
            case 103: {
                resId = 2131297093;
                break;
            }
            case 86: {
                resId = 2131298292;
                break;
            }
            // Case 7 has no break but is the last case, so it reaches the return with its id.
            case 7: {
                resId = 2131297292;
            }
        }
        return resId;
    }
}
