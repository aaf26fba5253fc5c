/*
 * Mutable holder for four independent boolean flags, each false until assigned.
 */
package unnamed;

public final class ToggleFlags {
    public boolean isEnabled;
    public boolean isVisible;
    public boolean isPinned;
    public boolean isDismissed;
}
