/*
 * Sends one state event for a text field model to the handler registered under a scope and request
 * id. An underlined model gets an active-state event and any other model an inactive-state event,
 * each looked up under its own handler key. A missing handle or dispatcher means no event is sent.
 */
package unnamed;

public final class ScheduledRequestRunnable implements Runnable {
   public TextFieldModel host;
   public ComponentScope parentKey;
   public String requestId;

   @Override
   public final void run() {
      TextFieldModel model = this.host;
      ComponentScope scope = this.parentKey;
      String id = this.requestId;
      // The main-thread check comes before the model is read.
      Threading.assertMainThread();
      if (model.isUnderlined()) {
         EventHandle handle = BuiltMessage.createHandler(scope, 1008096338, id);
         if (handle != null) {
            ActiveStateEvent event = new ActiveStateEvent();
            BuiltMessage dispatcher = handle.dispatcher;
            if (dispatcher != null) {
               try {
                  dispatcher.dispatch(handle, event);
               } catch (Exception e) {
                  ComponentScope errorScope = handle.scope;
                  if (errorScope == null) {
                     throw e;
                  }

                  ErrorDispatcher.dispatchError(errorScope, e);
               }
            }
         }
      } else {
         EventHandle handle = BuiltMessage.createHandler(scope, -50354224, id);
         if (handle != null) {
            InactiveStateEvent event = new InactiveStateEvent();
            BuiltMessage dispatcher = handle.dispatcher;
            if (dispatcher != null) {
               try {
                  dispatcher.dispatch(handle, event);
               } catch (Exception e) {
                  // Same error routing as the active-state branch.
                  ComponentScope errorScope = handle.scope;
                  if (errorScope == null) {
                     throw e;
                  }

                  ErrorDispatcher.dispatchError(errorScope, e);
               }
            }
         }
      }

   }
}
