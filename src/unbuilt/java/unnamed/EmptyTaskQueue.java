/*
 * A TaskQueue implementation that declares no members of its own.
 */
package unnamed;

public class EmptyTaskQueue implements TaskQueue {}
