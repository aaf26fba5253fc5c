/*
 * Abstract Parcelable photo that exposes person metadata and declares nothing more.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

import unnamed.PersonMetadataProvider;

public abstract class Photo implements PersonMetadataProvider, Parcelable {

}
