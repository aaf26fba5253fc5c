/*
 * Holds one AccessibilityTreeProvider, created at class initialization and shared by every caller.
 */
package unnamed;

public abstract class SharedHolder2 {
    public static final AccessibilityTreeProvider SHARED = new AccessibilityTreeProvider();
}
