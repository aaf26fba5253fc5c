/*
 * Keeps snapshot records in a single SQLite table and exposes them through a content provider
 * whose authority is the app's package name plus ".snapshot". onCreate fills the static URI
 * matcher and the column projection map, then creates the database helper. query, insert, update
 * and delete each match the incoming URI against the whole table or one numeric row id before
 * acting on the table. Writes notify the content resolver, which reaches cursors that query
 * registered. The static helpers convert a cursor row to a SnapshotDocument and a SnapshotDocument
 * to ContentValues, and also build the URIs callers use.
 */
package com.google.android.apps.chrome.snapshot;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * ContentProvider for recording snapshot activity and status.
 */
public class SnapshotProvider extends ContentProvider {
  private static final String DATABASE_NAME = "snapshots.db";
  /**
   * Passed to SQLiteOpenHelper, which calls DatabaseHelper.onUpgrade on an existing database file
   * when this number is raised.
   */
  private static final int DATABASE_VERSION = 1;

  /**
   * The authority is built at runtime, so package "com.example" gives "com.example.snapshot"; the
   * matcher setup and the URI builders both add this same suffix, so they agree.
   */
  private static final String AUTHORITY_SUFFIX = ".snapshot";
  /**
   * Holds the same name as Tables.SNAPSHOTS; insert, update and delete use this constant while
   * query and table creation use the other, so both must change together.
   */
  private static final String TABLE_NAME = "snapshots";
  private static final String CONTENT_ITEM_TYPE =
      "vnd.android.cursor.item/vnd.android.chrome.snapshot";
  private static final String SNAPSHOTS_PATH = "snapshots";

  /**
   * Codes that URI_MATCHER returns: 1 for the table path, 2 for the table path plus a numeric id;
   * any other URI gives NO_MATCH, and every operation rejects it with IllegalArgumentException.
   */
  private static final int URL_MATCH_SNAPSHOTS = 1;
  private static final int URL_MATCH_SNAPSHOT_ID = 2;

  /**
   * Used by query when the caller passes a null or empty sort order, so rows come back newest
   * first.
   */
  private static final String DEFAULT_SORT_ORDER = "createTime DESC";

  /**
   * Entries are added lazily by ensureInitialized because the authority depends on the package
   * name, which needs a Context.
   */
  private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

  /**
   * Defines all CloudPrint columns.
   */
  interface CloudPrintColumns {
    /**
     * These are the stored column names; note that URL is stored as "uri" and DOWNLOAD_URL as
     * "downloadUri", so raw SQL must use the string values, not the constant names.
     */
    String SNAPSHOT_ID = "snapshotId";
    String CREATE_TIME = "createTime";
    String PRINTER_ID = "printerId";
    String JOB_ID = "jobId";
    String PAGE_URL_JOB_ID = "pageUrlJobId";
    String TITLE = "title";
    String URL = "uri";
    String DOWNLOAD_URL = "downloadUri";
    String PAGE_URL_DOWNLOAD_URL = "pageUrlDownloadUri";
    String MIME_TYPE = "mimeType";
    String PAGE_URL_MIME_TYPE = "pageUrlMimeType";
    String LOCAL_URI = "localUri";
    String DOWNLOAD_ID = "downloadId";
    String PAGE_URL_DOWNLOAD_ID = "pageUrlDownloadId";
    String STATE = "state";
    String PAGE_URL_STATE = "pageUrlState";
  }

  /**
   * A list of all the columns in the database.
   */
  static final String[] FULL_PROJECTION = {
      Columns._ID,
      CloudPrintColumns.CREATE_TIME,
      CloudPrintColumns.SNAPSHOT_ID,
      CloudPrintColumns.PRINTER_ID,
      CloudPrintColumns.JOB_ID,
      CloudPrintColumns.PAGE_URL_JOB_ID,
      CloudPrintColumns.TITLE,
      CloudPrintColumns.URL,
      CloudPrintColumns.DOWNLOAD_URL,
      CloudPrintColumns.PAGE_URL_DOWNLOAD_URL,
      CloudPrintColumns.MIME_TYPE,
      CloudPrintColumns.PAGE_URL_MIME_TYPE,
      CloudPrintColumns.LOCAL_URI,
      CloudPrintColumns.DOWNLOAD_ID,
      CloudPrintColumns.PAGE_URL_DOWNLOAD_ID,
      CloudPrintColumns.STATE,
      CloudPrintColumns.PAGE_URL_STATE
  };

  /**
   * Static, so once the first onCreate sets it, it stays set for as long as the class is loaded in
   * the process.
   */
  private static boolean sInitialized = false;

  /**
   * Assigned in onCreate; SQLiteOpenHelper opens or creates the database file only on the first
   * getReadableDatabase or getWritableDatabase call.
   */
  private DatabaseHelper mOpenHelper;
  /**
   * Maps each column to itself; SQLiteQueryBuilder rejects any requested column that is not a key
   * here, so query only returns table columns.
   */
  private static final Map<String, String> mSnapshotProjectionMap = new HashMap<String, String>();

  @Override
  public boolean onCreate() {
    // Must run before any other operation, because it registers the URIs that every operation
    // matches against; getContext() is already valid inside onCreate.
    ensureInitialized();

    mOpenHelper = new DatabaseHelper(getContext());
    return true;
  }

  /**
   * Runs its body at most once, guarded by sInitialized, and fills both the projection map and
   * URI_MATCHER.
   */
  private void ensureInitialized() {
    if (!sInitialized) {
      // The flag is set before the work is done, so the first call does all of the setup.
      sInitialized = true;

      // Initialize the snapshot projection map.
      mSnapshotProjectionMap.put(Columns._ID, Columns._ID);
      mSnapshotProjectionMap.put(CloudPrintColumns.CREATE_TIME, CloudPrintColumns.CREATE_TIME);
      mSnapshotProjectionMap.put(CloudPrintColumns.SNAPSHOT_ID, CloudPrintColumns.SNAPSHOT_ID);
      mSnapshotProjectionMap.put(CloudPrintColumns.PRINTER_ID, CloudPrintColumns.PRINTER_ID);
      mSnapshotProjectionMap.put(CloudPrintColumns.JOB_ID, CloudPrintColumns.JOB_ID);
      mSnapshotProjectionMap.put(CloudPrintColumns.PAGE_URL_JOB_ID,
          CloudPrintColumns.PAGE_URL_JOB_ID);
      mSnapshotProjectionMap.put(CloudPrintColumns.TITLE, CloudPrintColumns.TITLE);
      mSnapshotProjectionMap.put(CloudPrintColumns.URL, CloudPrintColumns.URL);
      mSnapshotProjectionMap.put(CloudPrintColumns.DOWNLOAD_URL, CloudPrintColumns.DOWNLOAD_URL);
      mSnapshotProjectionMap.put(CloudPrintColumns.PAGE_URL_DOWNLOAD_URL,
          CloudPrintColumns.PAGE_URL_DOWNLOAD_URL);
      mSnapshotProjectionMap.put(CloudPrintColumns.MIME_TYPE, CloudPrintColumns.MIME_TYPE);
      mSnapshotProjectionMap.put(CloudPrintColumns.PAGE_URL_MIME_TYPE,
          CloudPrintColumns.PAGE_URL_MIME_TYPE);
      mSnapshotProjectionMap.put(CloudPrintColumns.LOCAL_URI, CloudPrintColumns.LOCAL_URI);
      mSnapshotProjectionMap.put(CloudPrintColumns.DOWNLOAD_ID, CloudPrintColumns.DOWNLOAD_ID);
      mSnapshotProjectionMap.put(CloudPrintColumns.PAGE_URL_DOWNLOAD_ID,
          CloudPrintColumns.PAGE_URL_DOWNLOAD_ID);
      mSnapshotProjectionMap.put(CloudPrintColumns.STATE, CloudPrintColumns.STATE);
      mSnapshotProjectionMap.put(CloudPrintColumns.PAGE_URL_STATE,
          CloudPrintColumns.PAGE_URL_STATE);

      // Initialize the URI matcher.
      final String authority = getContext().getPackageName() + AUTHORITY_SUFFIX;
      URI_MATCHER.addURI(authority, SNAPSHOTS_PATH, URL_MATCH_SNAPSHOTS);
      // "#" matches one segment of digits only, so "/snapshots/42" gives code 2 and
      // "/snapshots/abc" gives NO_MATCH; path segment 1 is therefore numeric wherever code 2 is
      // handled.
      URI_MATCHER.addURI(authority, SNAPSHOTS_PATH + "/#", URL_MATCH_SNAPSHOT_ID);
    }
  }

  public static Uri getSnapshotsUri(Context context) {
    return buildContentUri(context.getPackageName() + AUTHORITY_SUFFIX, SNAPSHOTS_PATH);
  }

  /**
   * The trailing slash makes this a base for per-row URIs; insert appends the new row id to it
   * with ContentUris.withAppendedId.
   */
  public static Uri getSnapshotsIdBaseUri(Context context) {
    return buildContentUri(context.getPackageName() + AUTHORITY_SUFFIX, SNAPSHOTS_PATH + "/");
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    // Construct the query.
    final SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
    // The table comes from Tables.SNAPSHOTS, and only the matched URI code decides whether an id
    // restriction is added.
    qb.setTables(Tables.SNAPSHOTS);

    switch (URI_MATCHER.match(uri)) {
      case URL_MATCH_SNAPSHOTS:
        qb.setProjectionMap(mSnapshotProjectionMap);
        break;

      case URL_MATCH_SNAPSHOT_ID: {
        qb.setProjectionMap(mSnapshotProjectionMap);

        // Segment 0 is "snapshots" and segment 1 is the id; the builder ANDs this restriction with
        // the caller's selection, so a row URI can never return another row.
        qb.appendWhere(Columns._ID + " = " + uri.getPathSegments().get(1));
        break;
      }

      default:
        throw new IllegalArgumentException("Unknown URI for query " + uri);
    }

    // Use the default sort order if none specified.
    final String actualSortOrder =
        TextUtils.isEmpty(sortOrder) ? DEFAULT_SORT_ORDER : sortOrder;

    // Perform the query.
    final SQLiteDatabase db = mOpenHelper.getReadableDatabase();
    // No grouping or having clause is used; selectionArgs bind only to the caller's selection
    // placeholders.
    final Cursor c =
        qb.query(db, projection, selection, selectionArgs, null, null, actualSortOrder);
    // The registration also covers descendant URIs, so a cursor taken from the table URI is told
    // when insert notifies a row URI under it.
    c.setNotificationUri(getContext().getContentResolver(), uri);
    return c;
  }

  @Override
  public String getType(Uri uri) {
    // Both the table URI and the row URI report CONTENT_ITEM_TYPE.
    switch (URI_MATCHER.match(uri)) {
      case URL_MATCH_SNAPSHOT_ID:
      case URL_MATCH_SNAPSHOTS:
        return CONTENT_ITEM_TYPE;

      default:
        throw new IllegalArgumentException("Unknown URI for getType " + uri);
    }
  }

  @Override
  public Uri insert(Uri uri, ContentValues contentValues) {
    // Only the table URI is accepted; inserting at a row URI throws.
    if (URI_MATCHER.match(uri) != URL_MATCH_SNAPSHOTS) {
      throw new IllegalArgumentException("Unknown URI for insert " + uri);
    }

    final SQLiteDatabase db = mOpenHelper.getWritableDatabase();
    // The URL column is the null-column hack: with empty ContentValues, SQLite stores a row whose
    // "uri" is NULL instead of rejecting an empty column list. The call returns -1 on failure.
    final long rowId = db.insert(TABLE_NAME, CloudPrintColumns.URL, contentValues);
    // AUTOINCREMENT ids start at 1, so a positive value means a new row and -1 means the insert
    // failed.
    if (rowId > 0) {
      final Uri snapshotUri =
          ContentUris.withAppendedId(getSnapshotsIdBaseUri(getContext()), rowId);
      // The notified URI is the new row's URI, e.g. .../snapshots/5, which also reaches cursors
      // registered on the table URI.
      getContext().getContentResolver().notifyChange(snapshotUri, null);
      return snapshotUri;
    }

    // A failed insert throws rather than returning null, so callers never get a null URI back.
    throw new SQLException("Failed to insert row into " + uri);
  }

  @Override
  public int delete(Uri uri, String where, String[] whereArgs) {
    final SQLiteDatabase db = mOpenHelper.getWritableDatabase();
    int count;
    switch (URI_MATCHER.match(uri)) {
      case URL_MATCH_SNAPSHOTS:
        // A null where clause deletes every row in the table.
        count = db.delete(TABLE_NAME, where, whereArgs);
        break;

      case URL_MATCH_SNAPSHOT_ID:
        String segment = uri.getPathSegments().get(1);
        String finalWhere = Columns._ID + " = " + segment;
        // The caller's clause is bracketed and joined with AND, e.g. "/snapshots/7" with
        // "state = ?" becomes "_id = 7 AND (state = ?)".
        if (where != null) {
          finalWhere = finalWhere + " AND (" + where + ")";
        }

        count = db.delete(TABLE_NAME, finalWhere, whereArgs);
        break;

      default:
        throw new IllegalArgumentException("Unknown URI for delete " + uri);
    }

    // Observers are notified even when no row matched and count is 0.
    getContext().getContentResolver().notifyChange(uri, null);
    return count;
  }

  @Override
  public int update(Uri uri, ContentValues contentValues, String where, String[] whereArgs) {
    final SQLiteDatabase db = mOpenHelper.getWritableDatabase();
    int count;
    // Matching follows the same rules as delete: the table URI passes the where clause through as
    // given, and a row URI adds an id condition in front of it.
    switch (URI_MATCHER.match(uri)) {
      case URL_MATCH_SNAPSHOTS:
        count = db.update(TABLE_NAME, contentValues, where, whereArgs);
        break;

      case URL_MATCH_SNAPSHOT_ID:
        String segment = uri.getPathSegments().get(1);
        String finalWhere = Columns._ID + " = " + segment;
        if (where != null) {
          finalWhere = finalWhere + " AND (" + where + ")";
        }
        count = db.update(TABLE_NAME, contentValues, finalWhere, whereArgs);
        break;

      default:
        throw new IllegalArgumentException("Unknown URI for update " + uri);
    }

    // As in delete, the change is reported on the URI that was passed in, even when nothing was
    // updated.
    getContext().getContentResolver().notifyChange(uri, null);
    return count;
  }

  /**
   * Reads only the row the cursor is positioned on and never moves the cursor, so the caller must
   * call moveToNext or a similar method first. The cursor needs every listed column, for example
   * by querying with FULL_PROJECTION.
   */
  static SnapshotDocument getNextDocument(Cursor c) {
    final int id = c.getInt(c.getColumnIndex(Columns._ID));
    final long createdTime = c.getLong(c.getColumnIndex(CloudPrintColumns.CREATE_TIME));
    final String snapshotId = c.getString(c.getColumnIndex(CloudPrintColumns.SNAPSHOT_ID));
    final String printerId = c.getString(c.getColumnIndex(CloudPrintColumns.PRINTER_ID));
    final String jobId = c.getString(c.getColumnIndex(CloudPrintColumns.JOB_ID));
    final String pageUrlJobId =
        c.getString(c.getColumnIndex(CloudPrintColumns.PAGE_URL_JOB_ID));
    final String title = c.getString(c.getColumnIndex(CloudPrintColumns.TITLE));

    String pageUriString = c.getString(c.getColumnIndex(CloudPrintColumns.URL));
    // A NULL column stays a null Uri instead of being parsed; the other URI columns below follow
    // the same rule.
    final Uri pageUri = pageUriString == null ? null : Uri.parse(pageUriString);

    String downloadUriString = c.getString(c.getColumnIndex(CloudPrintColumns.DOWNLOAD_URL));
    final Uri downloadUri =
        downloadUriString == null ? null : Uri.parse(downloadUriString);

    String pageUrlDownloadUriString =
        c.getString(c.getColumnIndex(CloudPrintColumns.PAGE_URL_DOWNLOAD_URL));
    final Uri pageUrlDownloadUri =
        pageUrlDownloadUriString == null ? null : Uri.parse(pageUrlDownloadUriString);

    final String mimeType = c.getString(c.getColumnIndex(CloudPrintColumns.MIME_TYPE));
    final String pageUrlMimeTypeString = c.getString(
        c.getColumnIndex(CloudPrintColumns.PAGE_URL_MIME_TYPE));

    final String localUriString =
        c.getString(c.getColumnIndex(CloudPrintColumns.LOCAL_URI));
    final Uri localUri = localUriString == null ? null : Uri.parse(localUriString);

    // A NULL id column is read by getLong as 0 on SQLite cursors.
    final long downloadId = c.getLong(c.getColumnIndex(CloudPrintColumns.DOWNLOAD_ID));
    final long pageUrlDownloadId =
        c.getLong(c.getColumnIndex(CloudPrintColumns.PAGE_URL_DOWNLOAD_ID));

    final String stateString = c.getString(c.getColumnIndex(CloudPrintColumns.STATE));
    // fromValue is only called for non-null strings; a NULL state column gives a null state.
    final SnapshotJobState state =
        stateString == null ? null : SnapshotJobState.fromValue(stateString);
    final String pageUrlStateString =
        c.getString(c.getColumnIndex(CloudPrintColumns.PAGE_URL_STATE));
    final PageUrlJobState pageUrlState =
        pageUrlStateString == null ? null : PageUrlJobState.fromValue(pageUrlStateString);

    return new SnapshotDocument(id, createdTime, snapshotId, printerId, jobId, pageUrlJobId,
        title, pageUri, downloadUri, pageUrlDownloadUri, mimeType, pageUrlMimeTypeString,
        localUri, downloadId, pageUrlDownloadId, state, pageUrlState);
  }

  /**
   * Does the reverse of getNextDocument but leaves out _id, so insert lets SQLite assign the id
   * and update never changes it. URIs are stored as their toString form and states through
   * toValue, which getNextDocument reads back with parse and fromValue.
   */
  static ContentValues createContentValues(SnapshotDocument document) {
    ContentValues values = new ContentValues();
    values.put(CloudPrintColumns.SNAPSHOT_ID, document.getSnapshotId());
    // Boxing to Long selects the ContentValues.put(String, Long) overload, so the value is stored
    // as an INTEGER.
    values.put(CloudPrintColumns.CREATE_TIME,
        Long.valueOf(document.getCreateTime()));
    values.put(CloudPrintColumns.PRINTER_ID, document.getPrinterId());
    values.put(CloudPrintColumns.JOB_ID, document.getJobId());
    values.put(CloudPrintColumns.PAGE_URL_JOB_ID, document.getPageUrlJobId());
    values.put(CloudPrintColumns.TITLE, document.getTitle());
    values.put(CloudPrintColumns.URL,
        document.getPageUri() == null ? null : document.getPageUri().toString());
    values.put(CloudPrintColumns.DOWNLOAD_URL,
        document.getDownloadUri() == null ? null : document.getDownloadUri().toString());
    values.put(CloudPrintColumns.PAGE_URL_DOWNLOAD_URL,
        document.getPageUrlDownloadUri() == null ? null :
            document.getPageUrlDownloadUri().toString());
    values.put(CloudPrintColumns.MIME_TYPE, document.getMimeType());
    values.put(CloudPrintColumns.PAGE_URL_MIME_TYPE, document.getPageUrlMimeType());
    values.put(CloudPrintColumns.LOCAL_URI,
        document.getLocalUri() == null ? null : document.getLocalUri().toString());
    values.put(CloudPrintColumns.DOWNLOAD_ID, Long.valueOf(document.getDownloadId()));
    values.put(
        CloudPrintColumns.PAGE_URL_DOWNLOAD_ID, Long.valueOf(document.getPageUrlDownloadId()));
    values.put(CloudPrintColumns.STATE, document.getState() ==
        null ? null : document.getState().toValue());
    values.put(CloudPrintColumns.PAGE_URL_STATE, document.getPageUrlState() ==
        null ? null : document.getPageUrlState().toValue());
    return values;
  }

  /**
   * Obtains the snapshot id from a URI.
   */
  static int getDatabaseId(Uri uri) {
    // For ".../snapshots/42" this returns 42; a non-numeric segment throws NumberFormatException,
    // and a URI with fewer than two segments throws IndexOutOfBoundsException.
    return Integer.valueOf(uri.getPathSegments().get(1));
  }

  private static Uri buildContentUri(String authority, String path) {
    return Uri.parse("content://" + authority + "/" + path);
  }

  /**
   * Extends BaseColumns only to reuse the _ID column name "_id".
   */
  private interface Columns extends BaseColumns {
  }

  /**
   * Defines the snapshots table.
   */
  private interface Tables {
    String SNAPSHOTS = "snapshots";
  }

  /**
   * Database helper for the snapshots database.
   */
  private static class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
      super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
      // Runs only when the database file does not exist yet; the column order matches
      // FULL_PROJECTION, and _id is AUTOINCREMENT, so ids are never reused after a delete.
      db.execSQL("CREATE TABLE " + Tables.SNAPSHOTS + " ("
          + Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
          + CloudPrintColumns.CREATE_TIME + " INTEGER, "
          + CloudPrintColumns.SNAPSHOT_ID + " TEXT, "
          + CloudPrintColumns.PRINTER_ID + " TEXT, "
          + CloudPrintColumns.JOB_ID + " TEXT, "
          + CloudPrintColumns.PAGE_URL_JOB_ID + " TEXT, "
          + CloudPrintColumns.TITLE + " TEXT, "
          + CloudPrintColumns.URL + " TEXT, "
          + CloudPrintColumns.DOWNLOAD_URL + " TEXT, "
          + CloudPrintColumns.PAGE_URL_DOWNLOAD_URL + " TEXT, "
          + CloudPrintColumns.MIME_TYPE + " TEXT, "
          + CloudPrintColumns.PAGE_URL_MIME_TYPE + " TEXT, "
          + CloudPrintColumns.LOCAL_URI + " TEXT, "
          + CloudPrintColumns.DOWNLOAD_ID + " INTEGER, "
          + CloudPrintColumns.PAGE_URL_DOWNLOAD_ID + " INTEGER, "
          + CloudPrintColumns.STATE + " TEXT, "
          + CloudPrintColumns.PAGE_URL_STATE + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      // No updates yet.
    }
  }
}
