/*
 * Holds a ClientConfigLookup and a Config side by side, with no behaviour.
 */
package unnamed;

public final class ComponentHolder5 {
    public ClientConfigLookup first;
    public Config second;
}
