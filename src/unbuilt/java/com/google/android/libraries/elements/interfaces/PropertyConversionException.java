package com.google.android.libraries.elements.interfaces;

/**
 * Thrown when a property conversion fails.
 */
public final class PropertyConversionException extends ElementsException {

    public PropertyConversionException(String reason) {
        // The reason is handed unchanged to the ElementsException constructor.
        super(reason);
    }
}
