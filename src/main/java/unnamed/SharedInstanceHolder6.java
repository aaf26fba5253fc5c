/*
 * Exposes a static slot for one shared instance; it starts null, and any caller may replace it
 * because it is public and not final.
 */
package unnamed;

public final class SharedInstanceHolder6 {
    public static SharedInstanceHolder6 INSTANCE;
}
