/*
 * Contract for a unit of work exposing only run and cancel operations.
 */
package unnamed;

public interface TaskHandle2 {
    void cancel();

    void run();
}
