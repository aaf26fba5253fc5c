package org.chromium.content_public.browser;

/** The parameters of a page load. */
public class LoadUrlParams {
}
