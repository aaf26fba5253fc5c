/*
 * When invoked with a throwable or null, removes the stored listener from the owner's session and
 * returns unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ListenerRemovalHandler implements Function1 {
    public PdfDocumentClient owner;
    public DocumentListener listener;

    @Override
    public final Object invoke(Object t) {
        PdfDocumentClient owner = this.owner;
        DocumentListener listener1 = this.listener;
        Throwable th = (Throwable) t;
        owner.session.fileDescriptor.remove(listener1);
        return UnitValue.INSTANCE;
    }
}
