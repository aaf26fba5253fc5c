/*
 * Shared base type for request objects that are both safe-parcelable and Bundleable; it adds no
 * members of its own.
 */
package com.google.android.apps.aicore.aidl;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class AbstractRequest extends AbstractSafeParcelable implements Bundleable {
}
