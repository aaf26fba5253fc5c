/*
 * Turns the error carried by a ComponentTreeResult into a logged report followed by a rethrown
 * exception. One shared INSTANCE is created at class load with itself as its refId. dispatch
 * routes each event back through handleEvent, which acts only on its own slot and returns null for
 * any other.
 */
package unnamed;

import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoMetadataExceptionWrapper;

import java.util.ArrayList;

public final class ErrorEventHandler extends KeyedEvent implements ProviderSource, EventRouter {
    public static final ErrorEventHandler INSTANCE;

    public ErrorEventHandler(ProviderSource source, int id, Object[] params) {
        super(source, id, params);
    }

    static {
        // Reading the field makes sure its class is initialized first.
        Dimensions dimensions = DimensionRegistry.dimensions;
        ErrorEventHandler handler = new ErrorEventHandler(null, -1048037474, null);
        // The shared handler refers to itself as its own reference.
        handler.refId = handler;
        INSTANCE = handler;
    }

    @Override
    public final void dispatch(Object event) {
        handleEvent(this, ((ComponentTreeResult) event));
    }

    /**
     * Never returns normally. When the tree and its k() are non-null it reports first; it then
     * rethrows a RuntimeException as is and wraps any other exception. A null tree skips only the
     * report.
     */
    public static void reportError(ComponentTree tree, Exception error) {
        if (tree != null && tree.k() != null) {
            String tag = "DefaultErrorEventHandler:" + tree.k().E();
            if (error instanceof LithoMetadataExceptionWrapper) {
                ArrayList list = ((LithoMetadataExceptionWrapper) error).U;
                String detail = list.isEmpty() ? null : ((String) list.get(0));
                if (detail != null) {
                    new StringBuilder(tag).append(":").append(detail);
                }
            }

            // Logs at level 2 with the exception's message, which may be null.
            ErrorLog.report(2, error.getMessage());
        }

        if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        }

        throw new RuntimeException(error);
    }

    @Override
    public final EventRouter getProvider() {
        return this;
    }

    @Override
    public final Object handleEvent(KeyedEvent handler, Object event) {
        int slot = handler.slot;
        Dimensions dimensions = DimensionRegistry.dimensions;
        // Only this handler's own slot value is handled; any other slot yields null.
        if (slot == -1048037474) {
            ComponentTreeResult result = (ComponentTreeResult) event;
            Exception error = result.error;
            // reportError always throws, so no result is returned for this slot.
            reportError(result.tree, error);
            throw null;
        }

        return null;
    }
}
