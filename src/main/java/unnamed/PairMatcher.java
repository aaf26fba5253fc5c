/*
 * A single-method predicate that decides whether two objects match, so it can be given as a
 * lambda.
 */
package unnamed;

public interface PairMatcher {

   boolean test(Object first, Object second);
}
