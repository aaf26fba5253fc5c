/*
 * Reports a view event to the event system, attaching a sender state that holds the view's window
 * position and view details. sendView is sendEvent with no motion event. When the view or the
 * session is null, no sender state is built, and the event is still sent with a null sender state.
 * The event is created from the sender's current command, then gets the context that
 * contextProvider supplies for the model, and is sent together with that model.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

public final class ViewStateReporter implements ViewEventListener {
    public CommandProvider sender;
    public TouchTracker listener;
    public ViewStyle config;
    public ComponentModel callback;
    public StateFactory stateFactory;

    @Override
    public final void sendView(View view, ViewSession session) {
        this.sendEvent(view, session, null);
    }

    @Override
    public final void sendEvent(View view, ViewSession session, MotionEvent event) {
        ComponentModel model = this.callback;
        StateFactory factory = this.stateFactory;
        SenderStateOuterClass$SenderState senderState = null;
        if(view != null && session != null) {
            // getLocationInWindow fills this two-slot array with the view's x and y in window
            // coordinates, which become the location info.
            int[] location = new int[2];
            view.getLocationInWindow(location);
            LocationInfo locationInfo = StateFactory.createLocationInfo(view, session, location[0], location[1]);
            ViewInfo viewInfo = StateFactory.createViewInfo(view);
            LocationMessage defaultMessage = LocationMessage.DEFAULT_INSTANCE;
            MessageBuilder locationMessageBuilder = new LocationMessageBuilder(defaultMessage);
            // The builder starts from DEFAULT_INSTANCE and its instance fields are written
            // directly, so copyOnWrite is called before any write.
            locationMessageBuilder.copyOnWrite();
            ((LocationMessage)locationMessageBuilder.instance).getClass();
            ((LocationMessage)locationMessageBuilder.instance).location = locationInfo;
            ((LocationMessage)locationMessageBuilder.instance).bitField |= 1;
            LocationMessage locationMessage = (LocationMessage)locationMessageBuilder.build();
            SenderStateBuilder senderStateBuilder = (SenderStateBuilder)((MessageBuilder)SenderStateOuterClass$SenderState.Z.c(MessageMethod.NEW_BUILDER, null, null));
            senderStateBuilder.setExtension(LocationMessage.extension, locationMessage);
            senderStateBuilder.setExtension(ViewInfo.extension, viewInfo);
            senderState = (SenderStateOuterClass$SenderState)senderStateBuilder.build();
        }
        // All event data, including the possibly null sender state and motion event, is gathered
        // by buildEventData before the event is created and sent.
        factory.send(factory.eventFactory.create(this.sender.getCommand(), StateFactory.buildEventData(view, null, 1, session, senderState, this.listener, this.config, model, event), 2).withContext(factory.contextProvider.get(model)).build(), model);
    }
}
