/*
 * Mutable holder for one AccessibilityFlag, kept in its public info field.
 */
package unnamed;

public final class TabInfoHolder {
    public AccessibilityFlag info;
}
