/*
 * Holder that groups body, title and caption specs with a color palette and a shapes request.
 */
package unnamed;

public final class TextStyleHolder {
    public SideUiSpecs bodyStyle;
    public ColorPalette colors;
    public SideUiSpecs titleStyle;
    public UiUpdateRequest shapes;
    public SideUiSpecs captionStyle;
}
