/*
 * Seven alignment constants, distinguished only by identity and declaration order.
 */
package unnamed;

public enum Alignment {
    TEXT_START,
    TEXT_END,
    CENTER,
    LAYOUT_START,
    LAYOUT_END,
    LEFT,
    RIGHT;
}
