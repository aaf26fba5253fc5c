/*
 * Function that takes a ReadAloudUnsupportedException and passes it, with the stored request id,
 * document, options and callback handler, to the service's handleUnsupported, returning that
 * result.
 */
package unnamed;

import com.google.android.libraries.readaloud.exceptions.ReadAloudUnsupportedException;

public final class ReadAloudErrorMapper2 implements ApplyFunction {
	public ReadAloudCallbackHandler callbackHandler;
	public ReadAloudService service;
	public SpeechRequest options;
	public ImmutableList3 document;
	public int requestId;
	
	@Override
	public final Result2 apply(final Object o) {
		return this.service.handleUnsupported(this.requestId, this.document, this.options, this.callbackHandler, (ReadAloudUnsupportedException)o);
	}
}
