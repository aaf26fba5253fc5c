/*
 * Pairs a DualListPanel reference with an enabled flag.
 */
package unnamed;

public final class ToggleWithListener {
    public DualListPanel listener;
    public boolean enabled;
}
