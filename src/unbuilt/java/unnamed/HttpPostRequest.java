/*
 * Describes a POST request by url, body and headers; toString shows the url and each header's own
 * string form, but not the body.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;

public final class HttpPostRequest {
    public Uri url;
    public byte[] body;
    public ImmutableList3 headers;

    @Override
    public final String toString() {
        // String.valueOf turns a null url into the text "null" rather than throwing.
        String s = String.valueOf(this.url);
        ListJoiner joiner = new ListJoiner(", ");
        ArrayList arrayList = new ArrayList();
        // Each header is converted with its toString, and the results are joined with ", ".
        ListIterator2 listIterator = this.headers.listIterator(0);
        while (listIterator.hasNext()) {
            arrayList.add(((HttpHeader) listIterator.next()).toString());
        }
        String joined = joiner.join(ImmutableList3.copyOf(arrayList));
        // With url u and headers A and B this yields HttpRequest(url=u, httpMethod=POST,
        // headers=[A, B]).
        StringBuilder sb = new StringBuilder();
        sb.append("HttpRequest(url=");
        sb.append(s);
        sb.append(", httpMethod=");
        sb.append("POST");
        sb.append(", headers=[");
        String str = joined;
        sb.append(str);
        sb.append("])");
        return sb.toString();
    }
}
