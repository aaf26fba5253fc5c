/*
 * When invoked, applies a stored toolbar config to the view model and refreshes it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ToolbarResultMapper implements Function1
{
    public ResultViewModel owner;
    public ToolbarConfig config;
    
    @Override
    public final Object invoke(final Object o) {
        final ResultViewModel owner = this.owner;
        final ToolbarConfig config = this.config;
        // The event is only cast and never read; an argument that is not a ComposeEvent throws
        // ClassCastException.
        final ComposeEvent composeEvent = (ComposeEvent)o;
        owner.config = config;
        owner.update();
        return new ToolbarResult();
    }
}
