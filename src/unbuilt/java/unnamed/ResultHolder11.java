/*
 * Holds one mutable ClickOwner reference in a public field.
 */
package unnamed;

public final class ResultHolder11 {
    public ClickOwner owner;
}
