/*
 * Mutable holder for a single palette component reference.
 */
package unnamed;

public final class PaletteHolder {
    public ComponentHolder4 palette;
}
