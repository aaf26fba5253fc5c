/*
 * Holds one mutable ViewBehaviorSpec reference and has no behaviour of its own.
 */
package unnamed;

public final class ViewBehaviorSpecHolder {
    public ViewBehaviorSpec config;
}
