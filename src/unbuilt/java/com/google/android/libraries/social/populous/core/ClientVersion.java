/*
 * Provides a builder preset with a fixed baselineCl, the lowest setFlags bit turned on, and client
 * version "0".
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

import unnamed.ClientVersionBuilder;

public abstract class ClientVersion implements Parcelable {
    public static ClientVersionBuilder defaultBuilder() {
        ClientVersionBuilder builder = new ClientVersionBuilder();
        builder.baselineCl = 1008341716;
        builder.setFlags |= 1;
        builder.clientVersion = "0";
        return builder;
    }
}
