/*
 * Empty implementation of the library's enum lookup map interface; the NetworkAddress enum creates
 * one when it loads.
 */
package com.google.protos.ipc.invalidation;

import com.google.protobuf.Internal$EnumLiteMap;

final class  ChannelCommon$NetworkEndpointId$NetworkAddress$1
    implements Internal$EnumLiteMap {
}
