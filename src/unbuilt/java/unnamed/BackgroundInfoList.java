/*
 * Converts between a JSON array and a list of background records, one record per array element.
 * fromJson reads each element's backgroundType, builds one of four record classes from that
 * element's keys, and drops elements of any other type. toJson walks the held list and asks each
 * record for its own JSON. The list given to the constructor is stored as is and also backs
 * iterator(), so later changes to that list show through both.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

import org.chromium.chrome.browser.ntp_customization.theme.theme_collections.CustomBackgroundInfo;
import org.chromium.chrome.browser.ntp_customization.theme_sync.data.NtpBackgroundDataColor;
import org.chromium.chrome.browser.ntp_customization.theme_sync.data.NtpBackgroundDataCustomizedColor;
import org.chromium.chrome.browser.ntp_customization.theme_sync.data.NtpBackgroundDataThemeCollection;
import org.chromium.url.GURL;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BackgroundInfoList implements Iterable {
    /**
     * toJson casts every element to BackgroundData, so each element must be one.
     */
    public final ArrayList items;

    public BackgroundInfoList(ArrayList arrayList) {
        this.items = arrayList;
    }

    /**
     * A missing required key or a wrong value type throws JSONException from the getter and aborts
     * the whole parse, so one bad element loses every element. Optional keys are checked with
     * has() or read with opt*(). Example: an array holding a type-2 element and a type-7 element
     * gives a list of one NtpBackgroundDataColor, and the type-7 element is skipped.
     */
    public static BackgroundInfoList fromJson(Context context, JSONArray jSONArray) throws JSONException {
        String fileIdHash;
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jSONArray.length(); i++) {
            JSONObject jSONObject = jSONArray.getJSONObject(i);
            int backgroundType = jSONObject.getInt("backgroundType");
            Object backgroundData = null;
            // Type 1 builds CustomImageBackgroundData, 2 builds NtpBackgroundDataColor, 3 builds
            // NtpBackgroundDataThemeCollection and 4 builds NtpBackgroundDataCustomizedColor. Any
            // other value leaves backgroundData null.
            if (backgroundType != 1) {
                if (backgroundType != 2) {
                    if (backgroundType != 3) {
                        if (backgroundType == 4) {
                            int platformType = jSONObject.getInt("platformType");
                            int primaryColorLight = jSONObject.getInt("primaryColorLight");
                            int primaryColorDark = jSONObject.getInt("primaryColorDark");
                            int backgroundColorLight = jSONObject.getInt("ntpBackgroundColorLight");
                            int backgroundColorDark = jSONObject.getInt("ntpBackgroundColorDark");
                            backgroundData = new NtpBackgroundDataCustomizedColor(context, platformType, primaryColorLight, primaryColorDark, backgroundColorLight, backgroundColorDark);
                        }
                    } else {
                        // Image info is optional; without it the record gets a null ImageSpec.
                        ImageSpec imageSpec = jSONObject.has("backgroundImageInfo") ? ImageSpec.fromJson(jSONObject.getJSONObject("backgroundImageInfo")) : null;
                        int platformType = jSONObject.getInt("platformType");
                        JSONObject customInfoJson = jSONObject.getJSONObject("customBackgroundInfo");
                        String attributionLine1 = customInfoJson.has("attributionLine1") ? customInfoJson.getString("attributionLine1") : null;
                        String attributionLine2 = customInfoJson.has("attributionLine2") ? customInfoJson.getString("attributionLine2") : null;
                        // optString gives an empty string when the key is absent, and an empty URL
                        // string maps to EmptyUrl.emptyUrl instead of being passed to GURL.
                        // attributionActionUrl below follows the same rule.
                        String backgroundUrl = customInfoJson.optString("backgroundUrl");
                        GURL gurl = backgroundUrl.isEmpty() ? EmptyUrl.emptyUrl : new GURL(backgroundUrl);
                        // collectionId, isUploadedImage and isDailyRefreshEnabled are required
                        // inside customBackgroundInfo, while either attribution line may be absent
                        // and then stays null.
                        String collectionId = customInfoJson.getString("collectionId");
                        boolean isUploadedImage = customInfoJson.getBoolean("isUploadedImage");
                        boolean isDailyRefreshEnabled = customInfoJson.getBoolean("isDailyRefreshEnabled");
                        String attributionActionUrl = customInfoJson.optString("attributionActionUrl");
                        CustomBackgroundInfo customBackgroundInfo = new CustomBackgroundInfo(gurl, collectionId, isUploadedImage, isDailyRefreshEnabled, attributionLine1, attributionLine2, attributionActionUrl.isEmpty() ? EmptyUrl.emptyUrl : new GURL(attributionActionUrl));
                        Integer primaryColor = jSONObject.has("primaryColor") ? Integer.valueOf(jSONObject.getInt("primaryColor")) : null;
                        if (jSONObject.has("fileIdHash")) {
                            fileIdHash = jSONObject.getString("fileIdHash");
                        } else {
                            fileIdHash = null;
                        }
                        ImageBackgroundData themeCollectionData = new NtpBackgroundDataThemeCollection(platformType, customBackgroundInfo, imageSpec, null, primaryColor, fileIdHash);
                        // isBitmapSaved is set after construction and defaults to false when the
                        // key is missing.
                        themeCollectionData.bitmapSaved = jSONObject.optBoolean("isBitmapSaved", false);
                        backgroundData = themeCollectionData;
                    }
                } else {
                    int platformType = jSONObject.getInt("platformType");
                    int themeColorId = jSONObject.getInt("theme_color_id");
                    boolean isDailyRefreshEnabled = jSONObject.getBoolean("isChromeColorDailyRefreshEnabled");
                    backgroundData = new NtpBackgroundDataColor(context, platformType, themeColorId, isDailyRefreshEnabled);
                }
            } else {
                ImageSpec imageSpec = jSONObject.has("backgroundImageInfo") ? ImageSpec.fromJson(jSONObject.getJSONObject("backgroundImageInfo")) : null;
                int platformType = jSONObject.getInt("platformType");
                Integer primaryColor = jSONObject.has("primaryColor") ? Integer.valueOf(jSONObject.getInt("primaryColor")) : null;
                if (jSONObject.has("fileIdHash")) {
                    fileIdHash = jSONObject.getString("fileIdHash");
                } else {
                    fileIdHash = null;
                }
                ImageBackgroundData imageData = new CustomImageBackgroundData(platformType, imageSpec, null, primaryColor, fileIdHash);
                imageData.bitmapSaved = jSONObject.optBoolean("isBitmapSaved", false);
                backgroundData = imageData;
            }
            // Only unknown types arrive here as null, so they are filtered out instead of being
            // added as null entries.
            if (backgroundData != null) {
                arrayList.add(backgroundData);
            }
        }
        return new BackgroundInfoList(arrayList);
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }

    /**
     * Each record writes its own object, and the array keeps list order, so reading the output
     * back with fromJson meets the elements in the same order.
     */
    public final JSONArray toJson() throws JSONException {
        JSONArray jSONArray = new JSONArray();
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            jSONArray.put(((BackgroundData) it.next()).toJson());
        }
        return jSONArray;
    }
}
