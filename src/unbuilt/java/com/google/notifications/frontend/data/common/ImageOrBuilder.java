/*
 * Read-only view that Image and Image$Builder both implement, letting code read url, altText and
 * fifeUrl, with their presence flags, from either one.
 */
package com.google.notifications.frontend.data.common;

import unnamed.HM3;
import unnamed.IM3;
import unnamed.NO3;

public interface ImageOrBuilder extends IM3 {
    String getAltText();

    NO3 getAltTextBytes();

    HM3 getDefaultInstanceForType();

    String getFifeUrl();

    NO3 getFifeUrlBytes();

    String getUrl();

    NO3 getUrlBytes();

    boolean hasAltText();

    boolean hasFifeUrl();

    boolean hasUrl();

    boolean isInitialized();
}
