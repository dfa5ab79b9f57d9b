// Stand-in for the Basic4Android runtime's SQL library: a database file opened with
// android.database.sqlite, and a cursor over a query's rows.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import anywheresoftware.b4a.ObjectWrapper;

public class SQL {
	private SQLiteDatabase db;

	/** Opens dir/fileName, creating it when createIfNecessary; a database already open is closed. */
	public void Initialize(String dir, String fileName, boolean createIfNecessary) {
		if (db != null)
			db.close();
		// A rollback journal keeps every change in the file itself, so copying the file is a backup.
		SQLiteDatabase.OpenParams.Builder params = new SQLiteDatabase.OpenParams.Builder().setJournalMode("DELETE");
		if (createIfNecessary)
			params.addOpenFlags(SQLiteDatabase.CREATE_IF_NECESSARY);
		db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName), params.build());
	}

	public Cursor ExecQuery(String query) {
		return db.rawQuery(query, null);
	}

	public Cursor ExecQuery2(String query, String[] args) {
		return db.rawQuery(query, args);
	}

	public void ExecNonQuery(String statement) {
		db.execSQL(statement);
	}

	public void ExecNonQuery2(String statement, List<?> args) {
		db.execSQL(statement, args.toArray());
	}

	public void Close() {
		db.close();
		db = null;
	}

	public static class CursorWrapper extends ObjectWrapper<Cursor> {
		public int getRowCount() {
			return getObject().getCount();
		}

		public void setPosition(int row) {
			getObject().moveToPosition(row);
		}

		public String GetString(String column) {
			return getObject().getString(getObject().getColumnIndexOrThrow(column));
		}

		public void Close() {
			getObject().close();
		}
	}
}
