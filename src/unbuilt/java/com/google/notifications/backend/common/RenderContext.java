/*
 * Holds render settings: two language-code strings, an int time zone, a nested DeviceInfo and an
 * eO3 payload. Each field's presence is tracked by its own bit in bitField0_: setters set the bit,
 * clearers unset it and restore the default, and has* methods test it. The static parseFrom
 * overloads and newBuilder all start from the DEFAULT_INSTANCE built in the static block.
 * dynamicMethod hands the base class new instances, builders, the field table and the lazily
 * created parser, while RenderContext$Builder routes edits to the final setters.
 */
package com.google.notifications.backend.common;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import unnamed.AL3;
import unnamed.GL3;
import unnamed.HL3;
import unnamed.NO3;
import unnamed.PM3;
import unnamed.cM3;
import unnamed.eO3;
import unnamed.iL3;
import unnamed.jL3;
import unnamed.wK3;

public final class RenderContext extends
    jL3 implements
    RenderContextOrBuilder {
  /**
   * Strings start empty, not null, so getLanguageCode and getAppLanguageCode return a non-null
   * value before any setter runs.
   */
  public RenderContext() {
    languageCode_ = "";
    appLanguageCode_ = "";
  }
  /**
   * Presence bits are 0x1 languageCode_, 0x2 appLanguageCode_, 0x4 timeZone_, 0x8 deviceInfo_ and
   * 0x10 devicePayload_. The bits do not follow field numbers: field 4 uses 0x2 and field 2 uses
   * 0x4. Example: setting the time zone and then the language code gives 0x5.
   */
  public int bitField0_;
  public static final int LANGUAGE_CODE_FIELD_NUMBER = 1;
  public String languageCode_;
  public boolean hasLanguageCode() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public String getLanguageCode() {
    return languageCode_;
  }
  public NO3
      getLanguageCodeBytes() {
    return NO3.d(languageCode_);
  }
  public final void setLanguageCode(
      String value) {
    Objects.requireNonNull(value);
    // The null check runs before the bit is set, so a rejected value leaves both presence and
    // contents unchanged.
    bitField0_ |= 0x00000001;
    languageCode_ = value;
  }
  public final void clearLanguageCode() {
    bitField0_ = (bitField0_ & ~0x00000001);
    // Restores the default instance's value, which is the empty string set by the constructor.
    languageCode_ = getDefaultInstance().getLanguageCode();
  }
  public final void setLanguageCodeBytes(
      NO3 value) {
    // Conversion happens before the bit is set, so if l() throws, the field and its bit stay as
    // they were.
    languageCode_ = value.l();
    bitField0_ |= 0x00000001;
  }

  public static final int TIME_ZONE_FIELD_NUMBER = 2;
  public int timeZone_;
  public boolean hasTimeZone() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  public int getTimeZone() {
    return timeZone_;
  }
  public final void setTimeZone(int value) {
    bitField0_ |= 0x00000004;
    timeZone_ = value;
  }
  /**
   * Clearing resets the value to 0 and drops bit 0x4; for example, the mask turns 0x5 into 0x1.
   */
  public final void clearTimeZone() {
    bitField0_ = (bitField0_ & ~0x00000004);
    timeZone_ = 0;
  }

  public static final int DEVICE_INFO_FIELD_NUMBER = 3;
  public RenderContext$DeviceInfo deviceInfo_;
  public boolean hasDeviceInfo() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * Never returns null: an unset field yields the shared default DeviceInfo, so use hasDeviceInfo
   * to tell an absent value from an empty one.
   */
  public RenderContext$DeviceInfo getDeviceInfo() {
    return deviceInfo_ == null ? RenderContext$DeviceInfo.getDefaultInstance() : deviceInfo_;
  }
  public final void setDeviceInfo(RenderContext$DeviceInfo value) {
    Objects.requireNonNull(value);
      deviceInfo_ = value;
      bitField0_ |= 0x00000008;
  }
  @SuppressWarnings("ReferenceEquality")
  public final void mergeDeviceInfo(RenderContext$DeviceInfo value) {
    Objects.requireNonNull(value);
    // The comparison is by reference. Only a stored value that is neither null nor the shared
    // default is merged, through a builder made from it. Otherwise value replaces it outright.
    // Example: with deviceInfo_ null, merging X stores X itself; with a stored Y, the result is Y
    // merged with X via buildPartial.
    if (deviceInfo_ != null &&
        deviceInfo_ != RenderContext$DeviceInfo.getDefaultInstance()) {
      GL3 builder = RenderContext$DeviceInfo.newBuilder(deviceInfo_);
      builder.mergeFrom(value);
      deviceInfo_ = (RenderContext$DeviceInfo) builder.buildPartial();
    } else {
      deviceInfo_ = value;
    }
    bitField0_ |= 0x00000008;
  }
  /**
   * Sets the reference back to null rather than to the default; getDeviceInfo and mergeDeviceInfo
   * both treat null as unset.
   */
  public final void clearDeviceInfo() {  deviceInfo_ = null;
    bitField0_ = (bitField0_ & ~0x00000008);
  }

  public static final int APP_LANGUAGE_CODE_FIELD_NUMBER = 4;
  public String appLanguageCode_;
  public boolean hasAppLanguageCode() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  public String getAppLanguageCode() {
    return appLanguageCode_;
  }
  public NO3
      getAppLanguageCodeBytes() {
    return NO3.d(appLanguageCode_);
  }
  public final void setAppLanguageCode(
      String value) {
    Objects.requireNonNull(value);
    bitField0_ |= 0x00000002;
    appLanguageCode_ = value;
  }
  public final void clearAppLanguageCode() {
    bitField0_ = (bitField0_ & ~0x00000002);
    appLanguageCode_ = getDefaultInstance().getAppLanguageCode();
  }
  public final void setAppLanguageCodeBytes(
      NO3 value) {
    appLanguageCode_ = value.l();
    bitField0_ |= 0x00000002;
  }

  public static final int DEVICE_PAYLOAD_FIELD_NUMBER = 30;
  public eO3 devicePayload_;
  public boolean hasDevicePayload() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  public eO3 getDevicePayload() {
    return devicePayload_ == null ? eO3.getDefaultInstance() : devicePayload_;
  }
  public final void setDevicePayload(eO3 value) {
    Objects.requireNonNull(value);
      devicePayload_ = value;
      bitField0_ |= 0x00000010;
  }
  @SuppressWarnings("ReferenceEquality")
  public final void mergeDevicePayload(eO3 value) {
    Objects.requireNonNull(value);
    // Applies the same reference rule as mergeDeviceInfo, here to the eO3 payload.
    if (devicePayload_ != null &&
        devicePayload_ != eO3.getDefaultInstance()) {
      GL3 builder = eO3.newBuilder(devicePayload_);
      builder.mergeFrom(value);
      devicePayload_ = (eO3) builder.buildPartial();
    } else {
      devicePayload_ = value;
    }
    bitField0_ |= 0x00000010;
  }
  public final void clearDevicePayload() {  devicePayload_ = null;
    bitField0_ = (bitField0_ & ~0x00000010);
  }

  public static RenderContext parseFrom(
      wK3 data)
      {
    return (RenderContext) jL3.l(DEFAULT_INSTANCE, data);
  }
  public static RenderContext parseFrom(
      wK3 data,
      AL3 extensionRegistry)
      {
    return (RenderContext) jL3.m(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RenderContext parseFrom(
      byte[] data)
      {
    return (RenderContext) jL3.t(DEFAULT_INSTANCE, data);
  }
  public static RenderContext parseFrom(
      byte[] data,
      AL3 extensionRegistry)
      {
    // Unlike the other overloads, this one parses the full range 0 to data.length through jL3.w
    // and then passes the result to jL3.c before casting it.
    jL3 prototype = jL3.w(DEFAULT_INSTANCE, data, 0, data.length, extensionRegistry);
    jL3.c(prototype);
    return (RenderContext) prototype;
  }
  public static RenderContext parseFrom(InputStream input)
      {
    return (RenderContext) jL3.p(DEFAULT_INSTANCE, input);
  }
  public static RenderContext parseFrom(
      InputStream input,
      AL3 extensionRegistry)
      {
    return (RenderContext) jL3.q(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RenderContext parseFrom(ByteBuffer data)
      {
    return (RenderContext) jL3.r(DEFAULT_INSTANCE, data);
  }
  public static RenderContext parseFrom(
      ByteBuffer data,
      AL3 extensionRegistry)
      {
    return (RenderContext) jL3.s(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RenderContext parseFrom(
      NO3 data)
      {
    return (RenderContext) jL3.n(DEFAULT_INSTANCE, data);
  }
  public static RenderContext parseFrom(
      NO3 data,
      AL3 extensionRegistry)
      {
    return (RenderContext) jL3.o(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RenderContext parseDelimitedFrom(InputStream input)
      {
    return (RenderContext) jL3.j(
        DEFAULT_INSTANCE, input);
  }
  public static RenderContext parseDelimitedFrom(
      InputStream input,
      AL3 extensionRegistry)
      {
    return (RenderContext) jL3.k(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RenderContext$Builder newBuilder() {
    return (RenderContext$Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static RenderContext$Builder newBuilder(RenderContext prototype) {
    return (RenderContext$Builder) DEFAULT_INSTANCE.createBuilder(prototype); }

  // Dispatches on the ordinal of the requested operation.
  @Override
  public final Object dynamicMethod(
      iL3 method,
      Object arg0, Object arg1) {
    // Case 3 returns a new empty message, 4 a new builder, 2 the field table, 5 the default
    // instance and 6 the shared parser. Case 0 returns the byte 1 and case 1 returns null. Any
    // other ordinal throws UnsupportedOperationException.
    switch (method.ordinal()) {
      case 3: {
        return new RenderContext();
      }
      case 4: {
        return new RenderContext$Builder();
      }
      case 2: {
        // bitField0_ comes first, then the fields in field-number order 1, 2, 3, 4 and 30.
        Object[] objects = new Object[] {
          "bitField0_",
          "languageCode_",
          "timeZone_",
          "deviceInfo_",
          "appLanguageCode_",
          "devicePayload_",
        };
        String info =
            "";
        return new cM3(
            DEFAULT_INSTANCE, info, objects);
        }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Uses double-checked lazy creation: PARSER is volatile and is checked again under the
        // class lock, so concurrent first calls create one HL3 and later calls return that same
        // instance.
        PM3 parser = PARSER;
        if (parser == null) {
          synchronized (RenderContext.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new HL3(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case 0: {
      return (byte) 1;
    }
    case 1: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Assigned once in the static block and shared by the parse, builder and default-value paths.
   */
  public static final RenderContext DEFAULT_INSTANCE;

  public static volatile PM3 PARSER;

  public static RenderContext getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PM3 parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  static {
    // Right after creation, the default instance is registered in jL3.defaultInstanceMap under the
    // key RenderContext.class.
    RenderContext defaultInstance = new RenderContext();
    DEFAULT_INSTANCE = defaultInstance;
    jL3.defaultInstanceMap.put(RenderContext.class, defaultInstance);
  }
}
