/*
 * Dispatches incoming interface calls by ordinal onto the wrapped handle. handleRequest covers
 * ordinals 0 and 2, which send a message with no reply. handleStreamRequest covers ordinals 1 and
 * 3 to 7, which send a PendingReply linked to a ResponseForwarder built from the given connection
 * handle and l. Each handled case advances the draw context by 8 before sending, and both methods
 * return false for any other ordinal.
 */
package unnamed;

import org.chromium.mojo.system.impl.CoreImpl;

public final class MojoPageRequestHandler extends MojoInterfaceBase {

  public MojoPageRequestHandler(CoreImpl core, MojoHandleState handle, int type) {
    super(core, handle, type);
  }

  @Override
  public final boolean handleRequest(int i, DrawContext drawContext) {
    MojoHandleImpl interfaceHandle = (MojoHandleImpl) this.handle;
    // Both methods send with the shared default FixedSizeHolder.
    FixedSizeHolder sizeProvider = FixedSizeHolder.defaultInstance;

    switch (i) {
      case 0:
        drawContext.advance(8);
        interfaceHandle.sendMessage(sizeProvider, 0);
        return true;

      case 2:
        drawContext.advance(8);
        interfaceHandle.sendMessage(sizeProvider, 2);
        return true;

      default:
        return false;
    }
  }

  @Override
  public final boolean handleStreamRequest(
      int i,
      DrawContext drawContext,
      ConnectionHandle handle,
      long l) {
    MojoHandleImpl interfaceHandle = (MojoHandleImpl) this.handle;
    FixedSizeHolder sizeProvider = FixedSizeHolder.defaultInstance;
    CoreImpl coreImpl = core;

    switch (i) {
      case 1: {
        drawContext.advance(8);
        // The byte tag goes to both the forwarder and the PendingReply and must match in both when
        // a case is edited; the tag differs per ordinal, and it is 5 for ordinal 1.
        ResponseForwarder request = new ResponseForwarder(coreImpl, handle, l, (byte) 5);
        // Throws NullPointerException before anything is sent if the handle is null.
        interfaceHandle.getClass();
        PendingReply message = new PendingReply(1, 2, (byte) 5);
        message.forwarder = request;
        interfaceHandle.sendMessageWithReply(sizeProvider, 1, message);
        return true;
      }

      case 3: {
        drawContext.advance(8);
        ResponseForwarder request = new ResponseForwarder(coreImpl, handle, l, (byte) 1);
        interfaceHandle.getClass();
        PendingReply message = new PendingReply(3, 2, (byte) 1);
        message.forwarder = request;
        interfaceHandle.sendMessageWithReply(sizeProvider, 3, message);
        return true;
      }

      case 4: {
        drawContext.advance(8);
        ResponseForwarder request = new ResponseForwarder(coreImpl, handle, l, (byte) 2);
        interfaceHandle.getClass();
        PendingReply message = new PendingReply(4, 2, (byte) 2);
        message.forwarder = request;
        interfaceHandle.sendMessageWithReply(sizeProvider, 4, message);
        return true;
      }

      case 5: {
        drawContext.advance(8);
        ResponseForwarder request = new ResponseForwarder(coreImpl, handle, l, (byte) 4);
        interfaceHandle.getClass();
        PendingReply message = new PendingReply(5, 2, (byte) 4);
        message.forwarder = request;
        interfaceHandle.sendMessageWithReply(sizeProvider, 5, message);
        return true;
      }

      case 6: {
        drawContext.advance(8);
        ResponseForwarder request = new ResponseForwarder(coreImpl, handle, l, (byte) 3);
        interfaceHandle.getClass();
        PendingReply message = new PendingReply(6, 2, (byte) 3);
        message.forwarder = request;
        interfaceHandle.sendMessageWithReply(sizeProvider, 6, message);
        return true;
      }

      case 7: {
        drawContext.advance(8);
        ResponseForwarder request = new ResponseForwarder(coreImpl, handle, l, (byte) 0);
        interfaceHandle.getClass();
        PendingReply message = new PendingReply(7, 2, (byte) 0);
        message.forwarder = request;
        interfaceHandle.sendMessageWithReply(sizeProvider, 7, message);
        return true;
      }

      default:
        return false;
    }
  }
}
