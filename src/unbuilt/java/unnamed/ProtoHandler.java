/*
 * Decodes its stored bytes as a ParsedMessage and, if the message key matches KeyMatchers.PRIMARY,
 * fires the secondary provider of the ProviderPair passed in. A decode failure ends the call
 * without side effects.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.concurrent.CopyOnWriteArrayList;

/** Handler for messages of type ParsedMessage */
public final class ProtoHandler implements MessageHandler2 {
  public byte[] rawBytes;

  @Override
  public final void parseAndApply(Object msgWrapper) {
    // The argument must be a ProviderPair, or the cast throws ClassCastException.
    ProviderPair traits = (ProviderPair) msgWrapper;

    ParsedMessage msg;
    try {
      msg =
          (ParsedMessage)
              dib.q(
                  ParsedMessage.DEFAULT_INSTANCE,
                  this.rawBytes,
                  ExtensionRegistryLite.c);
    } catch (InvalidProtocolBufferException ex) {
      // Bytes that cannot be decoded are dropped silently, and no trigger fires.
      return;
    }

    // The secondary provider is triggered at most once, for the first matching listener.
    boolean triggered = false;
    for (ListenerEntry2 obs : (CopyOnWriteArrayList<ListenerEntry2>) traits.primary.listeners) {
      // The match test does not depend on the listener, so the secondary provider fires exactly
      // once when the key matches and at least one listener exists, and never when the list is
      // empty.
      if (KeyMatchers.PRIMARY.matches(msg.key) && !triggered) {
        traits.secondary.trigger();
        triggered = true;
      }
    }
  }
}
