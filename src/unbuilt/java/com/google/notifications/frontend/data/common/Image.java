/*
 * Message with three optional string fields, url (field 1), altText (field 2) and fifeUrl (field
 * 3), each with its own presence bit in bitField0_, so a field holding empty text can still count
 * as set. Mutators keep text and bit in step: setters store the text and raise the bit, and clears
 * lower the bit and copy back the default instance's text. Every static parse method hands its
 * input to a jL3 helper together with DEFAULT_INSTANCE. dynamicMethod supplies new messages,
 * Image$Builder objects, the default instance and a lazily made shared parser.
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

public final class Image extends jL3 implements ImageOrBuilder {
    public static final int ALT_TEXT_FIELD_NUMBER = 2;
    public static final Image DEFAULT_INSTANCE;
    public static final int FIFE_URL_FIELD_NUMBER = 3;
    public static volatile PM3 PARSER = null;
    public static final int URL_FIELD_NUMBER = 1;
    /**
     * Bit values 1, 2 and 4 mark url, altText and fifeUrl as set; for example, 5 means url and
     * fifeUrl are set and altText is not.
     */
    public int bitField0_;
    public String url_ = "";
    public String altText_ = "";
    public String fifeUrl_ = "";

    public static Image parseFrom(byte[] bytes, AL3 extensionRegistry) {
        // The whole array is passed, from offset 0 to bytes.length; a null array throws
        // NullPointerException when bytes.length is read.
        jL3 parsed = w(DEFAULT_INSTANCE, bytes, 0, bytes.length, extensionRegistry);
        c(parsed);
        return (Image) parsed;
    }

    // Dispatches on the operation the protobuf runtime asks for.
    public final Object dynamicMethod(iL3 method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldInfo = new Object[]{"bitField0_", "url_", "", "fifeUrl_"};
                return new cM3(DEFAULT_INSTANCE, "", fieldInfo);
            case 3:
                return new Image();
            case 4:
                return new Image$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The unlocked read of the volatile PARSER is the fast path; the second read under
                // the class lock stops two threads that both saw null from each building and
                // publishing an HL3.
                PM3 parser = PARSER;
                if (parser == null) {
                    synchronized (Image.class) {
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

    public static Image getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Image$Builder newBuilder() {
        return (Image$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Image$Builder newBuilder(Image image) {
        return (Image$Builder) DEFAULT_INSTANCE.createBuilder(image);
    }

    public static Image parseDelimitedFrom(InputStream inputStream) {
        return (Image) jL3.j(DEFAULT_INSTANCE, inputStream);
    }

    public static Image parseDelimitedFrom(InputStream inputStream, AL3 extensionRegistry) {
        return (Image) jL3.k(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Image parseFrom(NO3 byteString) {
        return (Image) jL3.n(DEFAULT_INSTANCE, byteString);
    }

    public static Image parseFrom(NO3 byteString, AL3 extensionRegistry) {
        return (Image) jL3.o(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Image parseFrom(InputStream inputStream) {
        return (Image) jL3.p(DEFAULT_INSTANCE, inputStream);
    }

    public static Image parseFrom(InputStream inputStream, AL3 extensionRegistry) {
        return (Image) jL3.q(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Image parseFrom(ByteBuffer byteBuffer) {
        return (Image) jL3.r(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Image parseFrom(ByteBuffer byteBuffer, AL3 extensionRegistry) {
        return (Image) jL3.s(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Image parseFrom(wK3 codedInput) {
        return (Image) jL3.l(DEFAULT_INSTANCE, codedInput);
    }

    public static Image parseFrom(wK3 codedInput, AL3 extensionRegistry) {
        return (Image) jL3.m(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static Image parseFrom(byte[] bytes) {
        return (Image) jL3.t(DEFAULT_INSTANCE, bytes);
    }

    public static PM3 parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void clearAltText() {
        // -3 is ~2, so only altText's bit drops: starting from 7 with all three set, bitField0_
        // becomes 5.
        this.bitField0_ &= -3;
        this.altText_ = getDefaultInstance().getAltText();
    }

    public final void clearFifeUrl() {
        // -5 is ~4; from 7 this leaves 3, so url and altText still report set.
        this.bitField0_ &= -5;
        this.fifeUrl_ = getDefaultInstance().getFifeUrl();
    }

    public final void clearUrl() {
        // -2 is ~1, which clears url's bit and keeps bits 2 and 4.
        this.bitField0_ &= -2;
        this.url_ = getDefaultInstance().getUrl();
    }

    public String getAltText() {
        return this.altText_;
    }

    public NO3 getAltTextBytes() {
        return NO3.d(this.altText_);
    }

    public String getFifeUrl() {
        return this.fifeUrl_;
    }

    public NO3 getFifeUrlBytes() {
        return NO3.d(this.fifeUrl_);
    }

    public String getUrl() {
        return this.url_;
    }

    public NO3 getUrlBytes() {
        return NO3.d(this.url_);
    }

    public boolean hasAltText() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasFifeUrl() {
        // Presence comes from bit 4 alone: after setFifeUrl("") this returns true, although
        // getFifeUrl gives the same empty text an unset field gives.
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasUrl() {
        return (this.bitField0_ & 1) != 0;
    }

    public final void setAltText(String value) {
        // The null check comes before the bit is raised, so a rejected null leaves altText_ and
        // its bit unchanged.
        Objects.requireNonNull(value);
        this.bitField0_ |= 2;
        this.altText_ = value;
    }

    public final void setAltTextBytes(NO3 byteString) {
        // The text is stored before the bit is raised; a null byteString fails at the l() call,
        // before either change.
        this.altText_ = byteString.l();
        this.bitField0_ |= 2;
    }

    public final void setFifeUrl(String value) {
        Objects.requireNonNull(value);
        this.bitField0_ |= 4;
        this.fifeUrl_ = value;
    }

    public final void setFifeUrlBytes(NO3 byteString) {
        this.fifeUrl_ = byteString.l();
        this.bitField0_ |= 4;
    }

    public final void setUrl(String value) {
        Objects.requireNonNull(value);
        this.bitField0_ |= 1;
        this.url_ = value;
    }

    public final void setUrlBytes(NO3 byteString) {
        this.url_ = byteString.l();
        this.bitField0_ |= 1;
    }

    static {
        Image image = new Image();
        DEFAULT_INSTANCE = image;
        // The default instance is made once at class load and is also stored in
        // jL3.defaultInstanceMap under Image.class.
        jL3.defaultInstanceMap.put(Image.class, image);
    }
}
