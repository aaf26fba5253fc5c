/*
 * Exposes a repeated message field as a list of AdlMessage wrappers that are built on first
 * access. getAt and size both call ensureLoaded, which reads the native pointer array once. It
 * publishes the result through an atomic reference that all readers share.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class RepeatedMessageList2 extends UpbMessageBase implements BufferList {
   public AtomicReference cache;

   @Override
   public final AdlElement getAt(int index) {
      this.ensureLoaded();
      // An index past the list size throws from ArrayList.get.
      return (AdlMessage)((ArrayList)this.cache.get()).get(index);
   }

   public final void ensureLoaded() {
      AtomicReference reference = this.cache;
      if (reference.get() == null) {
         UpbMiniTable miniTable = MessageDescriptor.miniTable;
         long pointer = this.pointer;
         long[] pointers = UpbMessageValueUtils.d(pointer + 8L);
         ArrayList list;
         // A null pointer array yields an empty list, so size returns 0.
         if (pointers == null) {
            list = new ArrayList();
         } else {
            list = new ArrayList(pointers.length);

            for(int i = 0; i < pointers.length; ++i) {
               UpbMessage message = new UpbMessage(pointers[i], miniTable, ((UpbMessageBase)this).message.c);
               list.add(new AdlMessage(message));
            }
         }

         // Only the first thread to publish its list wins.
         do {
            // If the swap fails, the loop ends as soon as the reference is non-null, and this
            // thread's list is dropped.
            if (reference.compareAndSet((Object)null, list)) {
               return;
            }
         } while(reference.get() == null);

      }
   }

   @Override
   public final int size() {
      this.ensureLoaded();
      return ((ArrayList)this.cache.get()).size();
   }

   @Override
   public final void clear() {
   }

   public RepeatedMessageList2(UpbMessage message) {
      super(message);
   }
}
