/*
 * Mutable record of one request's name, payload, headers, listener, flags, count and millisecond
 * time, with no behavior of its own.
 */
package unnamed;

import java.util.Map;

public final class RequestRecord  {
    public String name;
    public byte[] payload;
    public Map headers;
    public ResponseListener listener;
    public boolean isSecure;

    public boolean isDone;
    public boolean isCached;

    public int count;
    public boolean isDirty;
    public long timeMillis;


    public RequestRecord() {
    }
}
