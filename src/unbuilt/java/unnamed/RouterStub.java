/*
 * Dispatches incoming messages by ordinal to the RouterHandler held as impl. Ordinal 0 goes to
 * handleUpdate and 1 to handleSet; each reads the header with size 24 and then fields at offsets 8
 * and 16.
 */
package unnamed;

import org.chromium.mojo.system.impl.CoreImpl;

public final class RouterStub extends MojoInterfaceBase {
    public RouterStub(CoreImpl coreImpl, ClosableResource resource, int i) {
        super(coreImpl, resource, i);
    }

    @Override // unnamed.MojoInterfaceBase
    public final boolean dispatch(int i, DrawContext drawContext) {
        RouterHandler controller = (RouterHandler) this.impl;
        switch (i) {
            case 0:
                drawContext.readHeader(24);
                controller.handleUpdate(drawContext.readStruct(8), drawContext.readStruct(16));
                return true;
            case 1:
                drawContext.readHeader(24);
                controller.handleSet(drawContext.readValue(8), drawContext.readStruct(16));
                return true;
            // Unknown ordinals return false, so the caller treats them as not handled.
            default:
                return false;
        }
    }
}
