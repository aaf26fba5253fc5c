/*
 * Mutable holder pairing a window id with a visibility flag, with a readable toString.
 */
package unnamed;

public final class CrashRecoveryWindowInfo {
    public int windowId;
    public boolean isVisible;

    public String toString() {
        return "CrashRecoveryWindowInfo(windowId=" + this.windowId + ", isVisible=" + this.isVisible + ")";
    }
}
