/*
 * Extends StateListener3 with a single accessor that returns an untyped value.
 */
package unnamed;

public interface ValueProvider extends StateListener3
{
    Object getValue();
}
