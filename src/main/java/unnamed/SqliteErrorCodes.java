/*
 * Maps an SQLiteException to a fixed integer code by testing its runtime type against a chain of
 * android.database.sqlite subclasses and returning at the first match. Some branches return at
 * once and others assign the code to a local that is returned at the end; both give the same
 * result. Any exception that matches none of the listed subclasses, including a plain
 * SQLiteException, gets 2.
 */
package unnamed;

import android.database.sqlite.SQLiteAbortException;
import android.database.sqlite.SQLiteAccessPermException;
import android.database.sqlite.SQLiteBindOrColumnIndexOutOfRangeException;
import android.database.sqlite.SQLiteBlobTooBigException;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDatatypeMismatchException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteDoneException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteMisuseException;
import android.database.sqlite.SQLiteOutOfMemoryException;
import android.database.sqlite.SQLiteReadOnlyDatabaseException;
import android.database.sqlite.SQLiteTableLockedException;

public abstract class SqliteErrorCodes {
	/**
	 * A null argument fails every instanceof test, so it yields the fallback 2 rather than
	 * throwing.
	 */
	public static int getResultCode(SQLiteException sqLiteException) {
		int i;
		if (sqLiteException instanceof SQLiteAbortException) {
			i = 5;
		} else {
			if (sqLiteException instanceof SQLiteAccessPermException) {
				i = 4;
			} else {
				if (sqLiteException instanceof SQLiteBindOrColumnIndexOutOfRangeException) {
					return 26;
				}
				if (sqLiteException instanceof SQLiteBlobTooBigException) {
					return 19;
				}
				if (!(sqLiteException instanceof SQLiteCantOpenDatabaseException)) {
					if (sqLiteException instanceof SQLiteConstraintException) {
						return 20;
					}
					if (sqLiteException instanceof SQLiteDatabaseCorruptException) {
						i = 12;
					} else if ((sqLiteException instanceof SQLiteDatabaseLockedException) || (sqLiteException instanceof SQLiteTableLockedException)) {
						i = 7;
					} else {
						if (sqLiteException instanceof SQLiteDatatypeMismatchException) {
							return 21;
						}
						if (sqLiteException instanceof SQLiteDiskIOException) {
							i = 11;
						} else if (sqLiteException instanceof SQLiteDoneException) {
							i = 31;
						} else if (sqLiteException instanceof SQLiteFullException) {
							i = 14;
						} else if (sqLiteException instanceof SQLiteMisuseException) {
							return 22;
						} else {
							if (sqLiteException instanceof SQLiteOutOfMemoryException) {
								return 8;
							}
							if (sqLiteException instanceof SQLiteReadOnlyDatabaseException) {
								return 27;
							}
							// This is the fallback for unlisted subtypes: a SQLiteException thrown
							// directly, or a subclass not named above, returns 2.
							i = 2;
						}
					}
				} else {
					i = 15;
				}
			}
		}
		return i;
	}
}
