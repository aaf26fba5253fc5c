/*
 * Three priority constants; their ordinals run 0, 1, 2 in declaration order.
 */
package unnamed;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    Priority() {
    }
}
