/*
 * Turns a LicenseRequest into a MediaRequest that holds its own copies of the request data. build
 * gathers the URI string, the streaming flag and the header entries into RequestParams. It then
 * fills a MediaRequest with the UUID, the commonAES scheme, the flags, the DRM info, a fresh
 * listener set, pending and closed sets keyed by identity, a five-minute timeout and a copy of the
 * init data. Each call creates all of these containers anew and keeps no state between calls.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.UUID;

public final class MediaRequestFactory {

    public static MediaRequest build(LicenseRequest request) {
        RequestTracker tracker = new RequestTracker();
        // A null mUri gives a null url rather than a string.
        String url = request.mUri != null ? request.mUri.toString() : null;
        boolean streaming = request.mStreaming;

        RequestParams params = new RequestParams();
        if (streaming) {
            TextUtils.isEmpty(url);
        }
        params.tracker = tracker;
        params.url = url;
        params.streaming = streaming;
        params.headers = new HashMap<>();

        ReadOnlyIterator2 entries = request.mKeyType.getHeaderMap().entryIterator();
        while (true) {
            ListIterator2 it = (ListIterator2) entries;
            if (!it.hasNext()) {
                break;
            }

            Map.Entry entry = (Map.Entry) it.next();

            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            Map map = params.headers;
            // Each put runs under the headers map's lock, matching any other code that
            // synchronizes on that map.
            synchronized (map) {
                params.headers.put(key, value);
            }
        }

        HashMap<String, String> properties = new HashMap<>();
        // Reading the field makes sure its class is initialized.
        int initToken = UuidConstants.initToken;
        DrmConstants constants = DrmDefaults.commonAES;
        SessionPolicy policy = new SessionPolicy();

        UUID uuid = request.mUuid;
        boolean encrypted = request.mEncrypted;
        boolean compressed = request.mCompressed;
        int[] drmCl = IntArrayUtils.asIntArray(request.mDrmInfo);
        for (int v : drmCl) {
        }
        DrmConstants drmType = constants;

        byte[] data = request.mData;
        int[] drmInfo = drmCl;
        // The clone keeps the MediaRequest's array separate from the one held in drmCl.
        drmInfo = drmInfo.clone();
        MediaRequest mr = new MediaRequest();
        UuidConstants.commonUuid.equals(uuid);
        mr.uuid = uuid;
        mr.scheme = drmType;
        mr.params = params;
        mr.properties = properties;
        mr.encrypted = encrypted;
        mr.drmInfo = drmInfo;
        mr.compressed = compressed;
        mr.policy = policy;
        ListenerDispatcher2 l = new ListenerDispatcher2();
        l.listeners = new HashSet<>();
        mr.listeners = l;
        ValueHolder3 valueHolder3 = new ValueHolder3();
        valueHolder3.value = mr;
        mr.valueHolder = valueHolder3;
        ArrayList pendingList = mr.pending = new ArrayList<>();
        // Identity sets compare by reference, so two distinct but equal objects are both tracked,
        // and removal needs the same instance.
        mr.pendingSet = Collections.newSetFromMap(new IdentityHashMap<>());
        mr.closedSet = Collections.newSetFromMap(new IdentityHashMap<>());
        // 5 * 60 * 1000 = 300000 ms, i.e. five minutes.
        mr.timeoutMillis = 5 * 60 * 1000;
        // Copying means later edits to request.mData do not reach the MediaRequest; a null array
        // stays null.
        byte[] data1 = data != null ? Arrays.copyOf(data, data.length) : null;
        pendingList.isEmpty();
        mr.initData = data1;
        return mr;
    }

    public LicenseRequest request;
    public Object session;
    public MediaRequest result;

}
