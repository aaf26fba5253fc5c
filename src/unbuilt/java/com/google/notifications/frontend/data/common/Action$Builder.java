/*
 * Builds Action messages by wrapping an Action held in the inherited instance field and forwarding
 * every read and write to it. Readers cast instance to Action and return its value directly. Each
 * mutator first calls copyOnWrite, then invokes the matching Action setter, merger or clearer, and
 * returns this so calls can be chained. Null checks and presence bits are kept by Action, not
 * here.
 */
package com.google.notifications.frontend.data.common;

import unnamed.GL3;
import unnamed.NO3;
import unnamed.ZN3;
import unnamed.eO3;

public final class Action$Builder extends GL3 implements ActionOrBuilder {
  /**
   * Package-private, so callers obtain builders through Action.newBuilder; the super call seeds
   * the builder with Action.DEFAULT_INSTANCE.
   */
  Action$Builder() {
    super(Action.DEFAULT_INSTANCE);
  }

  @Override // com.google.notifications.frontend.data.common.ActionOrBuilder
  public boolean hasIcon() {
    // Reads go straight to the wrapped instance without copyOnWrite, since nothing is modified.
    return ((Action) instance).hasIcon();
  }

  @Override // com.google.notifications.frontend.data.common.ActionOrBuilder
  public Image getIcon() {
    return ((Action) instance).getIcon();
  }

  public Action$Builder setIcon(Image value) {
    // Every mutator in this builder calls copyOnWrite before touching instance; new mutators
    // should keep that order.
    copyOnWrite();
    ((Action) instance).setIcon(value);
    return this;
  }

  public Action$Builder setIcon(Image$Builder builderForValue) {
    // The builder overload calls build on builderForValue and passes the built Image to
    // Action.setIcon, so the same null check and presence bit apply as for the plain setIcon.
    copyOnWrite();
    ((Action) instance).setIcon((Image) builderForValue.build());
    return this;
  }

  public Action$Builder mergeIcon(Image value) {
    // Delegates to Action.mergeIcon: a stored icon that is neither null nor the default instance
    // has value merged into it, otherwise value replaces it outright.
    copyOnWrite();
    ((Action) instance).mergeIcon(value);
    return this;
  }

  public Action$Builder clearIcon() {
    // After clearing, getIcon yields Image's default instance rather than null and hasIcon reports
    // false.
    copyOnWrite();
    ((Action) instance).clearIcon();
    return this;
  }

  @Override // com.google.notifications.frontend.data.common.ActionOrBuilder
  public boolean hasText() {
    return ((Action) instance).hasText();
  }

  @Override // com.google.notifications.frontend.data.common.ActionOrBuilder
  public String getText() {
    return ((Action) instance).getText();
  }

  @Override // com.google.notifications.frontend.data.common.ActionOrBuilder
  public NO3 getTextBytes() {
    return ((Action) instance).getTextBytes();
  }

  public Action$Builder setText(String value) {
    // Action.setText rejects null with NullPointerException and sets the text presence bit.
    copyOnWrite();
    ((Action) instance).setText(value);
    return this;
  }

  public Action$Builder clearText() {
    // Resets text to the default instance's text and drops its presence bit, so hasText becomes
    // false.
    copyOnWrite();
    ((Action) instance).clearText();
    return this;
  }

  public Action$Builder setTextBytes(NO3 value) {
    // Action.setTextBytes stores value.l() as the text and sets the same presence bit as setText.
    copyOnWrite();
    ((Action) instance).setTextBytes(value);
    return this;
  }

  @Override // com.google.notifications.frontend.data.common.ActionOrBuilder
  public boolean hasUrl() {
    return ((Action) instance).hasUrl();
  }

  @Override // com.google.notifications.frontend.data.common.ActionOrBuilder
  public String getUrl() {
    return ((Action) instance).getUrl();
  }

  @Override // com.google.notifications.frontend.data.common.ActionOrBuilder
  public NO3 getUrlBytes() {
    return ((Action) instance).getUrlBytes();
  }

  public Action$Builder setUrl(String value) {
    copyOnWrite();
    ((Action) instance).setUrl(value);
    return this;
  }

  public Action$Builder clearUrl() {
    copyOnWrite();
    ((Action) instance).clearUrl();
    return this;
  }

  public Action$Builder setUrlBytes(NO3 value) {
    copyOnWrite();
    ((Action) instance).setUrlBytes(value);
    return this;
  }

  @Override // com.google.notifications.frontend.data.common.ActionOrBuilder
  public boolean hasActionId() {
    return ((Action) instance).hasActionId();
  }

  @Override // com.google.notifications.frontend.data.common.ActionOrBuilder
  public String getActionId() {
    return ((Action) instance).getActionId();
  }

  @Override // com.google.notifications.frontend.data.common.ActionOrBuilder
  public NO3 getActionIdBytes() {
    return ((Action) instance).getActionIdBytes();
  }

  public Action$Builder setActionId(String value) {
    copyOnWrite();
    ((Action) instance).setActionId(value);
    return this;
  }

  public Action$Builder clearActionId() {
    copyOnWrite();
    ((Action) instance).clearActionId();
    return this;
  }

  public Action$Builder setActionIdBytes(NO3 value) {
    copyOnWrite();
    ((Action) instance).setActionIdBytes(value);
    return this;
  }

  @Override // com.google.notifications.frontend.data.common.ActionOrBuilder
  public boolean hasThreadStateUpdate() {
    return ((Action) instance).hasThreadStateUpdate();
  }

  @Override // com.google.notifications.frontend.data.common.ActionOrBuilder
  public ThreadStateUpdate getThreadStateUpdate() {
    return ((Action) instance).getThreadStateUpdate();
  }

  public Action$Builder setThreadStateUpdate(ThreadStateUpdate value) {
    copyOnWrite();
    ((Action) instance).setThreadStateUpdate(value);
    return this;
  }

  public Action$Builder setThreadStateUpdate(ThreadStateUpdate$Builder builderForValue) {
    // As with setIcon, builderForValue is built here and the resulting ThreadStateUpdate goes
    // through the plain Action setter.
    copyOnWrite();
    ((Action) instance).setThreadStateUpdate((ThreadStateUpdate) builderForValue.build());
    return this;
  }

  public Action$Builder mergeThreadStateUpdate(ThreadStateUpdate value) {
    copyOnWrite();
    ((Action) instance).mergeThreadStateUpdate(value);
    return this;
  }

  public Action$Builder clearThreadStateUpdate() {
    copyOnWrite();
    ((Action) instance).clearThreadStateUpdate();
    return this;
  }

  @Override // com.google.notifications.frontend.data.common.ActionOrBuilder
  public boolean hasPayload() {
    return ((Action) instance).hasPayload();
  }

  @Override // com.google.notifications.frontend.data.common.ActionOrBuilder
  public eO3 getPayload() {
    return ((Action) instance).getPayload();
  }

  public Action$Builder setPayload(eO3 value) {
    copyOnWrite();
    ((Action) instance).setPayload(value);
    return this;
  }

  public Action$Builder setPayload(ZN3 builderForValue) {
    // Builds builderForValue and casts the result to eO3 before storing it as the payload, the
    // same path setPayload(eO3) takes.
    copyOnWrite();
    ((Action) instance).setPayload((eO3) builderForValue.build());
    return this;
  }

  public Action$Builder mergePayload(eO3 value) {
    // Same merge rule as mergeIcon, applied to the payload field.
    copyOnWrite();
    ((Action) instance).mergePayload(value);
    return this;
  }

  public Action$Builder clearPayload() {
    copyOnWrite();
    ((Action) instance).clearPayload();
    return this;
  }
}
