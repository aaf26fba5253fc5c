/*
 * Loads contacts in two phases, each run as a posted task. A non-zero mode queries the
 * ContentResolver at queryParams.uri and groups rows by contact_id into records holding the
 * display name, emails, phones, postal addresses and an optional photo. It then posts a mode 0
 * task carrying the ContactsResult2 with the same requestId and callback. Mode 0 builds a map from
 * contact id to bitmap. It reports a snapshot at once when no contact has photo bytes; otherwise
 * it hands each photo to a PhotoLoadTask, and all of them share one counter. Set payload,
 * requestId and callback before calling run.
 */
package unnamed;

import J.N;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.base.Callback;
import org.chromium.base.task.PostTask;

public final class ContactLoadTask implements Runnable {
    public final byte mode;
    /**
     * Holds a ContactsResult2 in mode 0 and a QueryParams in any other mode; it is cast without a
     * check, so the wrong type throws ClassCastException.
     */
    public Object payload;
    /**
     * Carried unchanged from the query phase to the delivery phase, and then into the native photo
     * call.
     */
    public int requestId;
    /**
     * Cast to ContactsCallback when no photos need loading; otherwise passed to each
     * PhotoLoadTask.
     */
    public Callback callback;

    public ContactLoadTask(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        Object payload = this.payload;
        int requestId = this.requestId;
        Callback callback = this.callback;
        // Mode 0 delivers loaded results; any other mode queries the contacts provider.
        if (this.mode == 0) {
            ContactsResult2 data = (ContactsResult2) payload;
            // Every contact id first gets a null bitmap entry, so contacts without photos still
            // appear, in the LinkedHashMap's insertion order.
            LinkedHashMap bitmaps = new LinkedHashMap();
            Map photoMap = data.photos;

            Set mapKeys = photoMap.keySet();
            for (Object key : mapKeys) {
                bitmaps.put((String) key, null);
            }

            // Counts only non-null, non-empty photo arrays, which is how many PhotoLoadTasks are
            // created below and the counter's starting value.
            int validPhotos = 0;
            Collection values = photoMap.values();
            for (Object valObj : values) {
                byte[] byteArr = (byte[]) valObj;
                if (byteArr != null && byteArr.length > 0) {
                    validPhotos++;
                }
            }

            List contacts = data.contacts;
            // With no usable photo the callback is called directly with the null-filled bitmap
            // map.
            if (validPhotos == 0) {
                ContactsSnapshot snapshot = new ContactsSnapshot(contacts, bitmaps);
                ContactsCallback cb = (ContactsCallback) callback;
                cb.onResult(snapshot);
            } else {
                // One counter, one bitmaps map and one contacts list are shared by every
                // PhotoLoadTask created in this loop; with 3 photos the counter starts at 3.
                AtomicInteger counter = new AtomicInteger(validPhotos);
                Set entrySet = photoMap.entrySet();
                for (Object entryObj : entrySet) {
                    Map.Entry entry = (Map.Entry) entryObj;
                    byte[] byteArr = (byte[]) entry.getValue();
                    if (byteArr != null && byteArr.length > 0) {
                        String uriStr = (String) entry.getKey();
                        PhotoLoadTask photoTask = new PhotoLoadTask();
                        photoTask.bitmaps = bitmaps;
                        photoTask.contactId = uriStr;
                        photoTask.remaining = counter;
                        photoTask.callback = callback;
                        photoTask.contacts = contacts;

                        int len = byteArr.length;
                        // Arrays over 1,048,576 bytes (1 MiB) are not passed to the native call;
                        // the task is posted directly with a null argument instead.
                        if (len == 0 || len > 1048576) {
                            PostTask.c(7, photoTask.toTask(null));
                        } else {
                            N.VIOO(8, requestId, byteArr, photoTask);
                        }
                    }
                }
            }
        } else {
            QueryParams queryParams = (QueryParams) payload;
            ContactsResult2 result;
            // These empty immutable defaults are used for a null cursor and after any exception,
            // so the delivery phase always receives a ContactsResult2.
            List contacts = Collections.EMPTY_LIST;
            Map photos = Collections.EMPTY_MAP;
            // Keyed by contact_id in first-seen order, so all rows for one contact are merged into
            // one record.
            LinkedHashMap records = new LinkedHashMap();
            try {
                ContentResolver resolver = (ContentResolver) queryParams.resolver;
                Uri uri = (Uri) queryParams.uri;
                // Queries all columns and rows of the URI with no selection and no sort order.
                Cursor cursor = resolver.query(uri, null, null, null, null);
                try {
                    if (cursor == null) {
                        result = new ContactsResult2(contacts, photos);
                    } else {
                        // getColumnIndexOrThrow throws IllegalArgumentException if a required
                        // column is missing, and the outer catch turns that into an empty result.
                        int idCol = cursor.getColumnIndexOrThrow("contact_id");
                        int mimeCol = cursor.getColumnIndexOrThrow("mimetype");
                        int nameCol = cursor.getColumnIndexOrThrow("display_name");
                        int dataCol = cursor.getColumnIndexOrThrow("data1");
                        while (cursor.moveToNext()) {
                            // The interrupt flag is checked on each row, so a cancelled thread
                            // stops mid-scan; the exception closes the cursor and ends in the
                            // empty result.
                            if (Thread.currentThread().isInterrupted()) {
                                throw new InterruptedException();
                            }
                            String contactId = cursor.getString(idCol);
                            String mimeType = cursor.getString(mimeCol);
                            String displayName = cursor.getString(nameCol);
                            // Rows with a null id or a null mimetype are skipped entirely.
                            if (contactId != null && mimeType != null) {
                                SignatureRecord entry = (SignatureRecord) records.get(contactId);
                                // The first row seen for a contact creates its record, so the
                                // display name comes from that row alone and stays empty if that
                                // row's name is null.
                                if (entry == null) {
                                    entry = new SignatureRecord();
                                    entry.hash = "";
                                    entry.certs = new ArrayList();
                                    entry.extras = new ArrayList();
                                    entry.rules = new ArrayList();
                                    entry.packageName = contactId;
                                    if (displayName != null) {
                                        entry.hash = displayName;
                                    }
                                    records.put(contactId, entry);
                                }
                                // data1 is read as the value for email and phone rows, and null
                                // values are not added.
                                if (mimeType.equals("vnd.android.cursor.item/email_v2")) {
                                    String email = cursor.getString(dataCol);
                                    if (email != null) {
                                        entry.certs.add(email);
                                    }
                                } else if (mimeType.equals("vnd.android.cursor.item/phone_v2")) {
                                    String phone = cursor.getString(dataCol);
                                    if (phone != null) {
                                        entry.extras.add(phone);
                                    }
                                } else if (mimeType.equals("vnd.android.cursor.item/postal-address_v2")) {
                                    // getColumnIndex returns -1 for an absent column. A missing
                                    // column and a null value both become an empty string, except
                                    // for the single address line, which keeps whatever data1
                                    // holds, null included.
                                    int cityCol = cursor.getColumnIndex("data7");
                                    int countryCol = cursor.getColumnIndex("data10");
                                    int streetCol = cursor.getColumnIndex("data1");
                                    int zipCol = cursor.getColumnIndex("data9");
                                    int stateCol = cursor.getColumnIndex("data8");
                                    String city = cityCol != -1 ? cursor.getString(cityCol) : "";
                                    String country = countryCol != -1 ? cursor.getString(countryCol) : "";
                                    String street = streetCol != -1 ? cursor.getString(streetCol) : "";
                                    String zip = zipCol != -1 ? cursor.getString(zipCol) : "";
                                    String state = stateCol != -1 ? cursor.getString(stateCol) : "";
                                    ArrayList rules = entry.rules;
                                    PostalAddress addr = new PostalAddress();
                                    if (city == null) {
                                        city = "";
                                    }
                                    addr.city = city;
                                    if (country == null) {
                                        country = "";
                                    }
                                    addr.country = country;
                                    addr.addressLine = new String[] { street };
                                    if (zip == null) {
                                        zip = "";
                                    }
                                    addr.postalCode = zip;
                                    if (state == null) {
                                        state = "";
                                    }
                                    addr.region = state;
                                    // Fields this row does not supply are set to empty strings
                                    // rather than left null.
                                    addr.dependentLocality = "";
                                    addr.sortingCode = "";
                                    addr.organization = "";
                                    addr.recipient = "";
                                    addr.phone = "";
                                    rules.add(addr);
                                } else if (mimeType.equals("vnd.android.cursor.item/photo")) {
                                    int photoCol = cursor.getColumnIndex("data15");
                                    try {
                                        byte[] photoBytes = null;
                                        if (photoCol != -1) {
                                            photoBytes = cursor.getBlob(photoCol);
                                        }
                                        // Blobs over 1 MiB are dropped, and if a contact has
                                        // several photo rows the last one that fits replaces
                                        // earlier ones.
                                        if (photoBytes != null && photoBytes.length <= 1048576) {
                                            entry.digest = photoBytes;
                                        }
                                    } catch (Exception e) {
                                        Log.w(new StringBuilder("").append("PickerCategoryView").toString(), 
                                              "Error reading contact photo blob", e);
                                    }
                                }
                            }
                        }
                        // Each record becomes a TextBlock in the same order, and photoData maps
                        // the same id to its photo bytes or null; mode 0 later counts these bytes.
                        ArrayList pickerResults = new ArrayList();
                        Map photoData = new LinkedHashMap();
                        Collection recordValues = records.values();
                        for (Object recObj : recordValues) {
                            SignatureRecord rec = (SignatureRecord) recObj;
                            String pkg = rec.packageName;
                            String srcApp = rec.hash;
                            ArrayList certs = rec.certs;
                            ArrayList extras = rec.extras;
                            ArrayList rules = rec.rules;
                            TextBlock block = new TextBlock(pkg, srcApp, certs, extras, rules);
                            pickerResults.add(block);
                            photoData.put(pkg, rec.digest);
                        }
                        result = new ContactsResult2(pickerResults, photoData);
                    }
                } catch (Throwable t) {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Throwable suppressed) {
                            // suppressed
                        }
                    }
                    throw t;
                }
                // On the normal path the cursor is closed only after the result has been built.
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                // Every exception, including the one rethrown above, is logged and replaced with
                // an empty result instead of reaching the caller.
                Log.e("cr_PickerCategoryView", "Error querying system picker results", e);
                result = new ContactsResult2(contacts, photos);
            }
            // Results are delivered by posting a new mode 0 task with the same requestId and
            // callback, not by calling the callback here.
            ContactLoadTask newTask = new ContactLoadTask((byte) 0);
            newTask.payload = result;
            newTask.requestId = requestId;
            newTask.callback = callback;
            PostTask.c(7, newTask);
        }
    }
}
