/*
 * Describes a text field's display model as a set of getters for state flags, layout numbers,
 * icons and text content, and extends ByteEncodable. A shared descriptor ties the interface class
 * to a numeric id and a ModelHandler.
 */
package unnamed;

public interface TextFieldModel extends ByteEncodable {
    /**
     * Interface fields are implicitly static and final, so every implementation shares this one
     * descriptor.
     */
    ModelDescriptor descriptor = new ModelDescriptor(191923252, TextFieldModel.class, new ModelHandler());

    boolean getIsVisible();

    int getPriority();

    boolean isChecked();

    int getIconRes();

    boolean isEnabled();

    int getTextSize();

    boolean isFocusable();

    boolean isClickable();

    LazyBytesView getLeadingIcon();

    boolean isPressed();

    LazyBytesView getTrailingIcon();

    int getColor();

    int getGravity();

    boolean isEditActionsEnabled();

    MaterializationInput getText();

    boolean isSeparator();

    MaterializationInput getSubtitle();

    int getStartOffset();

    boolean isExpanded();

    boolean isMultiline();

    LazyBytesView getEndIcon();

    boolean isBold();

    LazyBytesView getSecondaryIcon();

    LazyBytesView getActionIcon();

    int getMinLength();

    int getMaxLength();

    /**
     * Returns the label for the given index.
     */
    String getLabelForIndex(int index);

    boolean isItalic();

    boolean isUnderlined();

    boolean isReadOnly();
}
