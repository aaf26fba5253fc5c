/*
 * Writes each consumed value into the owner's ResultMessage, and kind chooses the field. A nonzero
 * kind sets alignment from a ProcessingStage; zero sets justification from a RejectionReason.
 * ensureMutable is called before each write.
 */
package unnamed;

import java.util.function.Consumer;

public final class ResultConsumer2 implements Consumer {
   public ContextHolder4 owner;
   public final byte kind;

   public ResultConsumer2(byte kind_) {
      this.kind = kind_;
   }

   @Override
   public final void accept(Object value) {
      MessageBuilder6 builder = this.owner;
      if (this.kind != 0) {
         ProcessingStage stage = (ProcessingStage)value;
         builder.ensureMutable();
         ((ResultMessage)builder.message).setAlignment(stage);
      } else {
         RejectionReason reason = (RejectionReason)value;
         builder.ensureMutable();
         ((ResultMessage)builder.message).setJustification(reason);
      }
   }
}
