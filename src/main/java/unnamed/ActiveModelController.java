/*
 * Exposes active and availability checks plus start and stop controls.
 */
package unnamed;

public interface ActiveModelController {
    boolean isActiveModel();

    boolean isAvailable();

    void start();

    void stop();
}
