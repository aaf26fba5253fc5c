/*
 * Registers nothing: the method body is empty.
 */
package com.google.notifications.frontend.data.common;

import unnamed.AL3;

public final class GunsFieldsOuterClass {
    public static void registerAllExtensions(AL3 extensionRegistry) {
    }
}
