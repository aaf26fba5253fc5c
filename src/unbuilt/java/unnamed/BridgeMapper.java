/*
 * Kotlin function that reads extras from a ToolbarState through ExtrasReader and wraps them in an
 * EmptyTaskAdapter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BridgeMapper implements Function1
{
    @Override
    public final Object invoke(final Object o) {
        final ToolbarState toolbarState = (ToolbarState)o;
        return new EmptyTaskAdapter(ExtrasReader.read(toolbarState));
    }
}
