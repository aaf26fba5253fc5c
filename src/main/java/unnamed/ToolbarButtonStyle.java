/*
 * Describes a toolbar button as an immutable set of resource ids, visibility values and a kind
 * byte, with four predefined instances. Styles compare by value. equals checks all ten fields, and
 * hashCode hands the same fields plus two fixed ids to Objects.hash, so equal styles always hash
 * alike.
 */
package unnamed;

import java.util.Objects;

public final class ToolbarButtonStyle {
    /**
     * Constructor arguments follow the field order; kind runs from 0 to 3 across the four
     * constants.
     */
    public static final ToolbarButtonStyle PRIMARY = new ToolbarButtonStyle(0, 2132021131, 2131297518, 2131165213, 0, 2131165551, 0, 0, 0, 2132021134);
    public static final ToolbarButtonStyle SECONDARY = new ToolbarButtonStyle(1, 2132021135, 2131297532, 2131165213, 0, 2131165551, 0, 0, 0, 2132021136);
    public static final ToolbarButtonStyle ICON_ONLY = new ToolbarButtonStyle(2, 2132021138, 0, 2131165215, 2131230856, 0, 0, 2132021137, 0, 0);
    /**
     * Apart from kind, the spacer sets only its two visibility bytes, to 8; every id is 0.
     */
    public static final ToolbarButtonStyle SPACER = new ToolbarButtonStyle(3, 0, 0, 0, 0, 0, 8, 0, 8, 0);
    public final byte kind;
    public final int titleId;
    public final int textStyleId;
    public final int paddingId;
    public final int iconId;
    public final int spacingId;
    public final byte iconVisibility;
    public final int contentDescriptionId;
    public final byte titleVisibility;
    public final int descriptionId;

    /**
     * kind and both visibility values are narrowed to byte, so only -128 to 127 survive unchanged;
     * 300 would be stored as 44.
     */
    public ToolbarButtonStyle(int kind, int titleId, int textStyleId, int paddingId, int iconId, int spacingId, int iconVisibility, int contentDescriptionId, int titleVisibility, int descriptionId) {
        this.kind = (byte) kind;
        this.titleId = titleId;
        this.textStyleId = textStyleId;
        this.paddingId = paddingId;
        this.iconId = iconId;
        this.spacingId = spacingId;
        this.iconVisibility = (byte) iconVisibility;
        this.contentDescriptionId = contentDescriptionId;
        this.titleVisibility = (byte) titleVisibility;
        this.descriptionId = descriptionId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ToolbarButtonStyle)) {
            return false;
        } else {
            ToolbarButtonStyle other = (ToolbarButtonStyle) object;
            return this.kind == other.kind && this.titleId == other.titleId && this.textStyleId == other.textStyleId
                    && this.paddingId == other.paddingId && this.iconId == other.iconId && this.spacingId == other.spacingId
                    && this.iconVisibility == other.iconVisibility && this.contentDescriptionId == other.contentDescriptionId
                    && this.titleVisibility == other.titleVisibility && this.descriptionId == other.descriptionId;
        }
    }

    @Override
    public final int hashCode() {
        // The two fixed resource ids are shared by every style.
        return Objects.hash((int) this.kind, 2131297583, this.titleId, this.textStyleId, this.paddingId, this.iconId, this.spacingId, (int) this.iconVisibility, this.contentDescriptionId, (int) this.titleVisibility, 2132084350, this.descriptionId);
    }

}
