/*
 * Declares a handle contract of getters, setters and load and release calls, with no behavior of
 * its own.
 */
package unnamed;

public interface ResourceHandle {
    void setContent(Object value);

    void setSize(int size);

    boolean isValid();

    int getStatus();

    int getSize();

    String getDescription();

    boolean isReady();

    void release();

    void load();

    KeyedEvent getContent();

    boolean isVisible();

    boolean isEnabled();

    void setLabel(String label);

    Object getValue(String key);

    String getName();

    CellLogExtras getProvider();

    boolean isLoading();

    BuiltMessage getOwner();
}
