/*
 * Immutable message naming a network endpoint by address kind, client id bytes and a client-typed
 * flag. Each field has a has-bit in bitField0_. Readers return the default value when a bit is
 * clear, and parsing and serialization act only on set bits. Messages come from the builder's
 * buildPartial, which fills the package-visible fields directly, or from the stream constructor
 * reached through PARSER. The serialized size is cached on the first d() call, and a() always
 * calls d() before writing.
 */
package com.google.protos.ipc.invalidation;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class ChannelCommon$NetworkEndpointId extends
    GeneratedMessageLite implements
    ChannelCommon$NetworkEndpointIdOrBuilder {
  private static Parser PARSER = new ChannelCommon$NetworkEndpointId$1();

  /**
   * Package-visible forwarder so the parser class can reach the private parsing constructor.
   */
  ChannelCommon$NetworkEndpointId(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry,
      byte unused)
      throws InvalidProtocolBufferException {
    this(input, extensionRegistry);
  }

  ChannelCommon$NetworkEndpointId(GeneratedMessageLite$Builder builder, byte unused) {
    this(builder);
  }

  // Use NetworkEndpointId.newBuilder() to construct.
  private ChannelCommon$NetworkEndpointId(GeneratedMessageLite$Builder builder) {
    super((byte) 0);
  }
  private ChannelCommon$NetworkEndpointId() {}

  private static final ChannelCommon$NetworkEndpointId DEFAULT_INSTANCE;
  static {
    // initFields gives the shared default instance its default values, with no has-bits set.
    DEFAULT_INSTANCE = new ChannelCommon$NetworkEndpointId();
    DEFAULT_INSTANCE.initFields();
  }

  public static ChannelCommon$NetworkEndpointId getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Bits 1, 2 and 4 mark network address, client id and client typed as set.
  int bitField0_;
  /**
   * Getters return these values even when the matching has-bit is clear, so a has-method is needed
   * to tell "unset" apart from "set to the default".
   */
  ChannelCommon$NetworkEndpointId$NetworkAddress networkAddress_;
  public final boolean hasNetworkAddress() {
    return (bitField0_ & 0x00000001) == 0x00000001;
  }
  public final ChannelCommon$NetworkEndpointId$NetworkAddress getNetworkAddress() {
    return networkAddress_;
  }

  ByteString clientId_;
  public final boolean hasClientId() {
    return (bitField0_ & 0x00000002) == 0x00000002;
  }
  public final ByteString getClientId() {
    return clientId_;
  }

  boolean clientTyped_;
  public final boolean hasClientTyped() {
    return (bitField0_ & 0x00000004) == 0x00000004;
  }
  public final boolean getClientTyped() {
    return clientTyped_;
  }

  private void initFields() {
    networkAddress_ = ChannelCommon$NetworkEndpointId$NetworkAddress.TEST;
    clientId_ = ByteString.a;
    clientTyped_ = false;
  }

  /**
   * Tags follow the protobuf rule field number × 8 + wire type: 8 is field 1 as a varint, 18 is
   * field 2 as length-delimited, and 24 is field 3 as a varint. A field that appears twice keeps
   * its last value. Other tags go to input.b, and a false result stops parsing.
   */
  private ChannelCommon$NetworkEndpointId(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    initFields();
    try {
      boolean done = false;
      while (!done) {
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
          case 8: {
            int rawValue = input.f();
            ChannelCommon$NetworkEndpointId$NetworkAddress value =
                ChannelCommon$NetworkEndpointId$NetworkAddress.forNumber(rawValue);
            // Unknown enum numbers are skipped.
            if (value != null) {
              // The bit is set only for a recognized number, so an unknown number leaves
              // hasNetworkAddress false.
              bitField0_ |= 0x00000001;
              networkAddress_ = value;
            }
            break;
          }
          case 18: {
            bitField0_ |= 0x00000002;
            clientId_ = input.e();
            break;
          }
          case 24: {
            bitField0_ |= 0x00000004;
            clientTyped_ = input.d();
            break;
          }
        }
      }
    }
 catch (InvalidProtocolBufferException e) {
      // IOExceptions are wrapped below, keeping their message text, so callers see only
      // InvalidProtocolBufferException.
      throw e.a(this);
    }
 catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).a(this);
    }
  }

  /**
   * -1 means not yet computed; the check always ends up storing 1 and returning true.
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
                  throws IOException {
    // Fields are written in number order, 1 to 3, and only when their bit is set.
    d();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.b(1, networkAddress_.a());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(2, clientId_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.a(3, clientTyped_);
    }
  }

  private int memoizedSerializedSize = -1;
  @Override
  public final int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .d(1, networkAddress_.a());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .b(2, clientId_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .b(3, clientTyped_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ChannelCommon$NetworkEndpointId parseFrom(
      InputStream input)
      throws InvalidProtocolBufferException {
    return (ChannelCommon$NetworkEndpointId) PARSER.parseFrom(input);
  }

  public static ChannelCommon$NetworkEndpointId$Builder newBuilder() {
    return new ChannelCommon$NetworkEndpointId$Builder();
  }
}
