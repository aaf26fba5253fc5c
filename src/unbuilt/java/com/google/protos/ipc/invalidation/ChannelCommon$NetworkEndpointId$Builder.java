/*
 * Mutable builder for NetworkEndpointId. It holds a network address, a client id and a
 * client-typed flag, plus a bit field recording which of them were set explicitly. buildPartial
 * copies all three values into a new message along with exactly the bits set here. build adds the
 * message's initialization check on top of that. The copy methods rebuild a fresh builder from
 * that partial message.
 */
package com.google.protos.ipc.invalidation;

import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.UninitializedMessageException;

public final class ChannelCommon$NetworkEndpointId$Builder
    extends GeneratedMessageLite$Builder
    implements ChannelCommon$NetworkEndpointIdOrBuilder
{
  ChannelCommon$NetworkEndpointId$Builder() {}

  /**
   * Bit 1 marks network address, bit 2 client id and bit 4 client typed as set.
   */
  private int bitField0_;

  /**
   * Starts at TEST, matching the message's own default.
   */
  private ChannelCommon$NetworkEndpointId$NetworkAddress networkAddress =
      ChannelCommon$NetworkEndpointId$NetworkAddress.TEST;

  private ByteString clientId = ByteString.a;

  private boolean clientTyped;

  @Override
  public final AbstractMessageLite$Builder a() {
    return copy();
  }

  @Override
  public final GeneratedMessageLite$Builder b() {
    return copy();
  }

  @Override
  public final Object clone() {
    return copy();
  }

  /**
   * Copies only the fields whose has-bits are set, so unset fields in the copy keep their defaults
   * and stay marked unset.
   */
  private ChannelCommon$NetworkEndpointId$Builder copy() {
      ChannelCommon$NetworkEndpointId$Builder builder = new ChannelCommon$NetworkEndpointId$Builder();
      ChannelCommon$NetworkEndpointId result = buildPartial();
      if (result != ChannelCommon$NetworkEndpointId.getDefaultInstance()) {
        if (result.hasNetworkAddress()) {
          builder.setNetworkAddress(result.getNetworkAddress());
        }
        if (result.hasClientId()) {
          builder.setClientId(result.getClientId());
        }
        if (result.hasClientTyped()) {
          boolean typed = result.getClientTyped();
          // clientTyped is copied by setting bit 4 and the field directly, the same steps the
          // setters take for the other two fields.
          builder.bitField0_ |= 0x00000004;
          builder.clientTyped = typed;
        }
      }
      return builder;
    }

  /**
   * The message's e() always returns true, so this returns the buildPartial result.
   */
  public final ChannelCommon$NetworkEndpointId build() {
    ChannelCommon$NetworkEndpointId result = buildPartial();
    if (!result.e()) {
      throw new UninitializedMessageException();
    }
    return result;
  }

  /**
   * Values are always copied, but only the builder's bits carry over. For example, after only
   * setClientId the message has bitField0_ 2: hasClientId is true, and the address reads TEST
   * while hasNetworkAddress is false.
   */
  private ChannelCommon$NetworkEndpointId buildPartial() {
    ChannelCommon$NetworkEndpointId result = new ChannelCommon$NetworkEndpointId(this, (byte) 0);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.networkAddress_ = networkAddress;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.clientId_ = clientId;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.clientTyped_ = clientTyped;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  @Override
  public final boolean e() {
    return true;
  }

  /**
   * A null is rejected before the bit or field changes, so a failed call leaves the builder as it
   * was.
   */
  public final ChannelCommon$NetworkEndpointId$Builder setNetworkAddress(ChannelCommon$NetworkEndpointId$NetworkAddress value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    networkAddress = value;
    return this;
  }

  public final ChannelCommon$NetworkEndpointId$Builder setClientId(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    clientId = value;
    return this;
  }
}
