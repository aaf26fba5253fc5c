/*
 * Shared single instance of an editor event that carries no data.
 */
package unnamed;

public final class NoopHolder implements EditorEvent {
    public static final NoopHolder INSTANCE = new NoopHolder();
}
