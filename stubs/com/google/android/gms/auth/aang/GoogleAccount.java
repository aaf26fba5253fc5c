package com.google.android.gms.auth.aang;

/** Stands in for the play services account client's account: U is its obfuscated gaia id. */
public final class GoogleAccount {
    public final String U;

    public GoogleAccount(String gaiaId) {
        this.U = gaiaId;
    }
}
