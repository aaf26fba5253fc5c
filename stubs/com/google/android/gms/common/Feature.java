package com.google.android.gms.common;

/** Stands in for the play services client's Feature: a named API version a call needs. */
public final class Feature {
    public final String name;
    public final long version;

    public Feature() {
        this(-1, -1L, null, false);
    }

    public Feature(int oldVersion, long version, String name, boolean unused) {
        this.name = name;
        this.version = version;
    }
}
