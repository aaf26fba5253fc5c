/*
 * Binds Messaging element actions to collection views and sends their commands. bind registers a
 * forwarder for event type 2, or a long-event forwarder for event type 3, with the SessionRequest;
 * each forwarder carries this handler, the message and the context. attachDragHandlers finds the
 * enclosing RecyclerView, stores DragTag objects on the item view according to the message's
 * enabled and ready states, and then passes the holder to the AnimationHost3 stored in the
 * RecyclerView's tag. sendCommand wraps the caller's sender state into params, gets the command
 * through the event logger provider and runs it on the provided scheduler.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

public final class CollectionItemActionHandler implements Provider2 {

  /**
   * All three providers are read on each sendCommand call, not at bind time.
   */
  public Provider3 commandProcessorProvider;
  public Provider3 schedulerProvider;
  public Provider3 eventLoggerProvider;

  @Override
  public final MessageAdapterBase getMessageType() {
    return Messaging.TYPE;
  }

  @Override
  public final void bind(
      ComponentContext2 componentContext,
      ClickTarget handlerContext,
      String str,
      Object msgObj,
      SessionRequest freezable,
      ComponentCallbacks3 binding) {
    Messaging messaging = (Messaging) msgObj;
    // Any event type other than 2 or 3 registers nothing.
    if (messaging.getEventType() == 2) {
      ViewEventForwarder viewEventForwarder = new ViewEventForwarder();
      viewEventForwarder.handler = this;
      viewEventForwarder.messaging = messaging;
      viewEventForwarder.handlerContext = handlerContext;
      freezable.register(viewEventForwarder);
    } else if (messaging.getEventType() == 3) {
      ViewLongEventForwarder viewLongEventForwarder = new ViewLongEventForwarder();
      viewLongEventForwarder.handler = this;
      viewLongEventForwarder.messaging = messaging;
      viewLongEventForwarder.handlerContext = handlerContext;
      freezable.registerSecondary(viewLongEventForwarder);
    }
  }

  public final void sendCommand(
      LazyBytesView commandDescriptor,
      SenderStateProto2 callback,
      ClickTarget handlerContext) {
    ElementParamsBuilder builder = CommandResolverRef.newParamsBuilder();
    bib messageInfo = SenderStateProto2.senderStateExtension;
    SenderStateOuterClass$SenderState senderStateOuterClass$SenderState =
        SenderStateOuterClass$SenderState.a0;
    ProtoBuilder3 protoBuilder3 =
        (ProtoBuilder3)
            senderStateOuterClass$SenderState.c(
                cib.NEW_BUILDER, null, null);
    // The caller's sender state becomes the SenderState extension, so the command's params carry
    // it.
    protoBuilder3.setExtension(messageInfo, callback);
    builder.senderState = (SenderStateOuterClass$SenderState) protoBuilder3.build();

    ElementParams params =
        builder.build();
    // The command comes from a ClickAction that the converter from eventLoggerProvider builds from
    // the descriptor and the handler context.
    ClickAction clickAction =
        ((TextProtoConverter) eventLoggerProvider.get())
            .createFuture(commandDescriptor, handlerContext);
    ActionSource commandProcessor =
        (ActionSource) this.commandProcessorProvider.get();
    // Executed with argument 2 on the provided scheduler. The result joins the context's root
    // disposable container when one exists.
    CommandResult2 result =
        commandProcessor.execute(clickAction.getCommand(), params, 2).withScheduler(
                (ResourceSource2) schedulerProvider.get())
            .start();
    CompositeDisposable2 compositeDisposable =
        ((DisposableClickTarget) handlerContext).rootDisposableContainer;
    if (compositeDisposable != null) {
      compositeDisposable.add(result);
    }
  }

  /**
   * Does nothing when the view is null, when it has no RecyclerView ancestor, or when that
   * RecyclerView has no AnimationHost3 under the tag key.
   */
  public final void attachDragHandlers(View view, Messaging messaging, ClickTarget handlerContext) {
    if (view == null) {
      return;
    }
    ViewParent parent = view.getParent();
    RecyclerView recyclerView = null;
    // Walks up the parents and stops at the first RecyclerView, so with nested lists the nearest
    // one is used.
    while (true) {
      if (parent == null) {
        break;
      }

      if (parent instanceof RecyclerView) {
        recyclerView = (RecyclerView) parent;
        break;
      }

      parent = parent.getParent();
    }
    if (recyclerView == null) {
      return;
    }
    Object tag = recyclerView.getTag(2130773191);
    if (tag instanceof AnimationHost3) {
      AnimationHost3 animationHost3 = (AnimationHost3) tag;
      View containingItemView = recyclerView.E(view);
      ViewHolderBase viewHolderBase =
          containingItemView == null ? null : recyclerView.Q(containingItemView);
      // When no view holder is found, no tags are written.
      if (viewHolderBase != null) {
        View itemView = viewHolderBase.itemView;
        // Both tags are rewritten on every call: a DragTag of kind 0 when enabled, otherwise null.
        // A recycled item view therefore never keeps a tag from an earlier message.
        if (messaging.isEnabled()) {
          DragTag dragTag = new DragTag((byte) 0);
          dragTag.owner = this;
          dragTag.messaging = messaging;
          dragTag.target = handlerContext;
          itemView.setTag(2130773189, dragTag);
        } else {
          itemView.setTag(2130773189, null);
        }

        // Same rule under the second key: a DragTag of kind 1 when the message is ready, otherwise
        // null.
        if (messaging.isReady()) {
          DragTag dragTag = new DragTag((byte) 1);
          dragTag.owner = this;
          dragTag.messaging = messaging;
          dragTag.target = handlerContext;
          itemView.setTag(2130773190, dragTag);
        } else {
          itemView.setTag(2130773190, null);
        }

        // The holder reaches the host only after both tags match the current message.
        animationHost3.bindViewHolder(viewHolderBase);
      }
    }
  }
}
