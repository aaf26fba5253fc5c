/*
 * Signals partial metadata where a retry may still yield audio, so it reports status UNAVAILABLE
 * with no cause.
 */
package com.google.android.libraries.readaloud.utils.server;

import com.google.android.libraries.readaloud.exceptions.ReadaloudException;

import unnamed.StatusCode;

public class ReadaloudRequestObserver$AudioStatusUnknownException extends ReadaloudException {
	public ReadaloudRequestObserver$AudioStatusUnknownException() {
		super(
				"Metadata is partial. Audio might be received if you try again.",
				null,
				StatusCode.UNAVAILABLE);
	}
}
