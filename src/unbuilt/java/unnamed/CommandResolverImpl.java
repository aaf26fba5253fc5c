/*
 * Wraps event handlers and resolves protocol commands into dispatched actions. wrapCommand layers
 * ForwardingDispatcher or ScopedTransformer wrappers around a handler, depending on mode and
 * useScope. resolveCommand checks a command for four extensions in a fixed order. If one is
 * present, it sends a CommandAction through commandDispatcher, along with a timeline event id
 * built from the context's scope.
 */
package unnamed;

import com.google.android.libraries.elements.converters.properties.commands.platform.PlatformCommandResolver;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandResolverImpl implements ActionSource {
    public PlatformCommandResolver platformResolver;
    public com.google.android.libraries.elements.converters.properties.commands.fusion.a fusionResolver;
    public ScopedTransformer timelineState;
    public boolean enabled;
    public CommandTimelineLogger commandDispatcher;
    public boolean debugEnabled;

    /**
     * The handler is always wrapped once with a ProviderHolder. Only mode 2 adds a second layer,
     * chosen by useScope; other modes return that single wrapper.
     */
    public final EventHandler2 wrapCommand(EventHandler2 handler, CommandResolverRef context, int mode, boolean useScope, boolean flag, Provider4 provider) {
        ProviderHolder holder = new ProviderHolder();
        holder.provider = provider;
        ForwardingDispatcher dispatcher = new ForwardingDispatcher();
        EventHandler2 result = dispatcher;
        dispatcher.delegate = handler;
        dispatcher.callbackRunner = holder;
        if (mode == 2) {
            if (!useScope) {
                // Without useScope, the timeline state is narrowed to the context's scope, cast
                // through ElementParams, and combined with the provider's Integer, which is read
                // immediately. A null Integer fails on unboxing.
                ScopedTransformer scoped = timelineState.withScope(((ElementParams) context).scope);
                int intValue = (Integer) provider.get();
                result = result.wrap(new ScopedTransformer(scoped.parent, scoped.scope, intValue));
            } else if (useScope) {
                // With useScope, the provider is not read now. It travels to a ResolverCallback
                // along with this resolver, the flag and the context, inside an outer
                // ForwardingDispatcher.
                ResolverCallback callback = new ResolverCallback();
                callback.resolver = this;
                callback.flag = flag;
                callback.context = context;
                callback.provider = provider;
                ForwardingDispatcher outerDispatcher = new ForwardingDispatcher();
                outerDispatcher.delegate = result;
                outerDispatcher.callbackRunner = callback;
                result = outerDispatcher;
            }
        }
        return result;
    }

    public final DelegatingDispatcher resolveCommand(CommandOuterClass$Command command, CommandResolverRef context) {
        com.google.android.libraries.elements.converters.properties.commands.fusion.a fusion = this.fusionResolver;
        DelegatingDispatcher result = null;
        // Returns null when there is no fusion resolver, or when its b field and a.get() are both
        // true.
        if (fusion != null && (!fusion.b || !fusion.a.get())) {
            MessageInfo commandInfo = PrimaryCommandExtension.extension;
            // The getClass calls serve as null checks, throwing NullPointerException on a null
            // command or extension.
            command.getClass();
            commandInfo.getClass();
            command.B(commandInfo);
            DefaultBitFlags commandFlags = command.Y;
            FieldDescriptor commandField = commandInfo.descriptor;
            commandFlags.getClass();
            if (!commandField.repeated) {
                // A null entry in the flags map means the extension is absent, so the next one is
                // tried. Example: with only the third extension set, the first two lookups are
                // null and the third is not, so control falls through to build the action.
                if (commandFlags.flags.get(commandField) == null) {
                    MessageInfo secondInfo = SecondaryCommandExtension.extension;
                    secondInfo.getClass();
                    command.B(secondInfo);
                    DefaultBitFlags secondFlags = command.Y;
                    FieldDescriptor secondField = secondInfo.descriptor;
                    secondFlags.getClass();
                    if (secondField.repeated) {
                        // Each extension descriptor must be non-repeated; a repeated one is
                        // reported through Failures.throwIllegalArgument with the hasField
                        // message.
                        Failures.throwIllegalArgument("hasField() can only be called on non-repeated fields.");
                        return result;
                    }
                    if (secondFlags.flags.get(secondField) == null) {
                        MessageInfo thirdInfo = TertiaryCommandExtension.extension;
                        thirdInfo.getClass();
                        command.B(thirdInfo);
                        DefaultBitFlags thirdFlags = command.Y;
                        FieldDescriptor thirdField = thirdInfo.descriptor;
                        thirdFlags.getClass();
                        if (thirdField.repeated) {
                            Failures.throwIllegalArgument("hasField() can only be called on non-repeated fields.");
                            return result;
                        }
                        if (thirdFlags.flags.get(thirdField) == null) {
                            MessageInfo fourthInfo = QuaternaryCommandExtension.extension;
                            fourthInfo.getClass();
                            command.B(fourthInfo);
                            DefaultBitFlags fourthFlags = command.Y;
                            FieldDescriptor fourthField = fourthInfo.descriptor;
                            fourthFlags.getClass();
                            if (fourthField.repeated) {
                                Failures.throwIllegalArgument("hasField() can only be called on non-repeated fields.");
                                return result;
                            }
                            // When all four extensions are absent, no action is dispatched and
                            // null is returned.
                            if (fourthFlags.flags.get(fourthField) == null) {
                                return result;
                            }
                        }
                    }
                }
                // The action keeps the whole command rather than the matched extension, along with
                // this resolver, the fusion resolver and the context.
                CommandAction action = new CommandAction();
                action.resolver = this;
                action.fusion = fusion;
                action.command = command;
                action.context = context;
                ActionCommand actionCommand = new ActionCommand();
                actionCommand.actionHandler = action;
                PlatformCommandResolver platform = platformResolver;
                ElementParams params = (ElementParams) context;
                Renderer timelineEventId = platform.createDebuggerTimelineEventId(params.scope);
                // The timeline event id comes from the context's scope, and the sender state from
                // the same ElementParams is passed with it.
                result = commandDispatcher.executeCommand(actionCommand, command, params.senderState, timelineEventId, null);
            } else {
                Failures.throwIllegalArgument("hasField() can only be called on non-repeated fields.");
            }
        }
        return result;
    }
}
