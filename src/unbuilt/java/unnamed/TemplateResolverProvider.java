/*
 * Builds a new UnifiedTemplateResolver on each get from the client template provider in
 * templateProvider, passing fixed values for the remaining arguments.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ClientTemplateProvider;
import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.youtube.android.libraries.elements.templates.UnifiedTemplateResolver;

public final class TemplateResolverProvider implements Provider4 {

    public Holder templateProvider;
    public ProviderList debuggerProvider;

    @Override
    public final Object get() {
        Holder templates = this.templateProvider;
        ProviderList debugger = this.debuggerProvider;
        Boolean disabled;
        // debuggerEnabled comes from Boolean.FALSE, so the conditional passes null and never calls
        // debuggerProvider.get; the same FALSE fills every Boolean argument.
        boolean debuggerEnabled = (disabled = Boolean.FALSE).booleanValue();
        Boolean flag = disabled;
        // templateProvider is cast to FeedFactoryCall, so a Holder of any other class throws
        // ClassCastException.
        return new UnifiedTemplateResolver(
                (ClientTemplateProvider) ((FeedFactoryCall) templates).get(),
                debuggerEnabled ? ((DebuggerClient) debugger.get()) : null,
                0, 0, null, flag, flag, null, null, flag, flag, flag, flag
        );
    }
}
