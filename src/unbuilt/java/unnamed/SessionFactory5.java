/*
 * Creates a TabLauncher3, with the flag choosing private or regular mode.
 */
package unnamed;

public interface SessionFactory5 {
    TabLauncher3 create(boolean isPrivate);
}
