package com.google.research.ink.core.pdf;

/**
 * Exception which indicates an incorrect password was used while attempting to open a PDF document.
 */
@SuppressWarnings("serial")
public class IncorrectPasswordException extends Exception {}
