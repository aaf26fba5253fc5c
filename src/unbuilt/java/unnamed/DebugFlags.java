/*
 * Copies Flags3.debugEnabled once at class initialization; later changes to it are not seen.
 */
package unnamed;

public abstract class DebugFlags {
    public static final boolean DEBUG_ENABLED = Flags3.debugEnabled;
}
