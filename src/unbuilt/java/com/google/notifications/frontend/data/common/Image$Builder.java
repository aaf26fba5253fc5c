/*
 * Builder for Image that keeps a message in the inherited instance field and forwards every call
 * to it. Getters and has-methods read that message directly. Each clear or set call runs
 * copyOnWrite first, then calls the message method of the same name and returns this, so calls can
 * be chained. For example, setUrl(u) followed by clearUrl() on the same builder ends with hasUrl
 * false and getUrl giving the default instance's text.
 */
package com.google.notifications.frontend.data.common;

import unnamed.GL3;
import unnamed.NO3;

public final class Image$Builder extends GL3 implements ImageOrBuilder {
    /**
     * Package-private, so outside code reaches a builder through Image.newBuilder; the shared
     * default message goes to the base constructor.
     */
    Image$Builder() {
        super(Image.DEFAULT_INSTANCE);
    }

    public Image$Builder clearAltText() {
        // copyOnWrite runs before the change reaches instance; the getters below skip it because
        // they only read.
        copyOnWrite();
        ((Image) this.instance).clearAltText();
        return this;
    }

    public Image$Builder clearFifeUrl() {
        copyOnWrite();
        ((Image) this.instance).clearFifeUrl();
        return this;
    }

    public Image$Builder clearUrl() {
        copyOnWrite();
        ((Image) this.instance).clearUrl();
        return this;
    }

    public String getAltText() {
        return ((Image) this.instance).getAltText();
    }

    public NO3 getAltTextBytes() {
        return ((Image) this.instance).getAltTextBytes();
    }

    public String getFifeUrl() {
        return ((Image) this.instance).getFifeUrl();
    }

    public NO3 getFifeUrlBytes() {
        return ((Image) this.instance).getFifeUrlBytes();
    }

    public String getUrl() {
        return ((Image) this.instance).getUrl();
    }

    public NO3 getUrlBytes() {
        return ((Image) this.instance).getUrlBytes();
    }

    public boolean hasAltText() {
        return ((Image) this.instance).hasAltText();
    }

    public boolean hasFifeUrl() {
        return ((Image) this.instance).hasFifeUrl();
    }

    public boolean hasUrl() {
        return ((Image) this.instance).hasUrl();
    }

    public Image$Builder setAltText(String value) {
        // A null value makes Image.setAltText throw NullPointerException after copyOnWrite has run
        // but before altText_ or its bit changes.
        copyOnWrite();
        ((Image) this.instance).setAltText(value);
        return this;
    }

    public Image$Builder setAltTextBytes(NO3 byteString) {
        copyOnWrite();
        ((Image) this.instance).setAltTextBytes(byteString);
        return this;
    }

    public Image$Builder setFifeUrl(String value) {
        copyOnWrite();
        ((Image) this.instance).setFifeUrl(value);
        return this;
    }

    public Image$Builder setFifeUrlBytes(NO3 byteString) {
        copyOnWrite();
        ((Image) this.instance).setFifeUrlBytes(byteString);
        return this;
    }

    public Image$Builder setUrl(String value) {
        copyOnWrite();
        ((Image) this.instance).setUrl(value);
        return this;
    }

    public Image$Builder setUrlBytes(NO3 byteString) {
        copyOnWrite();
        ((Image) this.instance).setUrlBytes(byteString);
        return this;
    }
}
