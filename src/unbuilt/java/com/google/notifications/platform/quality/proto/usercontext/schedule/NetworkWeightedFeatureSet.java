/*
 * A message with three optional sub-messages: a transport feature and two boolean features,
 * isMetered and isRoaming. Presence of each is tracked in one shared int, bitField0_. Set, merge
 * and clear always update the field and its bit together. Getters fall back to the type's default
 * instance, so they never return null. Static parse methods and builders all start from one shared
 * DEFAULT_INSTANCE. dynamicMethod answers the base class's requests for new instances, builders,
 * field layout and the parser.
 */
package com.google.notifications.platform.quality.proto.usercontext.schedule;

import com.google.notifications.platform.quality.proto.usercontext.features.BooleanWeightedFeature;
import com.google.notifications.platform.quality.proto.usercontext.features.NetworkTransportWeightedFeature;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ByteSequence;
import unnamed.GeneratedMessageBase;
import unnamed.InputReader;
import unnamed.MessageBuilder;
import unnamed.MessageParser;
import unnamed.MethodToInvoke;
import unnamed.DefaultInstanceParser;
import unnamed.OptionsRegistry;
import unnamed.RawMessageInfo;

public final class NetworkWeightedFeatureSet extends GeneratedMessageBase
        implements NetworkWeightedFeatureSetOrBuilder {
  /**
   * Bit 0x1 marks transport, 0x2 isMetered and 0x4 isRoaming. For example, setTransport then
   * setIsRoaming gives 0x5, and a following clearTransport leaves 0x4.
   */
  public int bitField0_;
  public static final int TRANSPORT_FIELD_NUMBER = 1;
  public NetworkTransportWeightedFeature transport_;
  /**
   * @return whether the transport field is set
   */
  @java.lang.Override
  public boolean hasTransport() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return the transport.
   */
  @java.lang.Override
  public NetworkTransportWeightedFeature getTransport() {
    // A null field yields the type's default instance, so callers must use hasTransport, not a
    // null check, to tell "unset" from "set to an empty message".
    return transport_ == null ? NetworkTransportWeightedFeature.getDefaultInstance() : transport_;
  }
  public final void setTransport(NetworkTransportWeightedFeature value) {
    // getClass is called only to fail fast: a null value throws NullPointerException before either
    // the field or the bit changes.
    value.getClass();
     transport_ = value;
    bitField0_ |= 0x00000001;
    }
  @SuppressWarnings({"ReferenceEquality"})
  public final void mergeTransport(NetworkTransportWeightedFeature value) {
    value.getClass();
  // The test is by reference. A distinct but empty message is not treated as the default, so it
  // still goes through the builder merge path.
  if (transport_ != null &&
        transport_ != NetworkTransportWeightedFeature.getDefaultInstance()) {
      // The merged result comes from a builder seeded with the current message, which then has
      // value merged into it. Example: current set and value non-empty gives a new combined
      // message, while current null simply stores value.
      MessageBuilder builder = NetworkTransportWeightedFeature.newBuilder(transport_);
      builder.mergeFrom(value);
      transport_ = (NetworkTransportWeightedFeature) builder.buildPartial();
    } else {
      transport_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  public final void clearTransport() {  transport_ = null;
    // Only bit 0x1 is cleared. For example, 0x7 becomes 0x6, leaving the other two fields'
    // presence as it was.
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int IS_METERED_FIELD_NUMBER = 2;
  public BooleanWeightedFeature isMetered_;
  /**
   * @return whether the isMetered field is set
   */
  @java.lang.Override
  public boolean hasIsMetered() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return the isMetered.
   */
  @java.lang.Override
  public BooleanWeightedFeature getIsMetered() {
    return isMetered_ == null ? BooleanWeightedFeature.getDefaultInstance() : isMetered_;
  }
  public final void setIsMetered(BooleanWeightedFeature value) {
    value.getClass();
     isMetered_ = value;
    bitField0_ |= 0x00000002;
    }
  @SuppressWarnings({"ReferenceEquality"})
  public final void mergeIsMetered(BooleanWeightedFeature value) {
    value.getClass();
  // Same rule as mergeTransport: merge into a held, non-default message, otherwise store value as
  // is.
  if (isMetered_ != null &&
        isMetered_ != BooleanWeightedFeature.getDefaultInstance()) {
      MessageBuilder builder = BooleanWeightedFeature.newBuilder(isMetered_);
      builder.mergeFrom(value);
      isMetered_ = (BooleanWeightedFeature) builder.buildPartial();
    } else {
      isMetered_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  public final void clearIsMetered() {  isMetered_ = null;
    // Masks off bit 0x2 only, so transport and isRoaming presence survive.
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int IS_ROAMING_FIELD_NUMBER = 3;
  public BooleanWeightedFeature isRoaming_;
  /**
   * @return whether the isRoaming field is set
   */
  @java.lang.Override
  public boolean hasIsRoaming() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * @return the isRoaming.
   */
  @java.lang.Override
  public BooleanWeightedFeature getIsRoaming() {
    return isRoaming_ == null ? BooleanWeightedFeature.getDefaultInstance() : isRoaming_;
  }
  public final void setIsRoaming(BooleanWeightedFeature value) {
    value.getClass();
     isRoaming_ = value;
    bitField0_ |= 0x00000004;
    }
  @SuppressWarnings({"ReferenceEquality"})
  public final void mergeIsRoaming(BooleanWeightedFeature value) {
    value.getClass();
  // An isRoaming that is null or is the shared default instance is replaced outright, not merged.
  if (isRoaming_ != null &&
        isRoaming_ != BooleanWeightedFeature.getDefaultInstance()) {
      MessageBuilder builder = BooleanWeightedFeature.newBuilder(isRoaming_);
      builder.mergeFrom(value);
      isRoaming_ = (BooleanWeightedFeature) builder.buildPartial();
    } else {
      isRoaming_ = value;
    }
    bitField0_ |= 0x00000004;
  }
  public final void clearIsRoaming() {  isRoaming_ = null;
    // Masks off bit 0x4 only.
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  public static NetworkWeightedFeatureSet parseFrom(
      byte[] data, OptionsRegistry extensionRegistry) {
    // Parses the whole array, from offset 0 to data.length, with the registry. The result goes
    // through checkMessageInitialized before the cast. A null array throws NullPointerException on
    // data.length.
    GeneratedMessageBase parsed =
        GeneratedMessageBase.parsePartialFrom(DEFAULT_INSTANCE, data, 0, data.length, extensionRegistry);
    GeneratedMessageBase.checkMessageInitialized(parsed);
    return (NetworkWeightedFeatureSet) parsed;
  }

  @java.lang.Override
  @SuppressWarnings({"dereference", "unchecked"})
  public final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    // Any MethodToInvoke value without a case here falls through to UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new NetworkWeightedFeatureSet();
      }
      case NEW_BUILDER: {
        return new NetworkWeightedFeatureSet$Builder();
      }
      case BUILD_MESSAGE_INFO: {
        // The field-name array lists bitField0_ first and then the three fields in field-number
        // order (1, 2, 3).
        return new RawMessageInfo(
            DEFAULT_INSTANCE,
            "",
            new java.lang.Object[] {
              "bitField0_",
              "transport_",
              "isMetered_",
              "isRoaming_",
            });
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily create the shared parser with double-checked locking.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (NetworkWeightedFeatureSet.class) {
            // The second read, inside the lock, stops a thread that waited on the lock from
            // replacing a parser another thread has just created.
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new DefaultInstanceParser(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always reports the message as initialized (byte 1). No state is stored, which is why the
        // SET case returns null.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * This must be assigned before the static block below runs, which Java guarantees here by the
   * textual order of static initializers.
   */
  public static final NetworkWeightedFeatureSet DEFAULT_INSTANCE = new NetworkWeightedFeatureSet();
  static {
    // Registers the default instance in the base class's map, keyed by this class.
    GeneratedMessageBase.defaultInstanceMap.put(NetworkWeightedFeatureSet.class, DEFAULT_INSTANCE);
  }

  public static NetworkWeightedFeatureSet getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static NetworkWeightedFeatureSet$Builder newBuilder() {
    return (NetworkWeightedFeatureSet$Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static NetworkWeightedFeatureSet$Builder newBuilder(NetworkWeightedFeatureSet prototype) {
    // Builds from DEFAULT_INSTANCE with prototype passed in, so the new builder starts from
    // prototype's contents.
    return (NetworkWeightedFeatureSet$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static NetworkWeightedFeatureSet parseDelimitedFrom(InputStream input) {
    // Each static parser passes DEFAULT_INSTANCE so the base class knows which message type to
    // produce, then casts the result back.
    return (NetworkWeightedFeatureSet) GeneratedMessageBase.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static NetworkWeightedFeatureSet parseDelimitedFrom(
      InputStream input, OptionsRegistry extensionRegistry) {
    return (NetworkWeightedFeatureSet) GeneratedMessageBase.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static NetworkWeightedFeatureSet parseFrom(ByteSequence data) {
    return (NetworkWeightedFeatureSet) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static NetworkWeightedFeatureSet parseFrom(
      ByteSequence data, OptionsRegistry extensionRegistry) {
    return (NetworkWeightedFeatureSet) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static NetworkWeightedFeatureSet parseFrom(InputReader input) {
    return (NetworkWeightedFeatureSet) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static NetworkWeightedFeatureSet parseFrom(
      InputReader input, OptionsRegistry extensionRegistry) {
    return (NetworkWeightedFeatureSet) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static NetworkWeightedFeatureSet parseFrom(InputStream input) {
    return (NetworkWeightedFeatureSet) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static NetworkWeightedFeatureSet parseFrom(
      InputStream input, OptionsRegistry extensionRegistry) {
    return (NetworkWeightedFeatureSet) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static NetworkWeightedFeatureSet parseFrom(ByteBuffer data) {
    return (NetworkWeightedFeatureSet) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static NetworkWeightedFeatureSet parseFrom(
      ByteBuffer data, OptionsRegistry extensionRegistry) {
    return (NetworkWeightedFeatureSet) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static NetworkWeightedFeatureSet parseFrom(byte[] data) {
    return (NetworkWeightedFeatureSet) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static MessageParser parser() {
    // Goes through getParserForType on the default instance.
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * volatile is what makes the unlocked first read in GET_PARSER see a fully constructed parser.
   */
  public static volatile MessageParser PARSER;
}
