/*
 * Stores a lookup table from phone-number prefixes to province, city and operator in a local
 * SQLite database. getArea turns a number into a prefix and reads at most one matching row into a
 * NumberSegment. replaceArea writes or overwrites the row for a prefix and stamps it with the
 * current time. A schema version change drops the table, so every stored prefix is lost and must
 * be written again through replaceArea. Failures are logged and reported rather than thrown.
 */
package com.belvelia.bb.status;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.selteza.api.response.NumberSegment;
import com.belvelia.talk.util.LogUtil;
import com.belvelia.talk.util.StringUtils;

import java.util.Date;

/**
 * 前缀归属地存储
 * 
 */
public class AreaDbHelper extends SQLiteOpenHelper {
	public static final String TABLE_NAME = "area";
	protected static final String DB_NAME = "sohao";
	/**
	 * Raising this value makes onUpgrade run, which deletes all stored rows.
	 */
	protected static final int DB_VERSION = 1;

	private Context context;

	public AreaDbHelper(Context context) {
		this(context, DB_NAME, null, DB_VERSION);

	}

	public AreaDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);

		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		StringBuilder sb = new StringBuilder();
		// The UNIQUE constraint on prefix is what lets the REPLACE INTO in replaceArea overwrite
		// an existing row for the same prefix instead of adding a second one.
		sb.append("CREATE TABLE IF NOT EXISTS ").append(TABLE_NAME).append(" ( ").append(AreaColumns.ID).append(" INTEGER primary key autoincrement, ").append(AreaColumns.PREFIX).append(" TEXT UNIQUE, ")
				.append(AreaColumns.PROVINCE).append(" TEXT, ").append(AreaColumns.CITY).append(" TEXT, ").append(AreaColumns.OPERATOR).append(" TEXT, ").append(AreaColumns.DATE).append(" INTEGER ").append(" ) ");
		db.execSQL(sb.toString());

		StringBuilder idxSb = new StringBuilder();
		idxSb.append("CREATE INDEX IF NOT EXISTS IDX_").append(TABLE_NAME).append("_").append(AreaColumns.PREFIX).append(" ON ").append(TABLE_NAME).append("(").append(AreaColumns.PREFIX).append(")");
		db.execSQL(idxSb.toString());
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// 删除表和索引
		StringBuilder sb = new StringBuilder();
		// oldVersion and newVersion are ignored: every upgrade wipes and recreates the table.
		sb.append("DROP INDEX IF EXISTS IDX_").append(TABLE_NAME).append("_").append(AreaColumns.PREFIX);
		db.execSQL(sb.toString());

		sb = new StringBuilder();
		sb.append("DROP TABLE IF EXISTS ").append(TABLE_NAME);
		db.execSQL(sb.toString());

		// 创建表和索引
		onCreate(db);
	}

	/**
	 * 查询归属地
	 */
	public NumberSegment getArea(String number) {
		// A trimmed length of at least 10 means both substring calls below have enough characters
		// and cannot throw.
		if (StringUtils.isBlank(number) || number.trim().length() < 10) {
			return null;
		}
		number = number.trim();

		Cursor cursor = null;
		try {
			String prefix = null;
			// For example, "13812345678" gives prefix "1381234" and "01012345678" gives "0101". A
			// number starting with any other character leaves prefix null, so no query runs and
			// null is returned.
			if (number.charAt(0) == '0') {
				// 区号：取前4位
				prefix = number.substring(0, 4);
			} else if (number.charAt(0) == '1') {
				// 手机号：取前7位
				prefix = number.substring(0, 7);
			}

			if (!StringUtils.isBlank(prefix)) {
				SQLiteDatabase db = getReadableDatabase();
				// The limit of "1" returns one row; the UNIQUE prefix allows no more than one.
				cursor = db.query(TABLE_NAME, null, AreaColumns.PREFIX + "=?", new String[] {
					prefix
				}, null, null, null, "1");
				if (cursor != null) {
					if (cursor.moveToFirst()) {
						long id = cursor.getLong(cursor.getColumnIndex(AreaColumns.ID));
						String province = cursor.getString(cursor.getColumnIndex(AreaColumns.PROVINCE));
						String city = cursor.getString(cursor.getColumnIndex(AreaColumns.CITY));
						String operator = cursor.getString(cursor.getColumnIndex(AreaColumns.OPERATOR));
						long date = cursor.getLong(cursor.getColumnIndex(AreaColumns.DATE));

						// The result's prefix is the derived lookup key, which equals the stored
						// column value.
						NumberSegment area = new NumberSegment();
						area.setId(id);
						area.setPrefix(prefix);
						area.setProvince(province);
						area.setCity(city);
						area.setOperator(operator);
						area.setDate(date);

						return area;
					}
				}
			}
		} catch (Exception e) {
			// Any failure ends in the final return null, so null covers no match, rejected input
			// and errors alike.
			LogUtil.logDebug("SohaoDao.getSohao 异常：");
			LogUtil.reportError(context, e.getMessage(), e);
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception e) {
				}
			}
		}
		return null;
	}

	/**
	 * 存储前缀清单
	 */
	public void replaceArea(NumberSegment info) {
		// A null info or blank prefix is ignored without any write.
		if (null != info && !StringUtils.isBlank(info.getPrefix())) {
			SQLiteStatement stmt = null;
			try {
				StringBuilder sb = new StringBuilder();
				sb.append("REPLACE INTO ").append(TABLE_NAME).append(" (").append(AreaColumns.PREFIX).append(",").append(AreaColumns.PROVINCE).append(",").append(AreaColumns.CITY).append(",")
						.append(AreaColumns.OPERATOR).append(",").append(AreaColumns.DATE).append(") VALUES (?,?,?,?,?)");
				stmt = getReadableDatabase().compileStatement(sb.toString());
				// Bind indexes 1 to 5 follow the column order in the statement above.
				stmt.bindString(1, info.getPrefix());
				if (null != info.getProvince()) {
					stmt.bindString(2, info.getProvince());
				} else {
					stmt.bindNull(2);
				}
				if (null != info.getCity()) {
					stmt.bindString(3, info.getCity());
				} else {
					stmt.bindNull(3);
				}
				if (null != info.getOperator()) {
					stmt.bindString(4, info.getOperator());
				} else {
					stmt.bindNull(4);
				}
				// The date column always gets the current device time in milliseconds, not a date
				// from info.
				stmt.bindLong(5, new Date().getTime());
				stmt.execute();
			} catch (Exception e) {
				LogUtil.logDebug("SohaoDao.replace 异常：");
				LogUtil.reportError(context, e.getMessage(), e);
			} finally {
				if (null != stmt) {
					try {
						stmt.close();
					} catch (Exception e) {
					}
				}
			}
		}
	}

	public static class AreaColumns {
		public static final String ID = "_id";
		public static final String PREFIX = "prefix";
		public static final String PROVINCE = "province";
		public static final String CITY = "city";
		public static final String OPERATOR = "operator";
		public static final String DATE = "date";
	}
}
