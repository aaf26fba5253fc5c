/*
 * Declares the read side shared by Action and Action$Builder: a has and get method per field, plus
 * byte-form getters for the text, url and action id strings, so either can be inspected through
 * one type.
 */
package com.google.notifications.frontend.data.common;

import unnamed.HM3;
import unnamed.IM3;
import unnamed.NO3;
import unnamed.eO3;

public interface ActionOrBuilder extends IM3 {
    String getActionId();

    NO3 getActionIdBytes();

    @Override // unnamed.IM3
    HM3 getDefaultInstanceForType();

    Image getIcon();

    eO3 getPayload();

    String getText();

    NO3 getTextBytes();

    ThreadStateUpdate getThreadStateUpdate();

    String getUrl();

    NO3 getUrlBytes();

    boolean hasActionId();

    boolean hasIcon();

    boolean hasPayload();

    boolean hasText();

    boolean hasThreadStateUpdate();

    boolean hasUrl();

    @Override // unnamed.IM3
    boolean isInitialized();
}
