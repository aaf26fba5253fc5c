/*
 * Parcelable container description whose static factory passes its string, int type and boolean
 * straight to the AutoValue_ContainerInfo constructor.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

public abstract class ContainerInfo
  implements Parcelable
{
  public static AutoValue_ContainerInfo create(String str, int type, boolean api) {
    return new AutoValue_ContainerInfo(str, type, api);
  }
}
