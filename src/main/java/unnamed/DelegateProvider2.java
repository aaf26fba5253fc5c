/*
 * Declares one accessor that yields a NumberedEnum delegate.
 */
package unnamed;

public interface DelegateProvider2 {
    NumberedEnum getDelegate();
}
