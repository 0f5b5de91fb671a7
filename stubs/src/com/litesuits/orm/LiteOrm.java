// Stand-in for LiteOrm (com.litesuits.orm): stores, queries, updates and deletes annotated model objects
// in an SQLite database of the app (android.database.sqlite); tables are created on first use.
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.litesuits.orm.db.TableManager;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.WhereBuilder;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import java.util.ArrayList;
import java.util.Collection;

import static com.litesuits.orm.db.TableManager.q;

/**
 * Opens the database at a fixed version 1 with empty create and upgrade hooks, so unlike LiteOrm's
 * DataBaseConfig there is no version or upgrade listener to set; tables come from TableManager on
 * each call.
 */
public class LiteOrm {
    private final SQLiteOpenHelper helper;
    private final TableManager tableManager = new TableManager(this);

    private LiteOrm(Context context, String dbName) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        helper = new SQLiteOpenHelper(app, dbName, null, 1) {
            @Override public void onCreate(SQLiteDatabase db) {
            }

            @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static LiteOrm newSingleInstance(Context context, String dbName) {
        return new LiteOrm(context, dbName);
    }

    /** Same as newSingleInstance: the models here hold no relations to cascade. */
    public static LiteOrm newCascadeInstance(Context context, String dbName) {
        return new LiteOrm(context, dbName);
    }

    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    public TableManager getTableManager() {
        return tableManager;
    }

    private SQLiteDatabase db(Class type) {
        SQLiteDatabase db = getWritableDatabase();
        tableManager.checkOrCreateTable(db, type);
        return db;
    }

    public long insert(Object entity) {
        return insert(entity, null);
    }

    public int insert(Collection<?> entities) {
        return insert(entities, null);
    }

    /** Returns the row id, or -1 when the row could not be inserted (e.g. its key exists). */
    public synchronized long insert(Object entity, ConflictAlgorithm conflict) {
        if (entity instanceof Collection) return insert((Collection<?>) entity, conflict);
        TableManager.EntityTable table = TableManager.EntityTable.of(entity.getClass());
        SQLiteDatabase db = db(entity.getClass());
        ContentValues cv = table.toValues(entity);
        // Only Replace is honored here; any other algorithm, such as Ignore or Abort, falls back
        // to a plain insert, whereas LiteOrm writes the chosen algorithm into the statement.
        return conflict == ConflictAlgorithm.Replace
                ? db.insertWithOnConflict(q(table.name), null, cv, SQLiteDatabase.CONFLICT_REPLACE)
                : db.insert(q(table.name), null, cv);
    }

    public synchronized int insert(Collection<?> entities, ConflictAlgorithm conflict) {
        if (entities == null || entities.isEmpty()) return 0;
        SQLiteDatabase db = db(entities.iterator().next().getClass());
        int n = 0;
        db.beginTransaction();
        try {
            for (Object e : entities) {
                if (insert(e, conflict) != -1) n++;
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return n;
    }

    /** Updates the row with the entity's primary key; 0 when none matches or the class has no key. */
    public synchronized int update(Object entity) {
        TableManager.EntityTable table = TableManager.EntityTable.of(entity.getClass());
        if (table.key == null) return 0;
        return db(entity.getClass()).update(q(table.name), table.toValues(entity), q(table.key.column) + "=?",
                new String[]{String.valueOf(table.key.get(entity))});
    }

    public synchronized int delete(WhereBuilder where) {
        TableManager.EntityTable table = TableManager.EntityTable.of(where.getTableClass());
        return db(where.getTableClass()).delete(q(table.name), where.getWhere(), where.getArgs());
    }

    /** Deletes every row of the class's table. */
    public synchronized int delete(Class type) {
        return db(type).delete(q(TableManager.EntityTable.of(type).name), null, null);
    }

    public int deleteAll(Class type) {
        return delete(type);
    }

    public <T> ArrayList<T> query(Class<T> type) {
        return query(QueryBuilder.create(type));
    }

    public synchronized <T> ArrayList<T> query(QueryBuilder<T> qb) {
        TableManager.EntityTable table = TableManager.EntityTable.of(qb.getQueryClass());
        Cursor c = select("*", table, qb);
        ArrayList<T> list = new ArrayList<>();
        try {
            while (c.moveToNext()) list.add(table.<T>fromCursor(c));
        } finally {
            c.close();
        }
        return list;
    }

    public long queryCount(Class type) {
        return queryCount(QueryBuilder.create(type));
    }

    public synchronized long queryCount(QueryBuilder qb) {
        Cursor c = select("COUNT(*)", TableManager.EntityTable.of(qb.getQueryClass()), qb);
        try {
            return c.moveToFirst() ? c.getLong(0) : 0;
        } finally {
            c.close();
        }
    }

    private Cursor select(String what, TableManager.EntityTable table, QueryBuilder qb) {
        WhereBuilder where = qb.getWhereBuilder();
        // Only the where clause and the order go into the SQL here, while LiteOrm's query builder
        // can also add columns, distinct, group-by, having and limit.
        String sql = "SELECT " + what + " FROM " + q(table.name)
                + (where.getWhere() != null ? " WHERE " + where.getWhere() : "")
                + (qb.getOrderBy() != null ? " ORDER BY " + qb.getOrderBy() : "");
        return db(table.type).rawQuery(sql, where.getArgs());
    }
}
