/*
 * Turns a command message into an event handler. The input is cast to GeneratedMessage6 and
 * handed, with this adapter and the resolver, to a new ProviderFactory5, whose get result is
 * returned. defaultMessage exposes GeneratedMessage6.messageInfo.
 */
package unnamed;

public final class ProviderAdapter implements UpbCommandParser {
    public ContentBinding scheduler;
    public ResourceSource2 registry;
    public Provider3 config;
    public boolean enabled;

    @Override
    public final EventHandler2 handleCommand(Object in, CommandResolverRef out) {
        GeneratedMessage6 parsed = (GeneratedMessage6) in;
        ContentBinding dispatchTag = this.scheduler;
        ProviderFactory5 factory = new ProviderFactory5();
        EventHandler2 result;
        factory.mProvider = this;
        factory.mTaskInfo = parsed;
        factory.mHandler = out;
        // getClass only dereferences scheduler, so a null scheduler throws NullPointerException
        // before the factory runs.
        dispatchTag.getClass();
        result = (EventHandler2)factory.get();
        return result;
    }

    @Override
    public final ProtoMessage defaultMessage() {
        return GeneratedMessage6.messageInfo;
    }
}
