package com.google.firebase.components;

/**
 * Stands in for the Firebase components library's exception for a dependency that cannot be
 * provided; that library is not served here.
 */
public class DependencyException extends RuntimeException {
    public DependencyException(String message) {
        super(message);
    }
}
