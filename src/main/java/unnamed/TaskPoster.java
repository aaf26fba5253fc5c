/*
 * Declares two ways to hand a Runnable to an implementation, one of them with an extra string.
 */
package unnamed;

public interface TaskPoster {
    void postTask(Runnable runnable);
    void postNamedTask(Runnable runnable, String arg);
}
