/*
 * A modifier node that handles registration by passing each provider straight to its callback,
 * which must be set beforehand.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter3 extends ModifierNode implements CallbackRegistrar {
    public Function1 callback;

    @Override // unnamed.CallbackRegistrar
    public final void registerCallback(OffsetProvider webContentsProvider) {
        this.callback.invoke(webContentsProvider);
    }
}
