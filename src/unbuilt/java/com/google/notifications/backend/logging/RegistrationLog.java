/*
 * Holds one registration value of type NO3 and two long timestamps in microseconds, each paired
 * with a presence bit in bitField0_ that its setter raises and its clear method lowers. The static
 * parseFrom, parseDelimitedFrom and newBuilder methods all hand DEFAULT_INSTANCE to the superclass
 * or a builder, so they rely on the static initializer having already created it, which class
 * initialization ensures. dynamicMethod answers superclass requests by the ordinal of an iL3
 * value, supplying field names, new instances, builders, the default instance and a lazily built
 * shared parser.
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
 * Registration bytes logged together with their effective timestamps.
 */
public final class RegistrationLog extends
    jL3 implements
    RegistrationLogOrBuilder {
  /**
   * Presence flags: 0x1 for registration, 0x2 for the enabled-token timestamp, 0x4 for the
   * registered-user timestamp; setting the registration and then the registered-user timestamp
   * gives 0x1 | 0x4 = 5, and clearing the registration afterwards leaves 4.
   */
  public int bitField0_;
  public static final int REGISTRATION_FIELD_NUMBER = 1;
  public NO3 registration_ = NO3.G;
  /**
   * @return Whether the registration field is set.
   */
  @Override
  public boolean hasRegistration() {
    // Presence comes from the bit alone, so a field explicitly set to its default value still
    // reports true, while getRegistration returns the stored value whether or not the bit is set.
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The registration.
   */
  @Override
  public NO3 getRegistration() {
    return registration_;
  }
  /**
   * @param value The registration to set.
   */
  public final void setRegistration(NO3 value) {
    // The null check runs before the bit is raised, so a rejected call leaves both the flag and
    // the old value unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    registration_ = value;
  }
  public final void clearRegistration() {
    bitField0_ = (bitField0_ & ~0x00000001);
    registration_ = getDefaultInstance().getRegistration();
  }

  public static final int ENABLED_TOKEN_EFFECTIVE_TIMESTAMP_USEC_FIELD_NUMBER = 2;
  public long enabledTokenEffectiveTimestampUsec_;
  /**
   * @return Whether the enabledTokenEffectiveTimestampUsec field is set.
   */
  @Override
  public boolean hasEnabledTokenEffectiveTimestampUsec() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return The enabledTokenEffectiveTimestampUsec.
   */
  @Override
  public long getEnabledTokenEffectiveTimestampUsec() {
    return enabledTokenEffectiveTimestampUsec_;
  }
  /**
   * @param value The enabledTokenEffectiveTimestampUsec to set.
   */
  public final void setEnabledTokenEffectiveTimestampUsec(long value) {
    // Any long is accepted, including 0L, so an explicit zero is told apart from an unset field
    // only by this bit.
    bitField0_ |= 0x00000002;
    enabledTokenEffectiveTimestampUsec_ = value;
  }
  public final void clearEnabledTokenEffectiveTimestampUsec() {
    bitField0_ = (bitField0_ & ~0x00000002);
    enabledTokenEffectiveTimestampUsec_ = 0L;
  }

  public static final int REGISTERED_USER_EFFECTIVE_TIMESTAMP_USEC_FIELD_NUMBER = 3;
  public long registeredUserEffectiveTimestampUsec_;
  /**
   * @return Whether the registeredUserEffectiveTimestampUsec field is set.
   */
  @Override
  public boolean hasRegisteredUserEffectiveTimestampUsec() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * Timestamp of when user-token registration was effective.
   *
   * @return The registeredUserEffectiveTimestampUsec.
   */
  @Override
  public long getRegisteredUserEffectiveTimestampUsec() {
    return registeredUserEffectiveTimestampUsec_;
  }
  /**
   * Timestamp of when user-token registration was effective.
   *
   * @param value The registeredUserEffectiveTimestampUsec to set.
   */
  public final void setRegisteredUserEffectiveTimestampUsec(long value) {
    bitField0_ |= 0x00000004;
    registeredUserEffectiveTimestampUsec_ = value;
  }
  public final void clearRegisteredUserEffectiveTimestampUsec() {
    bitField0_ = (bitField0_ & ~0x00000004);
    registeredUserEffectiveTimestampUsec_ = 0L;
  }

  public static RegistrationLog parseFrom(
      byte[] data) {
    return (RegistrationLog) jL3.t(DEFAULT_INSTANCE, data);
  }
  public static RegistrationLog parseFrom(
      byte[] data,
      AL3 extensionRegistry) {
    // Unlike the other overloads, this one parses the span from offset 0 to data.length itself and
    // passes the result to jL3.c before returning it; a null array throws NullPointerException at
    // data.length before any parsing.
    jL3 builder = jL3.w(
        DEFAULT_INSTANCE, data, 0, data.length, extensionRegistry);
    jL3.c(builder);
    return (RegistrationLog) builder;
  }
  public static RegistrationLog parseFrom(
      NO3 data) {
    return (RegistrationLog) jL3.n(DEFAULT_INSTANCE, data);
  }
  public static RegistrationLog parseFrom(
      NO3 data,
      AL3 extensionRegistry) {
    return (RegistrationLog) jL3.o(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RegistrationLog parseFrom(InputStream input) {
    return (RegistrationLog) jL3.p(DEFAULT_INSTANCE, input);
  }
  public static RegistrationLog parseFrom(
      InputStream input,
      AL3 extensionRegistry) {
    return (RegistrationLog) jL3.q(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RegistrationLog parseFrom(ByteBuffer data) {
    return (RegistrationLog) jL3.r(DEFAULT_INSTANCE, data);
  }
  public static RegistrationLog parseFrom(
      ByteBuffer data,
      AL3 extensionRegistry) {
    return (RegistrationLog) jL3.s(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RegistrationLog parseFrom(wK3 input) {
    return (RegistrationLog) jL3.l(DEFAULT_INSTANCE, input);
  }
  public static RegistrationLog parseFrom(
      wK3 input,
      AL3 extensionRegistry) {
    return (RegistrationLog) jL3.m(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RegistrationLog parseDelimitedFrom(InputStream input) {
    return (RegistrationLog) jL3.j(DEFAULT_INSTANCE, input);
  }
  public static RegistrationLog parseDelimitedFrom(
      InputStream input,
      AL3 extensionRegistry) {
    return (RegistrationLog) jL3.k(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RegistrationLog$Builder newBuilder() {
    // The builder's constructor also starts from DEFAULT_INSTANCE, and each of its setters calls
    // copyOnWrite before changing the wrapped instance.
    return (RegistrationLog$Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static RegistrationLog$Builder newBuilder(RegistrationLog prototype) {
    return (RegistrationLog$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  public final Object dynamicMethod(
      iL3 method,
      Object arg0, Object arg1) {
    // Cases are chosen by ordinal position, so the case numbers depend on the declaration order of
    // the iL3 constants; an ordinal above 6 reaches the default branch and throws
    // UnsupportedOperationException.
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          // The names match the fields declared above, bitField0_ first and then the value fields
          // in the order of field numbers 1, 2 and 3.
          Object[] objects = new Object[] {
            "bitField0_",
            "registration_",
            "enabledTokenEffectiveTimestampUsec_",
            "registeredUserEffectiveTimestampUsec_",
          };
          String info = "";
          return new cM3(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new RegistrationLog();
      }
      case 4: {
        return new RegistrationLog$Builder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Double-checked locking: the volatile PARSER is copied to a local and rechecked under the
        // class lock, so racing threads build at most one HL3 and every caller gets the same
        // parser.
        PM3 parser = PARSER;
        if (parser == null) {
          synchronized (RegistrationLog.class) {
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


  public static final RegistrationLog DEFAULT_INSTANCE;
  static {
    // The default instance is created and registered in the shared defaultInstanceMap under this
    // class while the class initializes, before any static method can use it.
    RegistrationLog defaultInstance = new RegistrationLog();
    DEFAULT_INSTANCE = defaultInstance;
    jL3.defaultInstanceMap.put(
        RegistrationLog.class, defaultInstance);
  }

  public static RegistrationLog getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile PM3 PARSER;

  public static PM3 parser() {
    // Goes through getParserForType instead of reading PARSER, which stays null until
    // dynamicMethod case 6 first runs.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
