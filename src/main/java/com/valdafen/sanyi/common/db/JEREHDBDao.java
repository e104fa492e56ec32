/*
 * Maps plain Java objects to SQLite rows by reflection. Each call first resolves the object's
 * class to a cached TableInfo and, the first time that table is seen under the current helper,
 * runs CREATE TABLE IF NOT EXISTS; it then builds ContentValues or SQL from the cached field list.
 * The helper, the set of created table names and the per-class TableInfo map are static and shared
 * by all instances, while each instance keeps its own writable database handle. Reads go through
 * query, which builds a new instance for each cursor row and fills it through the column-to-field
 * map. Operations that need a key return false, 0 or null when the class has no primaryKey field.
 */
package com.valdafen.sanyi.common.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valdafen.sanyi.common.db.inter.IDBDao;
import com.valdafen.sanyi.common.utils.JEREHCommonStrTools;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 实体对象的 SQLite 存取（Android 自带的 SQLite API）。
 * <ul>
 * <li>表名 = replaceXHX(类的简单名)，列名 = replaceXHX(字段名)，例如 DataFileModel.dirId →
 * data_file_model.dir_id。</li>
 * <li>列取自类及其父类中非 static 的 String、基本类型及其包装类字段（boolean 存 0/1）；
 * List、嵌套对象等字段和名为 primaryKey 的字段不存。</li>
 * <li>表在第一次用到时按字段建立。</li>
 * <li>主键：类中名为 primaryKey 的字段（static 或实例字段均可）的值是主键字段名，例如
 * "modelId" 或 "dir_id"。没有 primaryKey 的类每次保存都插入新行。</li>
 * </ul>
 */
public class JEREHDBDao implements IDBDao {
    private static final String DB_NAME = "jereh.db";
    private static final int DB_VERSION = 1;

    /**
     * The application context the current helper was built for. A different context object makes
     * openHelper build a new helper and forget the created tables.
     */
    private static Context helperContext;
    private static SQLiteOpenHelper helper;
    /**
     * Names of tables already created through the current helper, so that ensureTable issues
     * CREATE only once per table. The set is cleared whenever the helper is replaced.
     */
    private static final Set<String> createdTables = new HashSet<String>();
    /**
     * One TableInfo per entity class, built once and never cleared. It depends only on the class,
     * not on the database.
     */
    private static final Map<Class<?>, TableInfo> tableInfos = new HashMap<Class<?>, TableInfo>();

    /**
     * Taken from the shared helper when the instance is built; every method of this instance runs
     * against it.
     */
    private final SQLiteDatabase db;

    public JEREHDBDao(Context context) {
        // getApplicationContext returns the same Application object for every Activity. This keeps
        // the identity check in openHelper from rebuilding the helper on each new screen.
        db = openHelper(context.getApplicationContext()).getWritableDatabase();
    }

    private static synchronized SQLiteOpenHelper openHelper(Context appContext) {
        // A replaced helper may open a database that lacks the tables, so the remembered table
        // names are dropped and CREATE runs again on next use.
        if (helper == null || helperContext != appContext) {
            helperContext = appContext;
            createdTables.clear();
            helper = new SQLiteOpenHelper(appContext, DB_NAME, null, DB_VERSION) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // 表按实体类在用到时建立
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper;
    }

    @Override
    public long insert(Object object) {
        TableInfo info = ensureTable(object.getClass());
        // Writes every column, with null fields written as NULL. The key column gets whatever
        // value the object holds, since nothing is generated here. SQLiteDatabase.insert returns
        // the new row id, or -1 on error.
        return db.insert(quote(info.table), null, toValues(info, object));
    }

    @Override
    public boolean update(Object object) {
        TableInfo info = ensureTable(object.getClass());
        if (info.keyField == null) {
            return false;
        }
        // keyValue passes the key as text. SQLite applies the INTEGER column's affinity to the
        // bound string, so a key of 5 matches the argument "5". The result is true only if at
        // least one row changed.
        return db.update(quote(info.table), toValues(info, object), quote(info.keyColumn) + " = ?",
                new String[]{keyValue(info, object)}) > 0;
    }

    @Override
    public boolean delete(Object object) {
        TableInfo info = ensureTable(object.getClass());
        if (info.keyField == null) {
            return false;
        }
        return db.delete(quote(info.table), quote(info.keyColumn) + " = ?", new String[]{keyValue(info, object)}) > 0;
    }

    @Override
    public boolean exists(Object object) {
        TableInfo info = ensureTable(object.getClass());
        // A null key counts as "not stored", so JEREHDBService.saveOrUpdate inserts such objects
        // instead of updating them.
        String key = info.keyField == null ? null : keyValue(info, object);
        if (key == null) {
            return false;
        }
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + quote(info.table) + " WHERE " + quote(info.keyColumn) + " = ?",
                new String[]{key});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * where 中的各条件以 AND 相连；where 为 null 或空时统计整张表。
     */
    @Override
    public int getCount(String tableName, String[] where) {
        // The where entries are pasted in as raw SQL, so callers must quote their own values;
        // {"dir_id = 3", "type = 'a'"} becomes WHERE dir_id = 3 AND type = 'a'. tableName is taken
        // as given and no table is created here, so counting a table that was never created fails
        // with an SQLite error.
        StringBuilder sql = new StringBuilder("SELECT COUNT(*) FROM ").append(quote(tableName));
        if (where != null && where.length > 0) {
            sql.append(" WHERE ");
            for (int i = 0; i < where.length; i++) {
                if (i > 0) {
                    sql.append(" AND ");
                }
                sql.append(where[i]);
            }
        }
        Cursor cursor = db.rawQuery(sql.toString(), null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * where 不含 WHERE 关键字，可以为 null。
     */
    @Override
    public List<?> findAllData(Class<?> c, String where) {
        return listByPage(c, where, null, 0, 0);
    }

    @Override
    public int getMax(Class<?> c) {
        TableInfo info = ensureTable(c);
        if (info.keyField == null) {
            return 0;
        }
        // On an empty table MAX yields a single row that holds NULL, so moveToFirst still
        // succeeds.
        Cursor cursor = db.rawQuery("SELECT MAX(" + quote(info.keyColumn) + ") FROM " + quote(info.table), null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    @Override
    public boolean truncate(Class<?> c) {
        TableInfo info = ensureTable(c);
        // A null where clause removes every row but keeps the table. The method reports true
        // whatever the number of rows removed.
        db.delete(quote(info.table), null, null);
        return true;
    }

    @Override
    public Object findSingleData(Class<?> c, String id) {
        TableInfo info = ensureTable(c);
        if (info.keyField == null) {
            return null;
        }
        // The id is bound as a string and compared the same way as in update.
        List<?> list = query(c, "SELECT * FROM " + quote(info.table) + " WHERE " + quote(info.keyColumn) + " = ? LIMIT 1",
                new String[]{id});
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 一页数据：where 不含 WHERE 关键字，orderBy 不含 ORDER BY，二者都可以为 null；
     * page 从 1 开始；pageSize 为 0 时不分页。
     */
    public List<?> listByPage(Class<?> c, String where, String orderBy, int pageSize, int page) {
        TableInfo info = ensureTable(c);
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(quote(info.table));
        if (where != null && where.trim().length() > 0) {
            sql.append(" WHERE ").append(where);
        }
        if (orderBy != null && orderBy.trim().length() > 0) {
            sql.append(" ORDER BY ").append(orderBy);
        }
        if (pageSize > 0) {
            // Example: pageSize 20 and page 3 give LIMIT 20 OFFSET 40. A page of 0 or below is
            // treated as page 1, and the long cast keeps the product from overflowing int. With
            // pageSize 0, page is ignored.
            sql.append(" LIMIT ").append(pageSize).append(" OFFSET ").append((long) Math.max(page - 1, 0) * pageSize);
        }
        return query(c, sql.toString(), null);
    }

    /**
     * 执行完整的 SELECT 语句，把每行转成 c 的对象（可修改的列表）。
     */
    public List<?> query(Class<?> c, String sql, String[] args) {
        // Called even though sql is complete, so that the table exists before the statement runs
        // and the TableInfo is available for mapping rows.
        TableInfo info = ensureTable(c);
        List<Object> list = new ArrayList<Object>();
        Cursor cursor = db.rawQuery(sql, args);
        try {
            while (cursor.moveToNext()) {
                list.add(fromCursor(info, cursor));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * The TableInfo is built outside the lock. The table name is recorded only after execSQL
     * succeeds, so a failed CREATE is tried again on the next call.
     */
    private TableInfo ensureTable(Class<?> c) {
        TableInfo info = tableInfo(c);
        synchronized (createdTables) {
            if (!createdTables.contains(info.table)) {
                // Tables are only created, never altered. A field added to an entity later has no
                // column in a table that already exists. No PRIMARY KEY or UNIQUE constraint is
                // declared, so insert can store two rows with the same key, and update and delete
                // then match both.
                StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(info.table)).append(" (");
                for (int i = 0; i < info.columns.size(); i++) {
                    Field field = info.columns.get(i);
                    if (i > 0) {
                        sql.append(", ");
                    }
                    sql.append(quote(column(field))).append(' ').append(sqlType(field.getType()));
                }
                sql.append(")");
                db.execSQL(sql.toString());
                createdTables.add(info.table);
            }
        }
        return info;
    }

    private static TableInfo tableInfo(Class<?> c) {
        // Building under the lock means the reflection runs at most once per class. If the
        // TableInfo constructor throws, nothing is cached and the next use tries again.
        synchronized (tableInfos) {
            TableInfo info = tableInfos.get(c);
            if (info == null) {
                info = new TableInfo(c);
                tableInfos.put(c, info);
            }
            return info;
        }
    }

    /**
     * Conversion rules: Boolean becomes 1 or 0, Float and Double become double, and other Numbers
     * become long (Short 3 becomes 3L). isColumnType admits no char or Character fields, so the
     * final toString branch only sees Strings.
     */
    private static ContentValues toValues(TableInfo info, Object object) {
        ContentValues values = new ContentValues();
        for (Field field : info.columns) {
            Object value;
            try {
                value = field.get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            String col = column(field);
            if (value == null) {
                values.putNull(col);
            } else if (value instanceof Boolean) {
                // SQLite has no boolean type; fromCursor reads this value back as getInt != 0.
                values.put(col, ((Boolean) value) ? 1 : 0);
            } else if (value instanceof Double || value instanceof Float) {
                values.put(col, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                values.put(col, ((Number) value).longValue());
            } else {
                values.put(col, value.toString());
            }
        }
        return values;
    }

    /**
     * The result comes from the class's no-argument constructor. Result columns are matched to
     * fields by name, so columns such as COUNT(*) or aliases that match no field are skipped, and
     * NULL values leave the field at its constructed default.
     */
    private static Object fromCursor(TableInfo info, Cursor cursor) {
        Object bean = info.newInstance();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            Field field = info.byColumn.get(cursor.getColumnName(i));
            if (field == null || cursor.isNull(i)) {
                continue;
            }
            Class<?> type = field.getType();
            Object value;
            if (type == String.class) {
                value = cursor.getString(i);
            } else if (type == int.class || type == Integer.class) {
                value = cursor.getInt(i);
            } else if (type == long.class || type == Long.class) {
                value = cursor.getLong(i);
            } else if (type == double.class || type == Double.class) {
                value = cursor.getDouble(i);
            } else if (type == float.class || type == Float.class) {
                value = cursor.getFloat(i);
            } else if (type == short.class || type == Short.class) {
                value = cursor.getShort(i);
            } else if (type == byte.class || type == Byte.class) {
                value = (byte) cursor.getInt(i);
            } else {
                // Only boolean and Boolean fields reach this branch, because isColumnType admits
                // only String, the listed numeric types and these two.
                value = cursor.getInt(i) != 0;
            }
            try {
                field.set(bean, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return bean;
    }

    /**
     * Returns null when the key field is unset, which exists treats as "not stored".
     */
    private static String keyValue(TableInfo info, Object object) {
        try {
            Object value = info.keyField.get(object);
            return value == null ? null : value.toString();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String column(Field field) {
        return JEREHCommonStrTools.replaceXHX(field.getName());
    }

    /**
     * Double quotes let names that are SQL keywords, such as order or group, serve as table and
     * column names.
     */
    private static String quote(String name) {
        return "\"" + name + "\"";
    }

    /**
     * boolean, byte, short, int, long and their wrappers are all stored as INTEGER.
     */
    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        return "INTEGER";
    }

    private static boolean isColumnType(Class<?> type) {
        // && binds tighter than ||, so the primitive test reads as "primitive and not char".
        // Character is not listed either, so char fields are never stored.
        return type == String.class || type.isPrimitive() && type != char.class || type == Integer.class
                || type == Long.class || type == Double.class || type == Float.class || type == Short.class
                || type == Byte.class || type == Boolean.class;
    }

    /**
     * 一个实体类对应的表：表名、列字段与主键。
     */
    private static class TableInfo {
        final Class<?> type;
        final String table;
        final List<Field> columns = new ArrayList<Field>();
        final Map<String, Field> byColumn = new HashMap<String, Field>();
        Field keyField;
        String keyColumn;

        /**
         * Walks from the class up to, but not including, Object, so subclass fields come first. A
         * superclass field whose column name is already taken is skipped. If several classes
         * declare primaryKey, the most derived one wins. Transient fields are skipped as well.
         */
        TableInfo(Class<?> type) {
            this.type = type;
            this.table = JEREHCommonStrTools.replaceXHX(type.getSimpleName());
            Field primaryKey = null;
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if ("primaryKey".equals(field.getName())) {
                        if (primaryKey == null) {
                            primaryKey = field;
                        }
                        continue;
                    }
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || !isColumnType(field.getType()) || byColumn.containsKey(column(field))) {
                        continue;
                    }
                    field.setAccessible(true);
                    columns.add(field);
                    byColumn.put(column(field), field);
                }
            }
            if (primaryKey != null) {
                primaryKey.setAccessible(true);
                try {
                    // A static primaryKey is read with a null receiver. An instance primaryKey is
                    // read from a fresh object, so its field initializer supplies the name. The
                    // name goes through the same replaceXHX as field names, so it can be looked up
                    // in byColumn.
                    Object keyName = primaryKey.get(Modifier.isStatic(primaryKey.getModifiers()) ? null : newInstance());
                    if (keyName != null) {
                        keyColumn = JEREHCommonStrTools.replaceXHX(keyName.toString());
                        keyField = byColumn.get(keyColumn);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                // Thrown when primaryKey is null or names a field that is not stored, such as a
                // List field. The error appears on the first use of the class and again on each
                // later use, because the TableInfo is never cached.
                if (keyField == null) {
                    throw new IllegalStateException(type.getName() + ".primaryKey names no stored field");
                }
            }
        }

        /**
         * Needs a no-argument constructor of any visibility. If there is none, or it throws, the
         * failure is wrapped in an IllegalStateException.
         */
        Object newInstance() {
            try {
                Constructor<?> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create " + type.getName(), e);
            }
        }
    }
}
