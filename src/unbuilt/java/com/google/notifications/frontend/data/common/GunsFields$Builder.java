/*
 * Builder for GunsFields that holds a message in the inherited instance field. Getters read that
 * message directly, while each clear or set call first runs copyOnWrite, then calls the message's
 * matching method and returns this so calls can be chained.
 */
package com.google.notifications.frontend.data.common;

import unnamed.GL3;
import unnamed.NO3;

public final class GunsFields$Builder extends GL3 implements GunsFieldsOrBuilder {
    /**
     * Package-private, so outside code gets a builder through GunsFields.newBuilder; the shared
     * default message is handed to the base constructor.
     */
    GunsFields$Builder() {
        super(GunsFields.DEFAULT_INSTANCE);
    }

    public GunsFields$Builder clearKey() {
        // copyOnWrite runs before the change reaches instance; the getters below skip it because
        // they change nothing.
        copyOnWrite();
        ((GunsFields) this.instance).clearKey();
        return this;
    }

    public GunsFields$Builder clearView() {
        copyOnWrite();
        ((GunsFields) this.instance).clearView();
        return this;
    }

    public String getKey() {
        return ((GunsFields) this.instance).getKey();
    }

    public NO3 getKeyBytes() {
        return ((GunsFields) this.instance).getKeyBytes();
    }

    public String getView() {
        return ((GunsFields) this.instance).getView();
    }

    public NO3 getViewBytes() {
        return ((GunsFields) this.instance).getViewBytes();
    }

    public boolean hasKey() {
        return ((GunsFields) this.instance).hasKey();
    }

    public boolean hasView() {
        return ((GunsFields) this.instance).hasView();
    }

    public GunsFields$Builder setKey(String value) {
        // For a null value, the message's setKey throws NullPointerException after copyOnWrite has
        // run but before key_ or its presence bit changes.
        copyOnWrite();
        ((GunsFields) this.instance).setKey(value);
        return this;
    }

    public GunsFields$Builder setKeyBytes(NO3 byteString) {
        copyOnWrite();
        ((GunsFields) this.instance).setKeyBytes(byteString);
        return this;
    }

    public GunsFields$Builder setView(String value) {
        copyOnWrite();
        ((GunsFields) this.instance).setView(value);
        return this;
    }

    public GunsFields$Builder setViewBytes(NO3 byteString) {
        copyOnWrite();
        ((GunsFields) this.instance).setViewBytes(byteString);
        return this;
    }
}
