/*
 * Turns a view click into a command action. It gets the command from the provider, builds element
 * parameters from the clicked view or views together with the stored callback, logging fields and
 * visual element, and attaches the client state recorded for that element. The built action is
 * then forwarded through the tracker.
 */
package unnamed;

import android.view.View;

import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandClickListener implements ViewCallback {
   public SessionRequest clickCallback;
   public ElementTracker dispatcher;
   public ClickAction commandProvider;
   public ComponentCallbacks3 loggingParams;
   public ClickTarget visualElement;

   @Override
   public final void onView(View view) {
      // Single-view clicks reuse the pair path, with null as the second view.
      this.onViewPair(view, null);
   }

   @Override
   public final void onViewPair(View view, View secondView) {
      ElementTracker dispatcher = this.dispatcher;
      ActionSource elementConfig = dispatcher.elementConfig;
      CommandOuterClass$Command command = this.commandProvider.getCommand();
      SessionRequest clickCallback = this.clickCallback;
      ComponentCallbacks3 loggingParams = this.loggingParams;
      ClickTarget visualElement = this.visualElement;
      dispatcher.forwardEvent(elementConfig.createAction(command, ElementTracker.buildElementParams(view, secondView, 13, null, null, clickCallback, loggingParams, visualElement, null), 2).withClientState(dispatcher.clientStates.getState(visualElement)).build(), visualElement);
   }
}
