/*
 * Marker interface that adds no members to SizedCollection.
 */
package unnamed;

public interface StateListener7 extends SizedCollection {}
