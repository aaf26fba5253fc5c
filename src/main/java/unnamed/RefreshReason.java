/*
 * Enumerates refresh reasons; only an initial refresh at launch is defined.
 */
package unnamed;

public enum RefreshReason {
    LAUNCH_INITIAL_REFRESH;

    RefreshReason() {}
}
