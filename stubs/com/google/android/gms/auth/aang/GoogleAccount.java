package com.google.android.gms.auth.aang;

/** Stands in for the play services account client's account: U is its obfuscated gaia id, W its name. */
public final class GoogleAccount {
    public final String U;
    public final String W;

    public GoogleAccount(String gaiaId, String name) {
        this.U = gaiaId;
        this.W = name;
    }
}
