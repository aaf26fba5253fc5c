/*
 * Stateless EditorEvent with no members besides the shared INSTANCE constant.
 */
package unnamed;

public final class SingletonFactory implements EditorEvent {
    public static final SingletonFactory INSTANCE = new SingletonFactory();

}
