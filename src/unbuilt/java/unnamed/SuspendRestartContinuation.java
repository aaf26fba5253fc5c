/*
 * Continuation for PdfDocumentViewModel.applyPendingFormEdits: when resumed it stores the result,
 * marks label and calls that method again with itself, so the method can pick up where it
 * suspended.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class SuspendRestartContinuation extends BaseContinuation  {
    public Object argument;
    public ArrayList items;
    public Iterator iterator;
    public Object result;
    public int label;
    public final PdfDocumentViewModel owner;

    public SuspendRestartContinuation(PdfDocumentViewModel owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so the method can read the resumed value from this object.
        this.result = result;
        // Flags the call as a resumption for the state machine
        this.label |= 0x80000000;
        return this.owner.applyPendingFormEdits(null, this);
    }
}
