/*
 * Maps environment codes 1, 2 and 3 to a server base URL and to a matching upper-case name, using
 * the same numbering in both methods.
 */
package unnamed;

public abstract class PeopleStackEnvironment {
    public static String getPeopleStackUrl(int i) {
        if (i == 1) {
            return "https://peoplestack-pa.googleapis.com";
        }
        if (i == 2) {
            return "https://staging-peoplestack-pa.sandbox.googleapis.com";
        }
        if (i == 3) {
            return "https://autopush-peoplestack-pa.sandbox.googleapis.com";
        }
        // throw null raises a NullPointerException for any other code.
        throw null;
    }

    public static String getEnvironmentName(int i) {
        if (i == 1) {
            return "PRODUCTION";
        }
        if (i == 2) {
            return "STAGING";
        }
        if (i == 3) {
            return "AUTOPUSH";
        }
        throw null;
    }
}
