/*
 * Message type with no fields: parsing reads to the end of its input without storing anything, and
 * serialization writes nothing with a size of 0. One shared default instance is built when the
 * class loads. Instances come from the builder, from the stream-parsing constructor reached
 * through PARSER and parseFrom, or from getDefaultInstance. Both the initialization check and the
 * size are worked out once and cached in fields that use -1 to mean "not yet computed".
 */
package com.google.protos.ipc.invalidation;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class ChannelCommon$ChannelMessageEncoding extends
    GeneratedMessageLite implements
    ChannelCommon$ChannelMessageEncodingOrBuilder {
  /**
   * The extra byte argument only gives a package-visible signature that forwards to the private
   * parsing constructor, so the parser class in this package can call it.
   */
  ChannelCommon$ChannelMessageEncoding(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry,
      byte unused)
      throws InvalidProtocolBufferException {
    this(input, extensionRegistry);
  }

  /**
   * Same forwarding for the builder path; the builder's contents are ignored, since there is
   * nothing to copy.
   */
  ChannelCommon$ChannelMessageEncoding(GeneratedMessageLite$Builder builder, byte unused) {
    this(builder);
  }

  // Use ChannelMessageEncoding.newBuilder() to construct.
  private ChannelCommon$ChannelMessageEncoding(GeneratedMessageLite$Builder builder) {
    super((byte) 0);
  }
  private ChannelCommon$ChannelMessageEncoding() {}

  private static final ChannelCommon$ChannelMessageEncoding DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ChannelCommon$ChannelMessageEncoding();
  }

  public static ChannelCommon$ChannelMessageEncoding getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Parses by looping over the values returned by input.a(): 0 ends the loop, and any other value
   * goes to input.b, where a false result also ends it. Nothing is stored, so the result equals a
   * default-constructed message.
   */
  private ChannelCommon$ChannelMessageEncoding(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    boolean done = false;
    while (!done) {
      try {
      int tag = input.a();
      switch (tag) {
        case 0: {
          done = true;
          break;
        }
        default: {
          if (!input.b(tag)) {
            done = true;
          }
          break;
        }
      }
      }
 catch (InvalidProtocolBufferException e) {
        // IOExceptions are wrapped below in an InvalidProtocolBufferException that keeps the
        // original message text, so callers only ever see that one exception type.
        throw e.a(this);
      }
 catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).a(this);
      }
    }
  }

  private static Parser PARSER = new ChannelCommon$ChannelMessageEncoding$1();

  /**
   * -1 means not yet computed; the first call stores 1, so every call returns true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean e() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void a(CodedOutputStream output)
                  {
    // The size is computed for its caching side effect only; there are no fields to write.
    d();
  }

  private int memoizedSerializedSize = -1;
  @Override
  public final int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    memoizedSerializedSize = size;
    return size;
  }

  public static ChannelCommon$ChannelMessageEncoding parseFrom(
      InputStream input)
      throws InvalidProtocolBufferException {
    return (ChannelCommon$ChannelMessageEncoding) PARSER.parseFrom(input);
  }

  public static ChannelCommon$ChannelMessageEncoding$Builder newBuilder() {
    return new ChannelCommon$ChannelMessageEncoding$Builder();
  }
}
