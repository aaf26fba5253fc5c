/*
 * Stateless EditorEvent with one shared instance and no behavior of its own.
 */
package unnamed;

public final class NoOpHandler4 implements EditorEvent {

    public static final NoOpHandler4 INSTANCE = new NoOpHandler4();
}
