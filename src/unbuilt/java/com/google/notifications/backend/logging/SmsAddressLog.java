/*
 * Holds one phone number string with a presence bit in bitField0_, settable either as a String or
 * as NO3 bytes and readable both ways, with getPhoneNumberBytes converting from the stored string
 * on each call. Parsing, builder creation and dynamicMethod follow the same pattern as
 * RegistrationLog, all built on DEFAULT_INSTANCE, which the static initializer creates and
 * registers.
 */
package com.google.notifications.backend.logging;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.AL3;
import unnamed.HL3;
import unnamed.NO3;
import unnamed.PM3;
import unnamed.cM3;
import unnamed.iL3;
import unnamed.jL3;
import unnamed.wK3;

/**
 * Logged SMS address, holding a phone number.
 */
public final class SmsAddressLog extends
    jL3 implements
    SmsAddressLogOrBuilder {
  /**
   * Only bit 0x1 is used, marking the phone number as present.
   */
  public int bitField0_;
  public static final int PHONE_NUMBER_FIELD_NUMBER = 1;
  public String phoneNumber_ = "";
  /**
   * @return Whether the phoneNumber field is set.
   */
  @Override
  public boolean hasPhoneNumber() {
    // True after either setter has run, even when the value stored equals the field's initial one.
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The phoneNumber.
   */
  @Override
  public String getPhoneNumber() {
    return phoneNumber_;
  }
  /**
   * @return The bytes for phoneNumber.
   */
  @Override
  public NO3
      getPhoneNumberBytes() {
    // A new NO3 is produced from the current string on every call; nothing is cached, so repeated
    // calls repeat the conversion.
    return NO3.d(phoneNumber_);
  }
  /**
   * @param value The phoneNumber to set.
   */
  public final void setPhoneNumber(
      String value) {
    // Null is rejected before the bit is raised, so a failed call leaves the state unchanged.
    if (value == null) {
    throw new NullPointerException();
  }
    bitField0_ |= 0x00000001;
    phoneNumber_ = value;
  }
  public final void clearPhoneNumber() {
    bitField0_ = (bitField0_ & ~0x00000001);
    // Restores the default instance's value, which comes from the same field initializer.
    phoneNumber_ = getDefaultInstance().getPhoneNumber();
  }
  /**
   * @param value The bytes for phoneNumber to set.
   */
  public final void setPhoneNumberBytes(
      NO3 value) {
    // Unlike setPhoneNumber there is no explicit null check: a null value throws
    // NullPointerException from value.l(), and since the bit is raised only after the conversion,
    // a failing conversion leaves both bit and string as they were.
    phoneNumber_ = value.l();
    bitField0_ |= 0x00000001;
  }

  public static SmsAddressLog parseFrom(
      byte[] data) {
    return (SmsAddressLog) jL3.t(DEFAULT_INSTANCE, data);
  }
  public static SmsAddressLog parseFrom(
      byte[] data,
      AL3 extensionRegistry) {
    // A null array throws NullPointerException at data.length before parsing; only this overload
    // calls jL3.c on the result itself.
    jL3 builder = jL3.w(
        DEFAULT_INSTANCE, data, 0, data.length, extensionRegistry);
    jL3.c(builder);
    return (SmsAddressLog) builder;
  }
  public static SmsAddressLog parseFrom(
      NO3 data) {
    return (SmsAddressLog) jL3.n(DEFAULT_INSTANCE, data);
  }
  public static SmsAddressLog parseFrom(
      NO3 data,
      AL3 extensionRegistry) {
    return (SmsAddressLog) jL3.o(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SmsAddressLog parseFrom(InputStream input) {
    return (SmsAddressLog) jL3.p(DEFAULT_INSTANCE, input);
  }
  public static SmsAddressLog parseFrom(
      InputStream input,
      AL3 extensionRegistry) {
    return (SmsAddressLog) jL3.q(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SmsAddressLog parseFrom(ByteBuffer data) {
    return (SmsAddressLog) jL3.r(DEFAULT_INSTANCE, data);
  }
  public static SmsAddressLog parseFrom(
      ByteBuffer data,
      AL3 extensionRegistry) {
    return (SmsAddressLog) jL3.s(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SmsAddressLog parseFrom(wK3 input) {
    return (SmsAddressLog) jL3.l(DEFAULT_INSTANCE, input);
  }
  public static SmsAddressLog parseFrom(
      wK3 input,
      AL3 extensionRegistry) {
    return (SmsAddressLog) jL3.m(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SmsAddressLog parseDelimitedFrom(InputStream input) {
    return (SmsAddressLog) jL3.j(DEFAULT_INSTANCE, input);
  }
  public static SmsAddressLog parseDelimitedFrom(
      InputStream input,
      AL3 extensionRegistry) {
    return (SmsAddressLog) jL3.k(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SmsAddressLog$Builder newBuilder() {
    return (SmsAddressLog$Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static SmsAddressLog$Builder newBuilder(SmsAddressLog prototype) {
    return (SmsAddressLog$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  public final Object dynamicMethod(
      iL3 method,
      Object arg0, Object arg1) {
    // Same ordinal dispatch as in RegistrationLog: the case numbers depend on the order of the iL3
    // constants, and any ordinal beyond 6 throws.
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          // bitField0_ first, then phoneNumber_, matching the fields declared above.
          Object[] objects = new Object[] {
            "bitField0_",
            "phoneNumber_",
          };
          String info = "";
          return new cM3(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new SmsAddressLog();
      }
      case 4: {
        return new SmsAddressLog$Builder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Double-checked locking on the volatile PARSER ensures only one HL3 is built even when
        // first requests arrive concurrently.
        PM3 parser = PARSER;
        if (parser == null) {
          synchronized (SmsAddressLog.class) {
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
      default:
        throw new UnsupportedOperationException();
    }
  }


  public static final SmsAddressLog DEFAULT_INSTANCE;
  static {
    // Created and registered under SmsAddressLog.class during class initialization, so every
    // static method finds DEFAULT_INSTANCE non-null.
    SmsAddressLog defaultInstance = new SmsAddressLog();
    DEFAULT_INSTANCE = defaultInstance;
    jL3.defaultInstanceMap.put(
        SmsAddressLog.class, defaultInstance);
  }

  public static SmsAddressLog getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile PM3 PARSER;

  public static PM3 parser() {
    // Uses getParserForType because PARSER stays null until dynamicMethod case 6 first runs.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
