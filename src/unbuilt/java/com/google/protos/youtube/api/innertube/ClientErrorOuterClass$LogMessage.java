/*
 * A lite protobuf message with an int level, three strings (message, tag and details) and a
 * presence bit field. As with the other messages here, a single default instance is created and
 * registered at class load. parseFrom delegates to MessageLiteBase with that instance, and
 * dynamicMethod serves the runtime's schema, instance, builder, default and parser requests by
 * ordinal.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;

import unnamed.ProtoMessageOrBuilder;
import unnamed.MessageOperation;
import unnamed.MessageLiteBase;
import unnamed.FourModeFilter;
import unnamed.MessageSchemaInfo;
import unnamed.MessageBuilder6;

public final class ClientErrorOuterClass$LogMessage extends MessageLiteBase
    implements
    ProtoMessageOrBuilder {
  private ClientErrorOuterClass$LogMessage() {
  }
  public int bitField0;
  public int level;
  /**
   * The three strings start empty rather than null, so a freshly constructed message reads "" for
   * each of them.
   */
  public String message = "";
  public String tag = "";
  public String details = "";

  public static ClientErrorOuterClass$LogMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ClientErrorOuterClass$LogMessage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) {
    return (ClientErrorOuterClass$LogMessage) MessageLiteBase.parseMessage(DEFAULT_INSTANCE,
    data, extensionRegistry);
  }

  // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
  @Override
  public final Object dynamicMethod(
      MessageOperation method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 2: {
          // The schema gets six entries; the fourth is FourModeFilter.VERIFIER rather than a
          // string.
          java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
            "",
            FourModeFilter.VERIFIER,
            "",
            "",
          };
          java.lang.String info =
              "";
          return new MessageSchemaInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new ClientErrorOuterClass$LogMessage();
      }
      case 4: {
        // Builders start from the shared default instance, not from a fresh one.
        return new MessageBuilder6(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return MessageLiteBase.parserFor(ClientErrorOuterClass$LogMessage.class);
      }
      default: {
        // Ordinals 0 and 1 fall through to here, so this message returns null for them, unlike the
        // extendable messages.
        return null;
      }
    }
  }


  public static final ClientErrorOuterClass$LogMessage DEFAULT_INSTANCE;
  static {
    ClientErrorOuterClass$LogMessage defaultInstance = new ClientErrorOuterClass$LogMessage();
    DEFAULT_INSTANCE = defaultInstance;
    // Runs once per class load, after the assignment, so getDefaultInstance and the registry hold
    // the same object.
    MessageLiteBase.registerDefaultInstance(ClientErrorOuterClass$LogMessage.class, DEFAULT_INSTANCE);
  }
}
