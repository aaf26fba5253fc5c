/*
 * Abstract base that adds nothing to java.util.function.Predicate; subclasses supply test.
 */
package unnamed;

import java.util.function.Predicate;

public abstract class PredicateBase implements Predicate {
}
