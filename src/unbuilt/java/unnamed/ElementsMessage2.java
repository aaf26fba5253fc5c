/*
 * Models a upb-backed message that carries six list caches held in AtomicReferences. fromBytes
 * builds an instance from serialized bytes against MiniTableRegistry5's mini table. buildCopy
 * produces a CopyMessage over the same message, carrying over whichever caches are currently
 * non-null.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class ElementsMessage2 extends MessageBackedModel {
    public ElementsMessage2(final UpbMessage upbMessage) {
        super(upbMessage);
    }

    public ElementsMessage2(final UpbMiniTable upbMiniTable) {
        super(upbMiniTable);
    }

    public static ElementsMessage2 fromBytes(final byte[] array) {
        final ElementsMessage2 elementsMessage2 = new ElementsMessage2(MiniTableRegistry5.miniTable);
        // All six references are created empty before the bytes are handed over, so buildCopy's
        // get() calls on an instance from here never hit a null reference.
        elementsMessage2.firstListRef = new AtomicReference();
        elementsMessage2.secondListRef = new AtomicReference();
        elementsMessage2.thirdListRef = new AtomicReference();
        elementsMessage2.fourthListRef = new AtomicReference();
        elementsMessage2.fifthListRef = new AtomicReference();
        elementsMessage2.sixthListRef = new AtomicReference();
        // The array and its length go to the message together; an empty array passes length 0.
        elementsMessage2.message.c(array.length, array);
        return elementsMessage2;
    }

    public final CopyMessage buildCopy() {
        // Each reference is read once into a local; its contents are then checked and fetched with
        // get().
        final AtomicReference firstRef = this.firstListRef;
        final AtomicReference secondRef = this.secondListRef;
        final AtomicReference thirdRef = this.thirdListRef;
        final AtomicReference fourthRef = this.fourthListRef;
        final AtomicReference fifthRef = this.fifthListRef;
        final AtomicReference sixthRef = this.sixthListRef;
        // initialized stays false while the caches are transferred and becomes true only after all
        // six have been checked.
        final CopyMessage copyMessage = new CopyMessage(this.message);
        copyMessage.initialized = false;
        // Only non-null caches are carried over, and the same ArrayList object is set into the
        // copy, so afterwards both models share that list; an empty cache leaves the copy's
        // reference as the CopyMessage constructor made it.
        if (firstRef.get() != null) {
            copyMessage.firstListRef.set((ArrayList)firstRef.get());
        }
        if (secondRef.get() != null) {
            copyMessage.secondListRef.set((ArrayList)secondRef.get());
        }
        if (thirdRef.get() != null) {
            copyMessage.thirdListRef.set((ArrayList)thirdRef.get());
        }
        if (fourthRef.get() != null) {
            copyMessage.fourthListRef.set((ArrayList)fourthRef.get());
        }
        if (fifthRef.get() != null) {
            copyMessage.fifthListRef.set((ArrayList)fifthRef.get());
        }
        if (sixthRef.get() != null) {
            copyMessage.sixthListRef.set((ArrayList)sixthRef.get());
        }
        copyMessage.initialized = true;
        return copyMessage;
    }
}
