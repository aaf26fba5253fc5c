/*
 * Mutable holder for a named entry with single or multiple values and selection flags.
 */
package unnamed;

public final class ConfigEntry2 {
    public String name;
    public boolean selected;
    public boolean[] selectedValues;
    public String value;
    public String[] values;
}
