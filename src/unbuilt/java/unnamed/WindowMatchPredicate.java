/*
 * Matches TabModelHolder items whose windowAndroid equals the held window. Objects.equals lets two
 * nulls match, and an argument that is not a TabModelHolder throws ClassCastException.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Predicate;

import org.chromium.ui.base.WindowAndroid;

public final class WindowMatchPredicate implements Predicate {
    public WindowAndroid window;

    @Override // java.util.function.Predicate
    public final boolean test(Object holder) {
        return Objects.equals(((TabModelHolder) holder).windowAndroid, this.window);
    }
}
