/*
 * Message with two optional string fields, view (field 1) and key (field 2), whose presence is
 * tracked in bitField0_ apart from the text itself. Setters store the text and raise the field's
 * bit, clears lower the bit and copy back the default instance's text, and has-methods test only
 * the bit, so a field set to empty text still reports present. Every static parse method passes
 * its input to a jL3 helper together with DEFAULT_INSTANCE. dynamicMethod answers the runtime's
 * requests for a fresh message, a GunsFields$Builder, the default instance or the shared parser.
 */
package com.google.notifications.frontend.data.common;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import unnamed.AL3;
import unnamed.HL3;
import unnamed.NO3;
import unnamed.PM3;
import unnamed.cM3;
import unnamed.iL3;
import unnamed.jL3;
import unnamed.wK3;

public final class GunsFields extends jL3 implements GunsFieldsOrBuilder {
    public static final GunsFields DEFAULT_INSTANCE;
    public static final int KEY_FIELD_NUMBER = 2;
    public static volatile PM3 PARSER = null;
    public static final int VIEW_FIELD_NUMBER = 1;
    /**
     * Bit value 1 marks view as set and bit value 2 marks key, so 3 means both are set.
     */
    public int bitField0_;
    public String view_ = "";
    public String key_ = "";

    public static GunsFields parseFrom(byte[] bytes, AL3 extensionRegistry) {
        // The whole array is passed, from offset 0 to bytes.length; a null array throws
        // NullPointerException when bytes.length is read.
        jL3 parsed = w(DEFAULT_INSTANCE, bytes, 0, bytes.length, extensionRegistry);
        c(parsed);
        return (GunsFields) parsed;
    }

    // Dispatches on the operation the protobuf runtime asks for.
    public final Object dynamicMethod(iL3 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names list bitField0_ first, then view_ and key_ in field-number order.
                Object[] fieldInfo = new Object[]{"bitField0_", "view_", "key_"};
                return new cM3(DEFAULT_INSTANCE, "", fieldInfo);
            case 3:
                return new GunsFields();
            case 4:
                return new GunsFields$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The unlocked read of the volatile PARSER is the fast path; the second read
                // inside the class lock stops two threads that both saw null from each building
                // and publishing an HL3.
                PM3 parser = PARSER;
                if (parser == null) {
                    synchronized (GunsFields.class) {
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

    public static GunsFields getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GunsFields$Builder newBuilder() {
        return (GunsFields$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GunsFields$Builder newBuilder(GunsFields gunsFields) {
        return (GunsFields$Builder) DEFAULT_INSTANCE.createBuilder(gunsFields);
    }

    public static GunsFields parseDelimitedFrom(InputStream inputStream) {
        return (GunsFields) jL3.j(DEFAULT_INSTANCE, inputStream);
    }

    public static GunsFields parseDelimitedFrom(InputStream inputStream, AL3 extensionRegistry) {
        return (GunsFields) jL3.k(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GunsFields parseFrom(NO3 byteString) {
        return (GunsFields) jL3.n(DEFAULT_INSTANCE, byteString);
    }

    public static GunsFields parseFrom(NO3 byteString, AL3 extensionRegistry) {
        return (GunsFields) jL3.o(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static GunsFields parseFrom(InputStream inputStream) {
        return (GunsFields) jL3.p(DEFAULT_INSTANCE, inputStream);
    }

    public static GunsFields parseFrom(InputStream inputStream, AL3 extensionRegistry) {
        return (GunsFields) jL3.q(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GunsFields parseFrom(ByteBuffer byteBuffer) {
        return (GunsFields) jL3.r(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GunsFields parseFrom(ByteBuffer byteBuffer, AL3 extensionRegistry) {
        return (GunsFields) jL3.s(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GunsFields parseFrom(wK3 codedInput) {
        return (GunsFields) jL3.l(DEFAULT_INSTANCE, codedInput);
    }

    public static GunsFields parseFrom(wK3 codedInput, AL3 extensionRegistry) {
        return (GunsFields) jL3.m(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static GunsFields parseFrom(byte[] bytes) {
        return (GunsFields) jL3.t(DEFAULT_INSTANCE, bytes);
    }

    public static PM3 parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void clearKey() {
        // -3 is ~2, so only the key bit drops: with both fields set, bitField0_ goes from 3 to 1
        // and hasView stays true.
        this.bitField0_ &= -3;
        this.key_ = getDefaultInstance().getKey();
    }

    public final void clearView() {
        this.bitField0_ &= -2;
        this.view_ = getDefaultInstance().getView();
    }

    public String getKey() {
        return this.key_;
    }

    public NO3 getKeyBytes() {
        return NO3.d(this.key_);
    }

    public String getView() {
        return this.view_;
    }

    public NO3 getViewBytes() {
        return NO3.d(this.view_);
    }

    public boolean hasKey() {
        // Presence comes from the bit, not the text: after setKey("") this is true, although
        // getKey returns the same empty string an unset key returns.
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasView() {
        return (this.bitField0_ & 1) != 0;
    }

    public final void setKey(String value) {
        // The null check comes before the bit is raised, so a rejected null leaves both key_ and
        // the presence bit as they were.
        Objects.requireNonNull(value);
        this.bitField0_ |= 2;
        this.key_ = value;
    }

    public final void setKeyBytes(NO3 byteString) {
        // The text is stored before the bit is raised; a null byteString fails at the l() call,
        // before either change.
        this.key_ = byteString.l();
        this.bitField0_ |= 2;
    }

    public final void setView(String value) {
        Objects.requireNonNull(value);
        this.bitField0_ |= 1;
        this.view_ = value;
    }

    public final void setViewBytes(NO3 byteString) {
        this.view_ = byteString.l();
        this.bitField0_ |= 1;
    }

    static {
        GunsFields fields = new GunsFields();
        DEFAULT_INSTANCE = fields;
        // The default instance is made once at class load and is also stored in
        // jL3.defaultInstanceMap under GunsFields.class.
        jL3.defaultInstanceMap.put(GunsFields.class, fields);
    }
}
