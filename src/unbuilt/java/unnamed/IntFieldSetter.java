/*
 * Consumer that writes an Integer into the builder's AppContent as the score and sets presence bit
 * 256, copying the instance first if it is not mutable. DocumentFactory passes it to ifPresent for
 * the optional score.
 */
package unnamed;

import java.util.function.Consumer;

public final class IntFieldSetter implements Consumer {
   public final AppContentBuilder builder;

   public IntFieldSetter(AppContentBuilder builder) {
      this.builder = builder;
   }

   @Override // java.util.function.Consumer
   public final void accept(Object object) {
      int value = (Integer)object;
      if (!builder.instance.isMutable()) {
         builder.copyOnWrite();
      }
      AppContent content = (AppContent)builder.instance;
      content.presenceBits |= 256;
      content.score = value;
   }
}
