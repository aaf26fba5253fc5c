/*
 * A lite protobuf message with no declared fields: its schema info is an empty string with an
 * empty object array. A single default instance is built and registered when the class loads.
 * parseFrom passes that instance to MessageLiteBase.parseMessage. Depending on the ordinal,
 * dynamicMethod returns schema info, a fresh instance, a MessageBuilder6 builder, the default
 * instance or a parser.
 */
package com.google.protos.youtube.api.innertube;

import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;

import unnamed.ProtoMessageOrBuilder;
import unnamed.MessageOperation;
import unnamed.MessageLiteBase;
import unnamed.ProtoDefaults3;
import unnamed.MessageSchemaInfo;
import unnamed.MessageBuilder6;

public final class ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata extends MessageLiteBase
    implements
    ProtoMessageOrBuilder {
  private ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata() {
    Object[] emptyObjects = ProtoDefaults3.EMPTY_OBJECTS;
  }

  public static ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) {
    return (ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata) MessageLiteBase.parseMessage(DEFAULT_INSTANCE,
    data, extensionRegistry);
  }

  // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
  @Override
  public final Object dynamicMethod(
      MessageOperation method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 2: {
          // The empty object array means there are no field entries to describe.
          return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
      }
      case 3: {
        // Each request makes a new instance; only the static one is registered as the default.
        return new ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata();
      }
      case 4: {
        // The builder is seeded with the shared default instance.
        return new MessageBuilder6(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return MessageLiteBase.parserFor(ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata.class);
      }
      default: {
        // Ordinals 0 and 1, and any above 6, give null.
        return null;
      }
    }
  }


  public static final ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata DEFAULT_INSTANCE;
  static {
    ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata defaultInstance = new ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata();
    DEFAULT_INSTANCE = defaultInstance;
    // Runs once per class load, after DEFAULT_INSTANCE is set, so the registered object is the one
    // getDefaultInstance returns.
    MessageLiteBase.registerDefaultInstance(ElementsRuntimeMetadataOuterClass$ElementsRuntimeMetadata.class, DEFAULT_INSTANCE);
  }
}
