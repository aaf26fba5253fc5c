/*
 * Mutable holder for a single HeldConfig reference, which is null until assigned.
 */
package unnamed;

public final class ConfigHolder4 {
    public HeldConfig config;
}
