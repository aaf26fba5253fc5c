/*
 * Stands in for the Firebase components library's exception for a dependency that cannot be
 * provided; that library is not served here.
 */
package com.google.firebase.components;

public class DependencyException extends RuntimeException {
    public DependencyException(String message) {
        super(message);
    }
}
