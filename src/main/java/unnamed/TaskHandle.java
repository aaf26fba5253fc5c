/*
 * Contract for a task that loads into a callback and can be cancelled or released.
 */
package unnamed;

public interface TaskHandle {
    void release();

    Class getType();

    void cancel();

    void load(Priority2 mode, ResultCallback5 cb);

    int getSourceType();
}
