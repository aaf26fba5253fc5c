/*
 * Records how a download was opened into one of three enumerated histograms, chosen by the file's
 * MIME type. The MIME type is first turned into a type code: 2 for video, 3 for audio (including
 * application/ogg), 4 for image, 5 for text and 6 for empty or unrecognised values. Only codes 2
 * and 3 have their own histogram. Codes 4, 5 and 6 all go to the Other histogram, and the result
 * is always recorded with 17 as the bound.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;

public abstract class DownloadOpenSourceRecorder {
    public static void recordOpenSource(int result, String mimeType) {
        Integer index;
        int type;
        // Null or empty MIME types go straight to code 6, which ends up in the Other histogram.
        if (TextUtils.isEmpty(mimeType)) {
            type = 6;
        } else {

            // application/ogg is matched exactly, before lowercasing, and counted as audio;
            // "APPLICATION/OGG" goes through the split instead and, with the top-level type
            // application, ends up in Other.
            index = mimeType.equals("application/ogg") ? 3 : null;
            if (index == null) {
                String lowerMimeType = mimeType.toLowerCase(Locale.ROOT);
                String[] parts = lowerMimeType.split("/");
                int count = parts.length;
                // Anything that is not exactly type/subtype, such as "video" or "a/b/c", gets code
                // 6.
                if (count != 2) {
                    type = 6;
                } else {
                    // Only the lowercased top-level part decides the code, so "Video/MP4" counts
                    // as video and gets code 2.
                    index = "video".equals(parts[0]) ? 2 : null;
                    if (index == null) {
                        index = "audio".equals(parts[0]) ? 3 : null;
                        if (index == null) {
                            index = "image".equals(parts[0]) ? 4 : null;
                            if (index == null) {
                                index = "text".equals(parts[0]) ? 5 : null;
                                if (index == null) {
                                    type = 6;

                                } else {
                                    type = 5;
                                }
                            } else {
                                type = 4;
                            }
                        } else {
                            type = 3;
                        }
                    } else {
                        type = 2;
                    }
                }
            } else {
                type = 3;
            }

        }
        String histogram;

        // Codes 4, 5 and 6 share the default branch, so image and text opens are counted under
        // Other.
        switch (type) {
            case 2:
                histogram = "Android.DownloadManager.OpenSource.Video";
                HistogramRecorder.recordEnumerated(result, 17, histogram);
                return;
            case 3:
                histogram = "Android.DownloadManager.OpenSource.Audio";
                HistogramRecorder.recordEnumerated(result, 17, histogram);
                return;
            default:
                histogram = "Android.DownloadManager.OpenSource.Other";
                HistogramRecorder.recordEnumerated(result, 17, histogram);
                return;
        }

    }
}
