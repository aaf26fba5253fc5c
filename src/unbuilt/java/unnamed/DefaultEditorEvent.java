/*
 * Stateless EditorEvent shared as a single instance through a static field.
 */
package unnamed;

public final class DefaultEditorEvent implements EditorEvent {
    public static final DefaultEditorEvent instance = new DefaultEditorEvent();
}
