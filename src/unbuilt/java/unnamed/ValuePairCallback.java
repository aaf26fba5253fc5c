/*
 * Callback that receives two Flags values together through accept.
 */
package unnamed;

public interface ValuePairCallback {
    void accept(Flags first, Flags second);
}
