/*
 * Plain mutable holder for one ConfigMessage, null until assigned.
 */
package unnamed;

public final class ConfigHolder16
{
    public ConfigMessage config;

    public ConfigHolder16() {
    }
}
