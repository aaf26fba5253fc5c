/*
 * Parser for NetworkEndpointId that hands the stream and registry to the message's package-visible
 * parsing constructor. The message class keeps one instance as its PARSER, which parseFrom uses.
 */
package com.google.protos.ipc.invalidation;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class  ChannelCommon$NetworkEndpointId$1
    extends AbstractParser {
  @Override
  public final Object a(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new ChannelCommon$NetworkEndpointId(input, extensionRegistry, (byte) 0);
  }
}
