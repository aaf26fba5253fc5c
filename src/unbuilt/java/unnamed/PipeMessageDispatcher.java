/*
 * Decodes incoming pipe messages by type and calls the registry that serves as the implementation.
 * Types 0 and 3 read a 16-byte struct whose field at offset 8 is passed to addListenerForKeys and
 * removeListenerForKeys respectively. Types 1 and 2 read an 8-byte struct and call addListener and
 * removeListener. Each call receives a Callback4 built from the core, handle and request id, with
 * a distinct byte tag.
 */
package unnamed;

import org.chromium.mojo.system.impl.CoreImpl;

public final class PipeMessageDispatcher extends MojoInterfaceBase {

   @Override
   public final boolean dispatch(int type, DrawContext context, ConnectionHandle handle, long requestId) {
      TabCallbackRegistry registry = (TabCallbackRegistry)this.implementation;
      boolean handled = false;
      CoreImpl core = this.core;
      // Unknown types return false to report the message as unhandled; each known type returns
      // true after handing it to the registry.
      if(type != 0) {
         if(type != 1) {
            if(type != 2) {
               if(type != 3) {
                  return handled;
               }

               context.readHeader(16);
               registry.removeListenerForKeys(context.readPointer(8, false), new Callback4(core, handle, requestId, (byte)0));
               return true;
            }

            context.readHeader(8);
            registry.removeListener(new Callback4(core, handle, requestId, (byte)2));
            return true;
         }

         context.readHeader(8);
         registry.addListener(new Callback4(core, handle, requestId, (byte)3));
         return true;
      }

      context.readHeader(16);
      registry.addListenerForKeys(context.readArray(8, 0, -1), new Callback4(core, handle, requestId, (byte)1));
      return true;
   }

   public PipeMessageDispatcher(CoreImpl core, MojoHandleState state, int version) {
      super(core, state, version);
   }
}
