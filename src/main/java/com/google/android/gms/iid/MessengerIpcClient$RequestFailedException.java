/*
 * Checked exception with a reason and a byte-sized error code.
 */
package com.google.android.gms.iid;

public class MessengerIpcClient$RequestFailedException extends Exception {
    public final byte errorCode;

    public MessengerIpcClient$RequestFailedException(int code, String reason) {
        super(reason);
        // Narrowing keeps the low 8 bits, so 300 becomes 44.
        this.errorCode = (byte) code;
    }
}
