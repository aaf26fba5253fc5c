/*
 * Continuation for the owner's handle call: it stores the resumed result, sets the label's sign
 * bit and calls handle again with itself.
 */
package unnamed;

public final class ContentCaptureContinuation extends BaseContinuation {
   public ContinuationHolder delegate;
   public Object result;
   public int label;
   public final ContentCaptureHandler owner;

   public ContentCaptureContinuation(ContentCaptureHandler owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.handle(this);
   }
}
