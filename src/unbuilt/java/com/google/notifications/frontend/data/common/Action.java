/*
 * Holds one Action message with six optional fields: an Image icon, text, url and action id
 * strings, a ThreadStateUpdate, and an eO3 payload. Presence of each field is tracked in
 * bitField0_. Setters, mergers and clearers change fields in place and are invoked by
 * Action$Builder on the instance it wraps. Message-field getters return the type's default
 * instance when the field is null. Static parseFrom overloads hand DEFAULT_INSTANCE and the input
 * to jL3 helpers, and dynamicMethod answers the base class's requests for builders, parser,
 * default instance and field layout.
 */
package com.google.notifications.frontend.data.common;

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

public final class Action extends jL3 implements ActionOrBuilder {
    /**
     * Field numbers 1 to 6 follow the order of names after bitField0_ in the dynamicMethod field
     * layout: icon, text, url, actionId, threadStateUpdate, payload.
     */
    public static final int ACTION_ID_FIELD_NUMBER = 4;
    public static final int ICON_FIELD_NUMBER = 1;
    /**
     * Built lazily in dynamicMethod case 6 under a lock on Action.class; volatile lets the
     * unlocked first read see a fully published parser.
     */
    public static volatile PM3 PARSER = null;
    public static final int PAYLOAD_FIELD_NUMBER = 6;
    public static final int TEXT_FIELD_NUMBER = 2;
    public static final int THREAD_STATE_UPDATE_FIELD_NUMBER = 5;
    public static final int URL_FIELD_NUMBER = 3;
    /**
     * Shared prototype used by parseFrom, newBuilder and getDefaultInstance, and registered in the
     * static block, which runs after this initializer.
     */
    public static final Action DEFAULT_INSTANCE = new Action();
    /**
     * Presence bits: 1 icon, 2 text, 4 url, 8 actionId, 16 threadStateUpdate, 32 payload; for
     * example 6 means text and url are set and the rest are absent.
     */
    public int bitField0_;
    public Image icon_;
    public eO3 payload_;
    public ThreadStateUpdate threadStateUpdate_;
    /**
     * String fields start empty, so an unset text, url or action id reads as an empty string while
     * its has method reports false.
     */
    public String text_ = "";
    public String url_ = "";
    public String actionId_ = "";

    @Override // com.google.notifications.frontend.data.common.ActionOrBuilder
    public boolean hasIcon() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // com.google.notifications.frontend.data.common.ActionOrBuilder
    public Image getIcon() {
        Image image = this.icon_;
        // A null icon_ (unset or cleared) is reported as Image's default instance, so callers need
        // not null-check the result.
        return image == null ? Image.getDefaultInstance() : image;
    }

    public final void setIcon(Image icon) {
        Objects.requireNonNull(icon);
        this.icon_ = icon;
        this.bitField0_ |= 1;
    }

    public final void mergeIcon(Image icon) {
        Objects.requireNonNull(icon);
        Image image = this.icon_;
        // Compared by reference: if icon_ is null or is the very default instance, the incoming
        // icon is stored as is; any other stored instance, even one equal to the default, takes
        // the merge path.
        if (image != null && image != Image.getDefaultInstance()) {
            GL3 builder = Image.newBuilder(this.icon_);
            builder.mergeFrom(icon);
            // The buildPartial result replaces the argument, so the assignment below stores the
            // merged copy.
            icon = (Image) builder.buildPartial();
        }
        this.icon_ = icon;
        this.bitField0_ |= 1;
    }

    public final void clearIcon() {
        this.icon_ = null;
        // -2 has every bit but 1 set, so only the icon bit is cleared; 33 becomes 32, leaving
        // payload set.
        this.bitField0_ &= -2;
    }

    @Override // com.google.notifications.frontend.data.common.ActionOrBuilder
    public boolean hasText() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // com.google.notifications.frontend.data.common.ActionOrBuilder
    public String getText() {
        return this.text_;
    }

    @Override // com.google.notifications.frontend.data.common.ActionOrBuilder
    public NO3 getTextBytes() {
        return NO3.d(this.text_);
    }

    public final void setText(String value) {
        Objects.requireNonNull(value);
        // The bit is set after the null check, so a failed call leaves hasText unchanged.
        this.bitField0_ |= 2;
        this.text_ = value;
    }

    public final void clearText() {
        // -3 clears only bit 2; with text and url set, 6 becomes 4.
        this.bitField0_ &= -3;
        // Restores the default instance's text, which starts as the empty string, rather than
        // assigning null.
        this.text_ = getDefaultInstance().getText();
    }

    public final void setTextBytes(NO3 value) {
        // Unlike setText there is no requireNonNull; a null value fails with NullPointerException
        // at value.l() before either field changes.
        this.text_ = value.l();
        this.bitField0_ |= 2;
    }

    @Override // com.google.notifications.frontend.data.common.ActionOrBuilder
    public boolean hasUrl() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override // com.google.notifications.frontend.data.common.ActionOrBuilder
    public String getUrl() {
        return this.url_;
    }

    @Override // com.google.notifications.frontend.data.common.ActionOrBuilder
    public NO3 getUrlBytes() {
        return NO3.d(this.url_);
    }

    public final void setUrl(String value) {
        Objects.requireNonNull(value);
        this.bitField0_ |= 4;
        this.url_ = value;
    }

    public final void clearUrl() {
        this.bitField0_ &= -5;
        this.url_ = getDefaultInstance().getUrl();
    }

    public final void setUrlBytes(NO3 value) {
        this.url_ = value.l();
        this.bitField0_ |= 4;
    }

    @Override // com.google.notifications.frontend.data.common.ActionOrBuilder
    public boolean hasActionId() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override // com.google.notifications.frontend.data.common.ActionOrBuilder
    public String getActionId() {
        return this.actionId_;
    }

    @Override // com.google.notifications.frontend.data.common.ActionOrBuilder
    public NO3 getActionIdBytes() {
        return NO3.d(this.actionId_);
    }

    public final void setActionId(String value) {
        Objects.requireNonNull(value);
        this.bitField0_ |= 8;
        this.actionId_ = value;
    }

    public final void clearActionId() {
        // -9 masks out bit 8 alone; 15 becomes 7.
        this.bitField0_ &= -9;
        this.actionId_ = getDefaultInstance().getActionId();
    }

    public final void setActionIdBytes(NO3 value) {
        this.actionId_ = value.l();
        this.bitField0_ |= 8;
    }

    @Override // com.google.notifications.frontend.data.common.ActionOrBuilder
    public boolean hasThreadStateUpdate() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override // com.google.notifications.frontend.data.common.ActionOrBuilder
    public ThreadStateUpdate getThreadStateUpdate() {
        ThreadStateUpdate threadStateUpdate = this.threadStateUpdate_;
        return threadStateUpdate == null ? ThreadStateUpdate.getDefaultInstance() : threadStateUpdate;
    }

    public final void setThreadStateUpdate(ThreadStateUpdate value) {
        Objects.requireNonNull(value);
        this.threadStateUpdate_ = value;
        this.bitField0_ |= 16;
    }

    public final void mergeThreadStateUpdate(ThreadStateUpdate value) {
        Objects.requireNonNull(value);
        ThreadStateUpdate threadStateUpdate = this.threadStateUpdate_;
        // Same reference-based merge rule as mergeIcon, applied to the thread state update.
        if (threadStateUpdate != null && threadStateUpdate != ThreadStateUpdate.getDefaultInstance()) {
            GL3 builder = ThreadStateUpdate.newBuilder(this.threadStateUpdate_);
            builder.mergeFrom(value);
            value = (ThreadStateUpdate) builder.buildPartial();
        }
        this.threadStateUpdate_ = value;
        this.bitField0_ |= 16;
    }

    public final void clearThreadStateUpdate() {
        this.threadStateUpdate_ = null;
        // -17 drops bit 16; the getter then falls back to ThreadStateUpdate's default instance.
        this.bitField0_ &= -17;
    }

    @Override // com.google.notifications.frontend.data.common.ActionOrBuilder
    public boolean hasPayload() {
        return (this.bitField0_ & 32) != 0;
    }

    @Override // com.google.notifications.frontend.data.common.ActionOrBuilder
    public eO3 getPayload() {
        eO3 payload = this.payload_;
        return payload == null ? eO3.getDefaultInstance() : payload;
    }

    public final void setPayload(eO3 value) {
        Objects.requireNonNull(value);
        this.payload_ = value;
        this.bitField0_ |= 32;
    }

    public final void mergePayload(eO3 value) {
        Objects.requireNonNull(value);
        eO3 payload = this.payload_;
        if (payload != null && payload != eO3.getDefaultInstance()) {
            GL3 builder = eO3.newBuilder(this.payload_);
            builder.mergeFrom(value);
            value = (eO3) builder.buildPartial();
        }
        this.payload_ = value;
        this.bitField0_ |= 32;
    }

    public final void clearPayload() {
        this.payload_ = null;
        this.bitField0_ &= -33;
    }

    public static Action parseFrom(ByteBuffer data) {
        // Each parseFrom passes DEFAULT_INSTANCE with the input to a static jL3 helper and casts
        // the result to Action; overloads differ by input type, and those taking an AL3 pass it
        // through too.
        return (Action) jL3.r(DEFAULT_INSTANCE, data);
    }

    public static Action parseFrom(NO3 data) {
        return (Action) jL3.n(DEFAULT_INSTANCE, data);
    }

    public static Action parseFrom(byte[] data) {
        return (Action) jL3.t(DEFAULT_INSTANCE, data);
    }

    public static Action parseFrom(InputStream input) {
        return (Action) jL3.p(DEFAULT_INSTANCE, input);
    }

    public static Action parseDelimitedFrom(InputStream input) {
        return (Action) jL3.j(DEFAULT_INSTANCE, input);
    }

    public static Action parseFrom(ByteBuffer data, AL3 registry) {
        return (Action) jL3.s(DEFAULT_INSTANCE, data, registry);
    }

    public static Action parseFrom(NO3 data, AL3 registry) {
        return (Action) jL3.o(DEFAULT_INSTANCE, data, registry);
    }

    public static Action parseFrom(byte[] data, AL3 registry) {
        // This overload calls jL3.w directly over the whole array, from offset 0 for data.length
        // bytes, then passes the message to jL3.c before casting it.
        jL3 message = jL3.w(DEFAULT_INSTANCE, data, 0, data.length, registry);
        jL3.c(message);
        return (Action) message;
    }

    public static Action parseFrom(InputStream input, AL3 registry) {
        return (Action) jL3.q(DEFAULT_INSTANCE, input, registry);
    }

    public static Action parseDelimitedFrom(InputStream input, AL3 registry) {
        return (Action) jL3.k(DEFAULT_INSTANCE, input, registry);
    }

    public static Action parseFrom(wK3 input) {
        return (Action) jL3.l(DEFAULT_INSTANCE, input);
    }

    public static Action parseFrom(wK3 input, AL3 registry) {
        return (Action) jL3.m(DEFAULT_INSTANCE, input, registry);
    }

    public static Action$Builder newBuilder() {
        // Builders are created from DEFAULT_INSTANCE; the overload taking a prototype passes it to
        // createBuilder as well.
        return (Action$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // unnamed.jL3
    public final Object dynamicMethod(iL3 method, Object arg0, Object arg1) {
        // Dispatches on the request's ordinal; any ordinal outside 0 to 6 throws
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                // memoized initialization state
                return (byte) 1;
            case 1:
                // arg0 and arg1 are ignored in every case.
                return null;
            case 2:
                // message info describing the fields
                return new cM3(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "icon_", "text_", "url_", "actionId_", "threadStateUpdate_", "payload_"});
            case 3:
                return new Action();
            case 4:
                return new Action$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                PM3 parser = PARSER;
                // Double-checked locking: the unlocked read skips synchronization once PARSER
                // exists, and the re-read inside the lock stops two threads from each installing a
                // different HL3.
                if (parser == null) {
                    synchronized (Action.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new HL3(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Action getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PM3 parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Action$Builder newBuilder(Action prototype) {
        return (Action$Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    static {
        // Registers the default instance under Action.class in jL3's shared map once, when the
        // class initializes.
        jL3.defaultInstanceMap.put(Action.class, DEFAULT_INSTANCE);
    }
}
