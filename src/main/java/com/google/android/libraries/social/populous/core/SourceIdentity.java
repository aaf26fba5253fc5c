/*
 * Abstract Parcelable base type that declares no members of its own.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

public abstract class SourceIdentity implements Parcelable {
}
