/*
 * Extends TouchListenerLike with a single provide method that returns an object.
 */
package unnamed;

public interface ValueProvider3 extends TouchListenerLike
{
    Object provide();
}
