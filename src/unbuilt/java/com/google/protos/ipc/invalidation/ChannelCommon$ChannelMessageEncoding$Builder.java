/*
 * Builder for the ChannelMessageEncoding message, which has no fields of its own. The copy entry
 * points a(), b() and clone() all go through one private copy method that returns a new, empty
 * builder, and e() reports true for every builder.
 */
package com.google.protos.ipc.invalidation;

import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$Builder;

public final class ChannelCommon$ChannelMessageEncoding$Builder
    extends GeneratedMessageLite$Builder
    implements ChannelCommon$ChannelMessageEncodingOrBuilder
{
  ChannelCommon$ChannelMessageEncoding$Builder() {}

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

  // The message has no fields, so the copy is a fresh builder.
  private ChannelCommon$ChannelMessageEncoding$Builder copy() {
    ChannelCommon$ChannelMessageEncoding$Builder builder = new ChannelCommon$ChannelMessageEncoding$Builder();
    new ChannelCommon$ChannelMessageEncoding(this, (byte) 0);
    ChannelCommon$ChannelMessageEncoding.getDefaultInstance();
    return builder;
  }

  @Override
  public final boolean e() {
    return true;
  }
}
