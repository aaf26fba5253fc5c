/*
 * Accessor-only interface describing one chart data record, with nested source objects, lazily
 * viewed byte blocks and scalar flags, adding these getters to ByteEncodable.
 */
package unnamed;

public interface ChartDataSource extends ByteEncodable {
    /**
     * Created once when the interface is initialized, tying the numeric id, this interface and a
     * new BufferDecoder together.
     */
    UpbMessageAdapter5 TYPE_INFO =
            new UpbMessageAdapter5(192475008, ChartDataSource.class, new BufferDecoder());

    AnimationSource getAltSource();

    FrameRange getFrameRange();

    boolean isVisible();

    AnimationSource getSource();

    FloatPairSource getValueSource();

    LazyBytesView getBytesA();

    LazyBytesView getBytesB();

    LazyBytesView getBytesC();

    LazyBytesView getBytesD();

    float getFraction();

    boolean isActive();

    boolean isCollapsed();

    boolean isDirty();

    boolean isEnabled();

    boolean isFocused();

    boolean isHidden();

    boolean isLoaded();

    boolean isPaused();

    boolean isPressed();

    boolean isRunning();

    boolean isSelected();

    float getScale();

    int getCount();

    int getIndex();
}
