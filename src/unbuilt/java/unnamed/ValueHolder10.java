/*
 * Mutable holder for one PasswordGenerationSheet reference.
 */
package unnamed;

public final class ValueHolder10 {
    public PasswordGenerationSheet target;
}
