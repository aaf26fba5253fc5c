/*
 * Declares three fixed mode constants whose ordinals run 0 to 2 in the order listed.
 */
package unnamed;

public enum ExplorationMode {
    DESCRIBE,
    EXPLORE,
    NONE
}
