/*
 * An extendable lite protobuf message with no declared fields besides the inherited extensions,
 * which start as DefaultBitFlags.EMPTY. It keeps an initialization flag in memoizedIsInitialized,
 * which dynamicMethod reads for ordinal 0 and writes for ordinal 1. Ordinals 2 to 6 give schema
 * info, a new instance, an ExtendableProtoBuilder, the default instance or a parser. A default
 * instance is created and registered when the class loads.
 */
package com.google.protos.youtube.elements;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;

import java.nio.ByteBuffer;

import unnamed.MessageOperation;
import unnamed.MessageLiteBase;
import unnamed.MessageSchemaInfo;
import unnamed.DefaultBitFlags;
import unnamed.ExtendableProtoBuilder;

public final class IntersectionPropertiesOuterClass$IntersectionObserverConfig extends
    GeneratedMessageLite$ExtendableMessage {
  /**
   * Holds 2 after construction; ordinal 1 replaces it with 0 or 1.
   */
  public byte memoizedIsInitialized;

  private IntersectionPropertiesOuterClass$IntersectionObserverConfig() {
    extensions = DefaultBitFlags.EMPTY;
    memoizedIsInitialized = 2;
  }

  public static IntersectionPropertiesOuterClass$IntersectionObserverConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static IntersectionPropertiesOuterClass$IntersectionObserverConfig parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) {
    return (IntersectionPropertiesOuterClass$IntersectionObserverConfig) MessageLiteBase.parseMessage(DEFAULT_INSTANCE,
    data, extensionRegistry);
  }

  // Ordinals: 0 get memoized flag, 1 set memoized flag, 2 message info, 3 new instance,
  // 4 builder, 5 default instance, 6 parser.
  @Override
  public final Object dynamicMethod(
      MessageOperation method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: {
        // The byte is boxed on return, so callers receive a Byte.
        return memoizedIsInitialized;
      }
      case 1: {
        // Only whether arg0 is null matters: null stores 0 and any other object stores 1. For
        // example, passing Boolean.FALSE still stores 1.
        memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
        return null;
      }
      case 2: {
        String info =
          "";
          return new MessageSchemaInfo(DEFAULT_INSTANCE, info, new Object[0]);
      }
      case 3: {
        return new IntersectionPropertiesOuterClass$IntersectionObserverConfig();
      }
      case 4: {
        // Extendable messages get an ExtendableProtoBuilder rather than the MessageBuilder6 used
        // by the plain messages.
        return new ExtendableProtoBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return MessageLiteBase.parserFor(IntersectionPropertiesOuterClass$IntersectionObserverConfig.class);
      }
      default: {
        return null;
      }
    }
  }


  public static final IntersectionPropertiesOuterClass$IntersectionObserverConfig DEFAULT_INSTANCE;
  static {
    IntersectionPropertiesOuterClass$IntersectionObserverConfig defaultInstance = new IntersectionPropertiesOuterClass$IntersectionObserverConfig();
    DEFAULT_INSTANCE = defaultInstance;
    // Registration follows the assignment, so the registry and getDefaultInstance share one
    // object.
    MessageLiteBase.registerDefaultInstance(IntersectionPropertiesOuterClass$IntersectionObserverConfig.class, DEFAULT_INSTANCE);
  }

}
