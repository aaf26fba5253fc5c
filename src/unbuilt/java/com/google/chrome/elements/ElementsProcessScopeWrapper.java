/*
 * Builds the elements process scope from a web contents registry, first passing the elements
 * extension registry loader class to BlazeGeneratedExtensionRegistryLiteLoader.b and only then
 * calling ProcessScope.create.
 */
package com.google.chrome.elements;

import com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader;
import com.google.protobuf.ElementsGeneratedExtensionRegistryLite$Loader;

import unnamed.ProcessScope;
import unnamed.WebContentsRegistry;

public final class ElementsProcessScopeWrapper {
    public static ProcessScope createElementsProcessScope(WebContentsRegistry webContentsRegistry) {
        BlazeGeneratedExtensionRegistryLiteLoader.b(ElementsGeneratedExtensionRegistryLite$Loader.class);
        return ProcessScope.create(webContentsRegistry);
    }
}
