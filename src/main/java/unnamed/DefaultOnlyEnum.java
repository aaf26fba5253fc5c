/*
 * Enum with a single constant, DEFAULT, and no other state or behavior.
 */
package unnamed;

public enum DefaultOnlyEnum {
    DEFAULT;
}
