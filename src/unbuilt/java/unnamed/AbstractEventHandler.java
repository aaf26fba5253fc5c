/*
 * Abstract base that adds no members to the TouchListenerLike interface it implements.
 */
package unnamed;

public abstract class AbstractEventHandler implements TouchListenerLike {
}
