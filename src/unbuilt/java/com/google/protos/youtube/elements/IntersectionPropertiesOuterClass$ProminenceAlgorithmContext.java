/*
 * An extendable lite protobuf message whose only content is the inherited extensions set, which
 * begins as DefaultBitFlags.EMPTY. dynamicMethod uses ordinals 0 and 1 to read and write the
 * cached flag memoizedIsInitialized. Ordinals 2 to 6 return an empty schema, a new instance, an
 * ExtendableProtoBuilder, the default instance or a parser. Its default instance is constructed
 * and registered at class load, and parseFrom passes it to MessageLiteBase.parseMessage.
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

public final class IntersectionPropertiesOuterClass$ProminenceAlgorithmContext extends
    GeneratedMessageLite$ExtendableMessage {
  /**
   * Starts at 2 in the constructor and becomes 0 or 1 only through ordinal 1.
   */
  public byte memoizedIsInitialized;

  private IntersectionPropertiesOuterClass$ProminenceAlgorithmContext() {
    extensions = DefaultBitFlags.EMPTY;
    memoizedIsInitialized = 2;
  }

  public static IntersectionPropertiesOuterClass$ProminenceAlgorithmContext getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static IntersectionPropertiesOuterClass$ProminenceAlgorithmContext parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) {
    return (IntersectionPropertiesOuterClass$ProminenceAlgorithmContext) MessageLiteBase.parseMessage(DEFAULT_INSTANCE,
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
        // Returned as a boxed Byte.
        return memoizedIsInitialized;
      }
      case 1: {
        // The stored value depends only on nullness: arg0 of null gives 0, while any object, even
        // Boolean.FALSE, gives 1.
        memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
        return null;
      }
      case 2: {
        String info =
          "";
          // An empty info string with an empty object array means the schema lists no fields.
          return new MessageSchemaInfo(DEFAULT_INSTANCE, info, new Object[0]);
      }
      case 3: {
        return new IntersectionPropertiesOuterClass$ProminenceAlgorithmContext();
      }
      case 4: {
        // The builder is an ExtendableProtoBuilder, so it can carry extensions, seeded with the
        // default instance.
        return new ExtendableProtoBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return MessageLiteBase.parserFor(IntersectionPropertiesOuterClass$ProminenceAlgorithmContext.class);
      }
      default: {
        return null;
      }
    }
  }


  public static final IntersectionPropertiesOuterClass$ProminenceAlgorithmContext DEFAULT_INSTANCE;
  static {
    IntersectionPropertiesOuterClass$ProminenceAlgorithmContext defaultInstance = new IntersectionPropertiesOuterClass$ProminenceAlgorithmContext();
    DEFAULT_INSTANCE = defaultInstance;
    // Runs after the assignment, so the registered object and getDefaultInstance's result are the
    // same.
    MessageLiteBase.registerDefaultInstance(IntersectionPropertiesOuterClass$ProminenceAlgorithmContext.class, DEFAULT_INSTANCE);
  }
}
