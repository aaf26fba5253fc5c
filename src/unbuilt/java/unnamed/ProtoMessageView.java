/*
 * Read-only view of a serialized message that exposes typed accessors for style, layout and state
 * values. A shared adapter constant ties the interface to its factory.
 */
package unnamed;

public abstract interface ProtoMessageView extends ByteEncodable {
    /**
     * Created once when the interface initializes, pairing the number shown with this interface
     * and a new ProtoMessageViewFactory.
     */
    public static final UpbMessageAdapter2 ADAPTER = new UpbMessageAdapter2(168772996, ProtoMessageView.class, new ProtoMessageViewFactory());

    float getAlpha();

    int getWidth();

    ColorValue getBackground();

    ValueState getStartValue();

    boolean isBold();

    int getGravity();

    boolean isItalic();

    ValueState getEndValue();

    boolean isClickable();

    int getMaxLines();

    ValueState getTopValue();

    ValueState getBottomValue();

    float getLetterSpacing();

    boolean isEnabled();

    ValueState getLeftValue();

    PositionValue getRightPosition();

    ValueState getRightValue();

    boolean isVisible();

    boolean isFocusable();

    int getHeight();

    int getPriority();

    PositionValue getPosition();

    boolean hasContent();

    boolean isSelected();

    int getColor();

    boolean isChecked();

    boolean isPressed();

    boolean isHovered();

    PositionValue getOrigin();

    int getDepth();

    int getOpacity();

    ValueState getTextValue();

    boolean isDisabled();

    float getScale();

    boolean isLoading();
}
