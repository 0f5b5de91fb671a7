// Stand-in for LiteOrm (com.litesuits.orm): maps model classes to SQLite tables (one column per field,
// named by @Column or the field; nested objects as Gson JSON text) and creates the tables.
package com.litesuits.orm.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.google.gson.internal.UnsafeAllocator;
import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TableManager {
    private static final Gson GSON = new Gson();
    private final Set<String> checked = new HashSet<>();
    /** The database's own lock, so that a table check and a write never wait on each other. */
    private final Object lock;

    public TableManager(Object lock) {
        this.lock = lock;
    }

    /** Creates the table of clazz if it is missing, and adds columns an older table lacks. */
    public void checkOrCreateTable(SQLiteDatabase db, Class clazz) {
        synchronized (lock) {
            create(db, clazz);
        }
    }

    private void create(SQLiteDatabase db, Class clazz) {
        EntityTable table = EntityTable.of(clazz);
        if (!checked.add(table.name)) return;
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(q(table.name)).append(" (");
        for (int i = 0; i < table.columns.size(); i++) {
            Property p = table.columns.get(i);
            sql.append(i == 0 ? "" : ", ").append(q(p.column)).append(' ').append(p.sqlType);
            if (p == table.key) sql.append(" PRIMARY KEY");
        }
        db.execSQL(sql.append(')').toString());
        Set<String> existing = new HashSet<>();
        Cursor c = db.rawQuery("PRAGMA table_info(" + q(table.name) + ")", null);
        try {
            while (c.moveToNext()) existing.add(c.getString(c.getColumnIndex("name")));
        } finally {
            c.close();
        }
        for (Property p : table.columns) {
            if (!existing.contains(p.column)) {
                db.execSQL("ALTER TABLE " + q(table.name) + " ADD COLUMN " + q(p.column) + " " + p.sqlType);
            }
        }
    }

    public static String q(String name) {
        return "\"" + name + "\"";
    }

    public static class Property {
        final Field field;
        public final String column;
        final String sqlType;

        Property(Field field, String column) {
            this.field = field;
            this.column = column;
            Class<?> t = field.getType();
            if (t == String.class) sqlType = "TEXT";
            else if (t == float.class || t == double.class || t == Float.class || t == Double.class) sqlType = "REAL";
            else if (isInteger(t) || t == boolean.class || t == Boolean.class) sqlType = "INTEGER";
            else sqlType = "TEXT";
        }

        public Object get(Object entity) {
            try {
                return field.get(entity);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void put(ContentValues cv, Object entity) {
            Object v = get(entity);
            String k = q(column);
            if (v == null) cv.putNull(k);
            else if (v instanceof String) cv.put(k, (String) v);
            else if (v instanceof Boolean) cv.put(k, (Boolean) v ? 1 : 0);
            else if (v instanceof Float || v instanceof Double) cv.put(k, ((Number) v).doubleValue());
            else if (isInteger(v.getClass())) cv.put(k, ((Number) v).longValue());
            else cv.put(k, GSON.toJson(v, field.getGenericType()));
        }

        void read(Cursor c, int i, Object entity) throws IllegalAccessException {
            Class<?> t = field.getType();
            if (c.isNull(i)) {
                if (!t.isPrimitive()) field.set(entity, null);
                return;
            }
            Object v;
            if (t == String.class) v = c.getString(i);
            else if (t == int.class || t == Integer.class) v = c.getInt(i);
            else if (t == long.class || t == Long.class) v = c.getLong(i);
            else if (t == short.class || t == Short.class) v = c.getShort(i);
            else if (t == byte.class || t == Byte.class) v = (byte) c.getInt(i);
            else if (t == boolean.class || t == Boolean.class) v = c.getInt(i) != 0;
            else if (t == float.class || t == Float.class) v = c.getFloat(i);
            else if (t == double.class || t == Double.class) v = c.getDouble(i);
            else v = GSON.fromJson(c.getString(i), field.getGenericType());
            field.set(entity, v);
        }

        private static boolean isInteger(Class<?> t) {
            return t == int.class || t == long.class || t == short.class || t == byte.class
                    || t == Integer.class || t == Long.class || t == Short.class || t == Byte.class;
        }
    }

    public static class EntityTable {
        public final Class<?> type;
        public final String name;
        public final List<Property> columns = new ArrayList<>();
        /** @PrimaryKey field, else the column named "id" or "_id"; may be null. */
        public Property key;

        private EntityTable(Class<?> type) {
            this.type = type;
            Table t = type.getAnnotation(Table.class);
            name = t != null ? t.value() : type.getSimpleName();
            Set<String> names = new HashSet<>();
            for (Class<?> c = type; c != null && !c.getName().startsWith("java.") && !c.getName().startsWith("android."); c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                    Column col = f.getAnnotation(Column.class);
                    String column = col != null ? col.value() : f.getName();
                    if (!names.add(column)) continue;
                    f.setAccessible(true);
                    Property p = new Property(f, column);
                    columns.add(p);
                    if (f.isAnnotationPresent(PrimaryKey.class)) key = p;
                }
            }
            if (key == null) {
                for (Property p : columns) {
                    if (p.column.equals("id") || p.column.equals("_id")) {
                        key = p;
                        break;
                    }
                }
            }
        }

        /**
         * Builds a new EntityTable by reflection on every call, whereas LiteOrm's TableManager
         * keeps each class's EntityTable in a static map and reuses it.
         */
        public static EntityTable of(Class<?> type) {
            return new EntityTable(type);
        }

        public ContentValues toValues(Object entity) {
            ContentValues cv = new ContentValues();
            for (Property p : columns) p.put(cv, entity);
            return cv;
        }

        @SuppressWarnings("unchecked")
        public <T> T fromCursor(Cursor c) {
            try {
                T entity = newInstance();
                for (Property p : columns) {
                    int i = c.getColumnIndex(p.column);
                    if (i >= 0) p.read(c, i, entity);
                }
                return entity;
            } catch (Exception e) {
                throw new IllegalStateException("cannot read " + type.getName(), e);
            }
        }

        @SuppressWarnings("unchecked")
        private <T> T newInstance() throws Exception {
            try {
                Constructor<?> ctor = type.getDeclaredConstructor();
                ctor.setAccessible(true);
                return (T) ctor.newInstance();
            } catch (NoSuchMethodException e) {
                return (T) UnsafeAllocator.create().newInstance(type);
            }
        }
    }
}
