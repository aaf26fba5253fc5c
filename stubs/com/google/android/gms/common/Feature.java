package com.google.android.gms.common;

/** Stands in for the play services client's Feature: a named API version a call needs. */
public final class Feature {
    public Feature() {
    }

    public Feature(int oldVersion, long version, String name, boolean unused) {
    }
}
