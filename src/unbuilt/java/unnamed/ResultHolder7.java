/*
 * Mutable holder for one VirtualCardEnrollBubble result, set and read directly.
 */
package unnamed;

public final class ResultHolder7 {
   public VirtualCardEnrollBubble result;
}
