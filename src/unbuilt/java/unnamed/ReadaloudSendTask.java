/*
 * Sends text and audio data through the communicator's request sender and ties the reply to a
 * FutureCompleter. resolve packs the communicator, listener and completer into an
 * HttpSessionHolder and wraps it in a new HttpResponseHandler for the send. It then returns the
 * stored result string at once.
 */
package unnamed;

import com.google.android.libraries.readaloud.exceptions.ReadaloudException;
import com.google.android.libraries.readaloud.exceptions.ReadaloudUnknownException;

public final class ReadaloudSendTask implements Resolver {
	
	public ReadAloudHttpCommunicator client;
	public String text;
	public byte[] audioData;
	public ErrorMap callback;
	public KindHolder listener;
	public String result;
    
    @Override
    public final Object resolve(FutureCompleter completer) {
        ReadAloudHttpCommunicator communicator = this.client;
        String text = this.text;
        byte[] audioData = this.audioData;
        ErrorMap audioDevice = this.callback;
        KindHolder kindHolder = this.listener;
        String string = this.result;
        try {
            HttpResponseHandler responseHandler = communicator.channel;
            HttpSessionHolder sessionHolder = new HttpSessionHolder();
            sessionHolder.first = communicator;
            sessionHolder.second = kindHolder;
            sessionHolder.third = completer;
            RequestSender httpResponse = (RequestSender)responseHandler.holder;
            HttpResponseHandler responseHandler2 = new HttpResponseHandler();
            responseHandler2.holder = sessionHolder;
            httpResponse.send(text, audioData, audioDevice, responseHandler2);
        }
        catch (Exception exception) {
            // Any exception from building or sending the request fails the completer. A
            // ReadaloudException is passed on as is; anything else is wrapped in
            // ReadaloudUnknownException with its toString as the message.
            ReadaloudException error = exception instanceof ReadaloudException ? (ReadaloudException)exception : new ReadaloudUnknownException(exception.toString(), exception);
            completer.setException(error);
        }
        return string;
    }
}
