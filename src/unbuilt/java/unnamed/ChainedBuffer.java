/*
 * TransitionState subtype that only passes its owner and previous state to the superclass.
 */
package unnamed;

public final class ChainedBuffer extends TransitionState {
   public ChainedBuffer(TransitionOwner owner, TransitionState previous) {
      super(owner, previous);
   }
}
