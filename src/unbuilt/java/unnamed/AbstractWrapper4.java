/*
 * Adds nothing beyond passing the given matcher to its superclass constructor.
 */
package unnamed;

public final class AbstractWrapper4
    extends ya4 {
    public AbstractWrapper4(ab4 matcher) {
        super(matcher);
    }
}
