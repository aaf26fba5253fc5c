/*
 * Callback reporting whether the request for a URL was accepted or rejected, together with its
 * response payload.
 */
package unnamed;

public interface ResultCallback {
	void onAccepted(String url, ResultPayload response);

	void onRejected(String url, ResultPayload response);
}
