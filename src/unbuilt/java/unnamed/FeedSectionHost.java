/*
 * A marker interface that adds nothing to ArgsFunction.
 */
package unnamed;

public interface FeedSectionHost extends ArgsFunction {
}
