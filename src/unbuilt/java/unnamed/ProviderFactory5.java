/*
 * Provider that picks a CommandRunner: the shared default runner when message.defaultList is
 * empty, otherwise a ConfiguredCommandRunner holding the message, context, adapter and the
 * dispatcher from adapter.config.
 */
package unnamed;

public final class ProviderFactory5 implements Provider2 {
   public ProviderAdapter adapter;
   public GeneratedMessage6 message;
   public ExecutionContext context;

   @Override
   public final Object get() {
      ProviderAdapter adapter = this.adapter;
      GeneratedMessage6 message = this.message;
      ExecutionContext context = this.context;
      // The dispatcher is fetched on every get, even when the default runner is returned.
      CommandDispatcher dispatcher = (CommandDispatcher)adapter.config.get();
      CommandRunner runner;
      if(message.defaultList.size() < 1) {
         runner = DefaultInstanceHolder3.DEFAULT_INSTANCE;
      } else {
         ConfiguredCommandRunner configured = new ConfiguredCommandRunner();
         configured.message = message;
         configured.dispatcher = dispatcher;
         configured.context = context;
         configured.adapter = adapter;
         runner = configured;
      }

      return runner;
   }
}
