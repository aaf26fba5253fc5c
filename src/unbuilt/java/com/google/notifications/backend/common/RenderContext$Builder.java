/*
 * Gives a RenderContext a mutable front. The builder starts from RenderContext.DEFAULT_INSTANCE,
 * and every setter, clearer and merger first calls the inherited copyOnWrite. It then delegates to
 * the matching final method on the held instance and returns this, so calls chain. Readers skip
 * copyOnWrite and read the held instance as it stands, so each has/get call reflects the edits
 * made so far. Null checks, presence bits and merge rules live in RenderContext, not here.
 */
package com.google.notifications.backend.common;

import unnamed.GL3;
import unnamed.NO3;
import unnamed.ZN3;
import unnamed.eO3;

public final class RenderContext$Builder extends
    GL3 implements
    RenderContextOrBuilder {
  /**
   * Package-private; RenderContext.dynamicMethod creates builders through this constructor, and
   * callers reach it through RenderContext.newBuilder.
   */
  RenderContext$Builder() {
    super(RenderContext.DEFAULT_INSTANCE);
  }


  public boolean hasLanguageCode() {
    return ((RenderContext) instance).hasLanguageCode();
  }
  public String getLanguageCode() {
    return ((RenderContext) instance).getLanguageCode();
  }
  public NO3
      getLanguageCodeBytes() {
    return ((RenderContext) instance).getLanguageCodeBytes();
  }
  public RenderContext$Builder setLanguageCode(
      String value) {
    // copyOnWrite comes before the delegated call, as in every mutator here; a null value is
    // rejected by Objects.requireNonNull inside RenderContext.setLanguageCode.
    copyOnWrite();
    ((RenderContext) instance).setLanguageCode(value);
    return this;
  }
  public RenderContext$Builder clearLanguageCode() {
    copyOnWrite();
    ((RenderContext) instance).clearLanguageCode();
    return this;
  }
  /**
   * Unlike setLanguageCode, no explicit null check runs on this path; a null value fails only when
   * RenderContext calls l() on it.
   */
  public RenderContext$Builder setLanguageCodeBytes(
      NO3 value) {
    copyOnWrite();
    ((RenderContext) instance).setLanguageCodeBytes(value);
    return this;
  }

  public boolean hasTimeZone() {
    return ((RenderContext) instance).hasTimeZone();
  }
  public int getTimeZone() {
    return ((RenderContext) instance).getTimeZone();
  }
  /**
   * Setting 0 still marks the field present, so hasTimeZone can tell an explicit 0 apart from a
   * cleared field.
   */
  public RenderContext$Builder setTimeZone(int value) {
    copyOnWrite();
    ((RenderContext) instance).setTimeZone(value);
    return this;
  }
  public RenderContext$Builder clearTimeZone() {
    copyOnWrite();
    ((RenderContext) instance).clearTimeZone();
    return this;
  }

  public boolean hasDeviceInfo() {
    return ((RenderContext) instance).hasDeviceInfo();
  }
  public RenderContext$DeviceInfo getDeviceInfo() {
    return ((RenderContext) instance).getDeviceInfo();
  }
  public RenderContext$Builder setDeviceInfo(RenderContext$DeviceInfo value) {
    copyOnWrite();
    ((RenderContext) instance).setDeviceInfo(value);
    return this;
    }
  /**
   * Calls build() on the given builder once, at this point, and stores the result the same way as
   * the plain overload, so a null build result is rejected by setDeviceInfo's null check.
   */
  public RenderContext$Builder setDeviceInfo(
      RenderContext$DeviceInfo$Builder builderForValue) {
    copyOnWrite();
    ((RenderContext) instance).setDeviceInfo((RenderContext$DeviceInfo) builderForValue.build());
    return this;
  }
  /**
   * Combines with an existing non-default value instead of replacing it;
   * RenderContext.mergeDeviceInfo holds the rule for when a replace happens instead.
   */
  public RenderContext$Builder mergeDeviceInfo(RenderContext$DeviceInfo value) {
    copyOnWrite();
    ((RenderContext) instance).mergeDeviceInfo(value);
    return this;
  }
  public RenderContext$Builder clearDeviceInfo() {  copyOnWrite();
    ((RenderContext) instance).clearDeviceInfo();
    return this;
  }

  public boolean hasAppLanguageCode() {
    return ((RenderContext) instance).hasAppLanguageCode();
  }
  public String getAppLanguageCode() {
    return ((RenderContext) instance).getAppLanguageCode();
  }
  public NO3
      getAppLanguageCodeBytes() {
    return ((RenderContext) instance).getAppLanguageCodeBytes();
  }
  public RenderContext$Builder setAppLanguageCode(
      String value) {
    copyOnWrite();
    ((RenderContext) instance).setAppLanguageCode(value);
    return this;
  }
  public RenderContext$Builder clearAppLanguageCode() {
    copyOnWrite();
    ((RenderContext) instance).clearAppLanguageCode();
    return this;
  }
  public RenderContext$Builder setAppLanguageCodeBytes(
      NO3 value) {
    copyOnWrite();
    ((RenderContext) instance).setAppLanguageCodeBytes(value);
    return this;
  }

  public boolean hasDevicePayload() {
    return ((RenderContext) instance).hasDevicePayload();
  }
  public eO3 getDevicePayload() {
    return ((RenderContext) instance).getDevicePayload();
  }
  public RenderContext$Builder setDevicePayload(eO3 value) {
    copyOnWrite();
    ((RenderContext) instance).setDevicePayload(value);
    return this;
    }
  /**
   * Follows the same pattern as the DeviceInfo builder overload: the ZN3 value is built and cast
   * to eO3 before it is stored.
   */
  public RenderContext$Builder setDevicePayload(
      ZN3 builderForValue) {
    copyOnWrite();
    ((RenderContext) instance).setDevicePayload((eO3) builderForValue.build());
    return this;
  }
  public RenderContext$Builder mergeDevicePayload(eO3 value) {
    copyOnWrite();
    ((RenderContext) instance).mergeDevicePayload(value);
    return this;
  }
  public RenderContext$Builder clearDevicePayload() {  copyOnWrite();
    ((RenderContext) instance).clearDevicePayload();
    return this;
  }
}
