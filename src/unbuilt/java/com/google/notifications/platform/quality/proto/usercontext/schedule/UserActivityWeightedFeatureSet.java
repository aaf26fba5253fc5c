/*
 * A message holding three optional BooleanWeightedFeature fields: interactive state (field 1),
 * foreground app (field 2) and in-call (field 3). Whether each field is present is tracked only by
 * one bit in bitField0_. The field reference may be null, and getters then return the feature's
 * default instance. Setters and merges reject null and set the bit; clears null the field and drop
 * the bit. The static parse and builder factories all start from DEFAULT_INSTANCE. dynamicMethod
 * is the single dispatch point through which the base class obtains new instances, builders, the
 * parser and the default instance.
 */
package com.google.notifications.platform.quality.proto.usercontext.schedule;

import com.google.notifications.platform.quality.proto.usercontext.features.BooleanWeightedFeature;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.RawMessageInfo;
import unnamed.CodedInputStream;
import unnamed.MethodToInvoke;
import unnamed.GeneratedMessageLite;
import unnamed.ByteString;
import unnamed.ExtensionRegistryLite;
import unnamed.Parser;
import unnamed.MessageLiteBuilder;
import unnamed.DefaultInstanceBasedParser;

/**
 * UserActivity groups the boolean weighted features corresponding to user activity information.
 */
public final class UserActivityWeightedFeatureSet extends
    GeneratedMessageLite implements
    UserActivityWeightedFeatureSetOrBuilder {
  /**
   * Presence bits: 0x1 is isInteractive, 0x2 is isAppInForeground and 0x4 is isInCall. For
   * example, after setIsInteractive and setIsInCall the value is 0x5, and hasIsAppInForeground()
   * is false.
   */
  public int bitField0_;
  public static final int IS_INTERACTIVE_FIELD_NUMBER = 1;
  public BooleanWeightedFeature isInteractive_;
  /**
   * <pre>
   * A feature representing the state of user interaction.
   * </pre>
   */
  @Override
  public boolean hasIsInteractive() {
    // Presence comes only from the bit, not from whether isInteractive_ is null.
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   * A feature representing the state of user interaction.
   * </pre>
   */
  @Override
  public BooleanWeightedFeature getIsInteractive() {
    // A null field means never set or cleared. Callers therefore never receive null, and must use
    // hasIsInteractive() to tell a set default from an absent field.
    return isInteractive_ == null ? BooleanWeightedFeature.getDefaultInstance() : isInteractive_;
  }
  /**
   * <pre>
   * A feature representing the state of user interaction.
   * </pre>
   */
  public final void setIsInteractive(BooleanWeightedFeature value) {
    // getClass() throws NullPointerException on a null argument before any assignment, so a
    // rejected call leaves both the field and the bit unchanged.
    value.getClass();
  isInteractive_ = value;
    bitField0_ |= 0x00000001;
  }
  /**
   * <pre>
   * A feature representing the state of user interaction.
   * </pre>
   */
  @SuppressWarnings("ReferenceEquality")
  public final void mergeIsInteractive(BooleanWeightedFeature value) {
    value.getClass();
  // The default instance is compared by reference, which is why the ReferenceEquality warning is
  // suppressed. Only a stored non-default feature is copied into a builder and merged with value.
  // Otherwise value simply replaces the field.
  if (isInteractive_ != null &&
        isInteractive_ != BooleanWeightedFeature.getDefaultInstance()) {
      MessageLiteBuilder builder = BooleanWeightedFeature.newBuilder(isInteractive_);
      builder.mergeFrom(value);
      // buildPartial() produces the merged feature without an initialization check.
      isInteractive_ = (BooleanWeightedFeature) builder.buildPartial();
    } else {
      isInteractive_ = value;
    }
    // The bit is set on both branches, even when value is itself the default feature.
    bitField0_ |= 0x00000001;
  }
  /**
   * <pre>
   * A feature representing the state of user interaction.
   * </pre>
   */
  public final void clearIsInteractive() {  isInteractive_ = null;
    // After this, getIsInteractive() falls back to the default feature.
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  /**
   * Field 2 uses the same set, merge and clear scheme as field 1, with bit 0x2.
   */
  public static final int IS_APP_IN_FOREGROUND_FIELD_NUMBER = 2;
  public BooleanWeightedFeature isAppInForeground_;
  /**
   * <pre>
   * A feature representing the state of the foreground app.
   * </pre>
   */
  @Override
  public boolean hasIsAppInForeground() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <pre>
   * A feature representing the state of the foreground app.
   * </pre>
   */
  @Override
  public BooleanWeightedFeature getIsAppInForeground() {
    return isAppInForeground_ == null ? BooleanWeightedFeature.getDefaultInstance() : isAppInForeground_;
  }
  /**
   * <pre>
   * A feature representing the state of the foreground app.
   * </pre>
   */
  public final void setIsAppInForeground(BooleanWeightedFeature value) {
    value.getClass();
  isAppInForeground_ = value;
    bitField0_ |= 0x00000002;
  }
  /**
   * <pre>
   * A feature representing the state of the foreground app.
   * </pre>
   */
  @SuppressWarnings("ReferenceEquality")
  public final void mergeIsAppInForeground(BooleanWeightedFeature value) {
    value.getClass();
  if (isAppInForeground_ != null &&
        isAppInForeground_ != BooleanWeightedFeature.getDefaultInstance()) {
      MessageLiteBuilder builder = BooleanWeightedFeature.newBuilder(isAppInForeground_);
      builder.mergeFrom(value);
      isAppInForeground_ = (BooleanWeightedFeature) builder.buildPartial();
    } else {
      isAppInForeground_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  /**
   * <pre>
   * A feature representing the state of the foreground app.
   * </pre>
   */
  public final void clearIsAppInForeground() {  isAppInForeground_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  /**
   * Field 3 uses the same scheme, with bit 0x4.
   */
  public static final int IS_IN_CALL_FIELD_NUMBER = 3;
  public BooleanWeightedFeature isInCall_;
  /**
   * <pre>
   * A feature representing the presence of user in a call.
   * </pre>
   */
  @Override
  public boolean hasIsInCall() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <pre>
   * A feature representing the presence of user in a call.
   * </pre>
   */
  @Override
  public BooleanWeightedFeature getIsInCall() {
    return isInCall_ == null ? BooleanWeightedFeature.getDefaultInstance() : isInCall_;
  }
  /**
   * <pre>
   * A feature representing the presence of user in a call.
   * </pre>
   */
  public final void setIsInCall(BooleanWeightedFeature value) {
    value.getClass();
  isInCall_ = value;
    bitField0_ |= 0x00000004;
  }
  /**
   * <pre>
   * A feature representing the presence of user in a call.
   * </pre>
   */
  @SuppressWarnings("ReferenceEquality")
  public final void mergeIsInCall(BooleanWeightedFeature value) {
    value.getClass();
  if (isInCall_ != null &&
        isInCall_ != BooleanWeightedFeature.getDefaultInstance()) {
      MessageLiteBuilder builder = BooleanWeightedFeature.newBuilder(isInCall_);
      builder.mergeFrom(value);
      isInCall_ = (BooleanWeightedFeature) builder.buildPartial();
    } else {
      isInCall_ = value;
    }
    bitField0_ |= 0x00000004;
  }
  /**
   * <pre>
   * A feature representing the presence of user in a call.
   * </pre>
   */
  public final void clearIsInCall() {  isInCall_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  /**
   * Every parse overload uses DEFAULT_INSTANCE as the prototype, so the result has this message's
   * type and the cast is sound.
   */
  public static UserActivityWeightedFeatureSet parseFrom(
      byte[] data) {
    return (UserActivityWeightedFeatureSet) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  /**
   * Only this overload performs the partial parse and the initialization check itself, over the
   * whole array from offset 0 to data.length. The other overloads hand the whole job to the
   * base-class parse methods.
   */
  public static UserActivityWeightedFeatureSet parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) {
    // Parse partially first, then fail if the result is not initialized.
    GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(
        DEFAULT_INSTANCE, data, 0, data.length, extensionRegistry);
    GeneratedMessageLite.checkMessageInitialized(message);
    return (UserActivityWeightedFeatureSet) message;
  }
  public static UserActivityWeightedFeatureSet parseFrom(
      ByteBuffer data) {
    return (UserActivityWeightedFeatureSet) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserActivityWeightedFeatureSet parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) {
    return (UserActivityWeightedFeatureSet) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserActivityWeightedFeatureSet parseFrom(
      ByteString data) {
    return (UserActivityWeightedFeatureSet) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UserActivityWeightedFeatureSet parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry) {
    return (UserActivityWeightedFeatureSet) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserActivityWeightedFeatureSet parseFrom(
      InputStream input) {
    return (UserActivityWeightedFeatureSet) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserActivityWeightedFeatureSet parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) {
    return (UserActivityWeightedFeatureSet) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserActivityWeightedFeatureSet parseDelimitedFrom(
      InputStream input) {
    return (UserActivityWeightedFeatureSet) GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserActivityWeightedFeatureSet parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) {
    return (UserActivityWeightedFeatureSet) GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserActivityWeightedFeatureSet parseFrom(
      CodedInputStream input) {
    return (UserActivityWeightedFeatureSet) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UserActivityWeightedFeatureSet parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) {
    return (UserActivityWeightedFeatureSet) GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * The new builder starts from the default message. The overload below instead seeds the builder
   * from prototype.
   */
  public static UserActivityWeightedFeatureSet$Builder newBuilder() {
    return (UserActivityWeightedFeatureSet$Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static UserActivityWeightedFeatureSet$Builder newBuilder(UserActivityWeightedFeatureSet prototype) {
    return (UserActivityWeightedFeatureSet$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * The base class calls this to reach type-specific operations. Any MethodToInvoke value not
   * handled by a case falls out of the switch to the UnsupportedOperationException at the end.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh message has all three fields null and bitField0_ at 0, so nothing reads as
        // present.
        return new UserActivityWeightedFeatureSet();
      }
      case NEW_BUILDER: {
        // This is how the base class reaches the package-private builder constructor.
        return new UserActivityWeightedFeatureSet$Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "isInteractive_",
            "isAppInForeground_",
            "",
          };
          String info =
              "";
          return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy creation: the unlocked read avoids locking once PARSER exists. The
        // second read inside the lock stops two threads from each creating a parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (UserActivityWeightedFeatureSet.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new DefaultInstanceBasedParser(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Initialization is always reported as 1, and the matching setter below stores nothing.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Declared before the static block so that it is already assigned when registered, because
   * static initializers run in textual order.
   */
  public static final UserActivityWeightedFeatureSet DEFAULT_INSTANCE = new UserActivityWeightedFeatureSet();
  static {
    // Registers the default instance in the base class's map, keyed by this class.
    GeneratedMessageLite.defaultInstanceMap.put(UserActivityWeightedFeatureSet.class, DEFAULT_INSTANCE);
  }

  public static UserActivityWeightedFeatureSet getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile so that a parser published by the GET_PARSER case is seen fully built by other
   * threads. It stays null until that case first runs.
   */
  public static volatile Parser PARSER;

  /**
   * Goes through getParserForType() on the default instance rather than reading PARSER, which may
   * still be null.
   */
  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

}
