/*
 * Predicate that matches a RejectionReason whose name() equals the configured name; an unset name
 * matches nothing.
 */
package unnamed;

import java.util.function.Predicate;

public final class NameMatchPredicate2 implements Predicate {
    public String name;

    public NameMatchPredicate2() {
        super();
    }

    @Override
    public final boolean test(Object reason) {
        String name = ((RejectionReason)reason).name();
        return name.equals(this.name);
    }
}
