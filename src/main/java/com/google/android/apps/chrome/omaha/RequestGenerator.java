/*
 * Builds the request body that OmahaPingService posts: a request root with the given request id,
 * an os element with the Android release, and an app element with package id, version, default
 * locale and hashed device id. The app element wraps an empty updatecheck child. The XML is
 * written into a StringWriter and returned as a string.
 */
package com.google.android.apps.chrome.omaha;

import android.content.Context;
import android.os.Build;
import android.util.Xml;

import com.google.android.apps.chrome.utilities.MD5Hasher;

import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Locale;

/**
 * Writes the XML of an update request: the application's id, version and language, the hashed
 * Android id of the device, and an update check.
 */
public class RequestGenerator {

    private final Context mContext;

    public RequestGenerator(Context context) {
        mContext = context;
    }

    public String generateXML(String requestId, String version) throws IOException {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        serializer.setOutput(writer);
        // Declares the document UTF-8 and standalone, matching the charset OmahaPingService uses
        // to encode the body.
        serializer.startDocument("UTF-8", true);
        serializer.startTag(null, "request");
        serializer.attribute(null, "requestid", requestId);

        serializer.startTag(null, "os");
        serializer.attribute(null, "platform", "android");
        serializer.attribute(null, "version", String.valueOf(Build.VERSION.RELEASE));
        serializer.endTag(null, "os");

        serializer.startTag(null, "app");
        serializer.attribute(null, "appid", mContext.getPackageName());
        serializer.attribute(null, "version", version);
        serializer.attribute(null, "lang", Locale.getDefault().toString());
        String userId = MD5Hasher.generateHashedAndroidId(mContext);
        // The userid attribute is left out when no hashed id is available.
        if (userId != null) serializer.attribute(null, "userid", userId);
        // An empty updatecheck element; OmahaPingService looks for an element of the same name in
        // the reply.
        serializer.startTag(null, "updatecheck");
        serializer.endTag(null, "updatecheck");
        serializer.endTag(null, "app");

        serializer.endTag(null, "request");
        serializer.endDocument();
        return writer.toString();
    }
}
