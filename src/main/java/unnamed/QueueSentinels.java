/*
 * Holds two shared constant BracketedString markers, each built once from its own label text.
 */
package unnamed;

public abstract class QueueSentinels {
    public static final BracketedString CLOSED_EMPTY_SENTINEL = new BracketedString(
        "CLOSED_EMPTY"
    );
    public static final BracketedString REMOVED_TASK_SENTINEL = new BracketedString(
        "REMOVED_TASK"
    );
}
