/*
 * Groups row options with primary and secondary color states and their animatable dimensions; it
 * holds data only.
 */
package unnamed;

public final class ColorSchemeBundle {
    public RowFactory options;
    public ColorState primaryState;
    public ColorState secondaryState;
    public AnimatableDimension primaryConfig;
    public AnimatableDimension secondaryConfig;
}
