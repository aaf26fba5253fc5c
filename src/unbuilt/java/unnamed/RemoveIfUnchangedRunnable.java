/*
 * Removes key from the token map only while it still maps to expectedValue; an absent key yields
 * null, which never matches, so nothing is removed.
 */
package unnamed;

import java.util.Objects;

public final class RemoveIfUnchangedRunnable implements Runnable {
    public TokenMap owner;
    public byr key;
    public int expectedValue;

    @Override // java.lang.Runnable
    public final void run() {
        TokenMap tokenMap = this.owner;
        byr key = this.key;
        int expected = this.expectedValue;
        if (Objects.equals(tokenMap.map.get(key), Integer.valueOf(expected))) {
            tokenMap.remove(key);
        }
    }
}
