/*
 * Mojo interface sender whose methods fill a message struct and send it through the base class.
 * Index and timestamp events go out with message number 1 and time ranges with 0.
 */
package unnamed;

import org.chromium.mojo.system.impl.CoreImpl;

public final class EventSender extends MojoInterfaceImpl implements EventSenderApi{public EventSender(CoreImpl core,MojoDispatcher dispatcher){super(core,dispatcher);}@Override
public final void sendInt(int index,long timestamp){EventMessage message=new EventMessage(24);message.index = index;message.timestamp = timestamp;this.sendMessage(message,1);}@Override
public final Dispatcher4 getState(){return this.connectionHolder;}@Override
public final void sendPair(long startMillis,long endMillis){ActiveRange message=new ActiveRange(24);message.startMillis = startMillis;message.endMillis = endMillis;this.sendMessage(message,0);}
}
