/*
 * Subscribes the given observer to the completable that dispatcher.dispatch returns for command
 * and resolver. If dispatch throws, the error goes to ip9.a, then the observer gets rc9.INSTANCE
 * through c before onError, and nothing is subscribed.
 */
package unnamed;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandCompletable implements js5 {
   public ActionSource dispatcher;
   public CommandOuterClass$Command command;
   public CommandResolverRef resolver;

   @Override
   public final void b(bs5 observer) {
      ActionSource dispatcher = this.dispatcher;
      CommandOuterClass$Command command = this.command;
      CommandResolverRef resolver = this.resolver;

      br5 completable;
      try {
         completable = dispatcher.dispatch(command, resolver, 1);
      } catch (Throwable e) {
         ip9.a(e);
         observer.c(rc9.INSTANCE);
         observer.onError(e);
         return;
      }

      completable.b(observer);
   }
}
