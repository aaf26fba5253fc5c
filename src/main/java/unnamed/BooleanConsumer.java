/*
 * Callback that takes one primitive boolean, so callers need not box the value.
 */
package unnamed;

public interface BooleanConsumer {
    void accept(boolean value);
}
