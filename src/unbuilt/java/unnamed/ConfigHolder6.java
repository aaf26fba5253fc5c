/*
 * Mutable holder for a single IncognitoNewTabPage reference.
 */
package unnamed;

public final class ConfigHolder6 {
    public IncognitoNewTabPage config;
}
