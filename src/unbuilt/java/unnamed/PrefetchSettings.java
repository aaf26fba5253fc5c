/*
 * Interface of getters for a settings object. It has one shared ExtensionKey that binds a fixed
 * number, this interface and a new SettingsFactory together.
 */
package unnamed;

public interface PrefetchSettings extends ByteEncodable {

    ExtensionKey EXTENSION_DESCRIPTOR = new ExtensionKey(168774549, PrefetchSettings.class, new SettingsFactory());

    float getScrollSpeed();

    boolean isEnabled();

    float getOpacity();

    int getMaxItems();

    int getColumnCount();

    float getMarginTop();

    float getRadius();

    float getElevation();

    boolean isCollapsed();

    float getWidthRatio();

    ProgressProvider getLayout();

    StyleCallback getMetrics();

    FlagAccessors getStyleConfig();

    boolean isVisible();

    float getPadding();

    boolean isPinned();

    boolean isClickable();
}
