/*
 * Marks a type that is both a share request and filterable payload.
 */
package com.google.android.libraries.sharing.sharekit.data;

import unnamed.PayloadFilterable;

public interface ShareKitPayload extends ShareKitRequest, PayloadFilterable {
}
