package com.google.android.gms.auth.aang;

import java.util.ArrayList;

/** Stands in for the play services account client's answer: U, the accounts. */
public final class GetAccountsResponse {
    public ArrayList U;
}
