/*
 * Plain holder for a chip's start and end labels, its icon and its background specs.
 */
package unnamed;

public final class ChipSpec {
    public ChipTextSpec startLabel;
    public ChipTextSpec endLabel;
    public ChipIconSpec icon;
    public ChipBackgroundSpec background;
}
