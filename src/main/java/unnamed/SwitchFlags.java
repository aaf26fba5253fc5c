/*
 * Decodes two inverted bits: bit 0 clear makes isEnabled true, and bit 1 clear makes isActive
 * true.
 */
package unnamed;

public abstract class SwitchFlags {

    public final boolean isEnabled;

    public final boolean isActive;

    public SwitchFlags(int flags) {
        this.isEnabled = ((flags & 1) ^ 1) != 0;
        this.isActive = (flags & 2) == 0;
    }
}
