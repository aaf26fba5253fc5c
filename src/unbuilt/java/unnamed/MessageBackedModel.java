/*
 * Base for models that wrap a upb message, with six atomic references and seven bind hooks that do
 * nothing unless overridden. bindFields runs the hooks in a fixed order: B, G, A, C, F, E, then D.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

import java.util.concurrent.atomic.AtomicReference;

public abstract class MessageBackedModel extends UpbMessageBase {
    public static final FieldDescriptor3 FIELD_DESCRIPTOR = MiniTableRegistry5.INSTANCE.descriptorFor(1);
    public AtomicReference lazyRefA;
    public AtomicReference lazyRefB;
    public AtomicReference lazyRefC;
    public AtomicReference lazyRefD;
    public AtomicReference lazyRefE;
    public AtomicReference lazyRefF;

    public MessageBackedModel(UpbMessage upbMessage) {
        super(upbMessage);
        this.lazyRefA = new AtomicReference();
        this.lazyRefB = new AtomicReference();
        this.lazyRefC = new AtomicReference();
        this.lazyRefD = new AtomicReference();
        this.lazyRefE = new AtomicReference();
        this.lazyRefF = new AtomicReference();
    }

    /**
     * This constructor leaves all six references null. The message constructor instead gives each
     * one an empty AtomicReference.
     */
    public MessageBackedModel(UpbMiniTable upbMiniTable) {
        super(upbMiniTable);
    }

    public void onBindA() {
    }

    public void onBindB() {
    }

    public void onBindC() {
    }

    public void onBindD() {
    }

    public void onBindE() {
    }

    public void onBindF() {
    }

    public void onBindG() {
    }

    /**
     * Because this method is final, subclasses can change only what each hook does, not the order
     * the hooks run in.
     */
    @Override
    public final void bindFields() {
        onBindB();
        onBindG();
        onBindA();
        onBindC();
        onBindF();
        onBindE();
        onBindD();
    }
}
