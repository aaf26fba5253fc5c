/*
 * Key whose string form shows its hash code in hexadecimal, followed by a simple class name in
 * angle brackets: Application for mode 0 and String for every other mode.
 */
package unnamed;

import android.app.Application;

/** Key for creation extras; its string form names the type it stands for. */
public final class CreationExtrasKey2 implements ExtrasKey {
    public final byte mode;

    public CreationExtrasKey2(byte type) {
        this.mode = type;
    }

    public final String toString() {
        int hashCode = hashCode();
        RadixChecks.check(16);
        // E.g. hash 255 with mode 1 gives CreationExtras.Key@ff<String>; a negative hash prints
        // with a leading minus sign.
        return this.mode != 0
                ? "CreationExtras.Key@" + Integer.toString(hashCode, 16) + "<" + ClassRef.createKotlinClass(String.class).getSimpleName() + ">"
                : "CreationExtras.Key@" + Integer.toString(hashCode, 16) + "<" + ClassRef.createKotlinClass(Application.class).getSimpleName() + ">";
    }
}
