/*
 * Mutable pair of a ColorSchemeBundle and a ColorSchemeVariant, with no behavior.
 */
package unnamed;

public final class ControllerHolder2 {

    public ColorSchemeBundle firstController;
    public ColorSchemeVariant secondController;
}
