package org.chromium.chrome.browser.profiles;

/** A user's browsing profile; the data the browser keeps (favicons among them) are per profile. */
public class Profile {
}
