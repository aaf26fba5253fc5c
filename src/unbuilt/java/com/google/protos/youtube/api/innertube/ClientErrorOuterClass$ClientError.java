/*
 * A lite protobuf message holding a presence bit field and a nested LogMessage. One default
 * instance is built and registered when the class loads. parseFrom hands that instance to
 * MessageLiteBase.parseMessage to name the type, and dynamicMethod answers the runtime's requests
 * for schema info, new instances, builders, the default instance and the parser, chosen by
 * ordinal.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;

import unnamed.ProtoMessageOrBuilder;
import unnamed.MessageOperation;
import unnamed.MessageLiteBase;
import unnamed.MessageSchemaInfo;
import unnamed.MessageBuilder6;

public final class ClientErrorOuterClass$ClientError extends MessageLiteBase
    implements
    ProtoMessageOrBuilder {
  private ClientErrorOuterClass$ClientError() {
  }
  public int bitField0;
  public ClientErrorOuterClass$LogMessage logMessage;

  public static ClientErrorOuterClass$ClientError getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ClientErrorOuterClass$ClientError parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) {
    return (ClientErrorOuterClass$ClientError) MessageLiteBase.parseMessage(DEFAULT_INSTANCE,
    data, extensionRegistry);
  }

  // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
  @Override
  public final Object dynamicMethod(
      MessageOperation method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 2: {
          // The schema gets an empty info string and two object entries.
          return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
      }
      case 3: {
        return new ClientErrorOuterClass$ClientError();
      }
      case 4: {
        return new MessageBuilder6(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return MessageLiteBase.parserFor(ClientErrorOuterClass$ClientError.class);
      }
      default: {
        // Ordinals 0 and 1, and any above 6, return null.
        return null;
      }
    }
  }


  public static final ClientErrorOuterClass$ClientError DEFAULT_INSTANCE;
  static {
    ClientErrorOuterClass$ClientError defaultInstance = new ClientErrorOuterClass$ClientError();
    DEFAULT_INSTANCE = defaultInstance;
    // Registration happens after the assignment, so the registered object is the same one
    // getDefaultInstance returns.
    MessageLiteBase.registerDefaultInstance(ClientErrorOuterClass$ClientError.class, DEFAULT_INSTANCE);
  }
}
