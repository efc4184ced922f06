// Stand-in for Storm ORM's DatabaseManager (ru.noties.storm.f_2, a short name): the SQLite database
// whose tables are made from the annotated entity classes, with the row mapping the other Storm
// stand-ins use.
package ru.noties.storm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.noties.storm.a.b;
import ru.noties.storm.a.d;
import ru.noties.storm.a.g;
import ru.noties.storm.a.h;
import ru.noties.storm.a.i;
import ru.noties.storm.a.j;
import ru.noties.storm.query.a;

public class f_2 {

    private final SQLiteOpenHelper helper;
    private final Map<Class<?>, List<Field>> tables = new HashMap<Class<?>, List<Field>>();
    private SQLiteDatabase db;

    public f_2(Context context, String name, int version, final Class<?>[] classes) {
        for (Class<?> type : classes) {
            List<Field> columns = new ArrayList<Field>();
            for (Field field : type.getDeclaredFields()) {
                if (field.getAnnotation(b.class) == null) continue;
                sqlType(field);
                field.setAccessible(true);
                columns.add(field);
            }
            tables.put(type, columns);
        }
        helper = new SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (Class<?> type : classes) createTable(db, type);
            }

            /** Creates the tables and adds the columns marked as new since the old version. */
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                for (Class<?> type : classes) {
                    h newTable = type.getAnnotation(h.class);
                    if (newTable != null && newTable.a() > oldVersion) {
                        createTable(db, type);
                        continue;
                    }
                    for (Field field : tables.get(type)) {
                        g newColumn = field.getAnnotation(g.class);
                        if (newColumn != null && newColumn.a() > oldVersion)
                            db.execSQL("ALTER TABLE " + table(type) + " ADD COLUMN " + columnDef(field));
                    }
                }
            }
        };
    }

    /** Opens the database. */
    public void a() {
        db = helper.getWritableDatabase();
    }

    /** Whether the database is open. */
    public boolean c() {
        return db != null && db.isOpen();
    }

    /** Whether a row matches (any row, for a null selection). */
    public boolean a(Class<?> type, a selection) {
        return DatabaseUtils.queryNumEntries(db, table(type), a.where(selection), a.args(selection)) > 0;
    }

    /** Sets the given column values on the matching rows; returns how many changed. */
    public int a(Class<?> type, a selection, ContentValues values) {
        return db.update(table(type), values, a.where(selection), a.args(selection));
    }

    /** The sum of a column over the matching rows (0 for none). */
    public int a(Class<?> type, String column, a selection) {
        String value = aggregate("SUM", type, column, selection);
        return value == null ? 0 : Integer.parseInt(value);
    }

    /** The largest value of a column over the matching rows, or null. */
    public String b(Class<?> type, String column, a selection) {
        return aggregate("MAX", type, column, selection);
    }

    /** The smallest value of a column over the matching rows, or null. */
    public String c(Class<?> type, String column, a selection) {
        return aggregate("MIN", type, column, selection);
    }

    private String aggregate(String function, Class<?> type, String column, a selection) {
        String where = a.where(selection);
        return DatabaseUtils.stringForQuery(db, "SELECT " + function + "(" + column + ") FROM " + table(type)
                + (where == null ? "" : " WHERE " + where), a.args(selection));
    }

    SQLiteDatabase database() {
        return db;
    }

    long insert(Object entity) {
        return db.insertOrThrow(table(entity.getClass()), null, values(entity));
    }

    int update(Object entity, a selection) {
        return db.update(table(entity.getClass()), values(entity), a.where(selection), a.args(selection));
    }

    int delete(Class<?> type, a selection) {
        return db.delete(table(type), a.where(selection), a.args(selection));
    }

    <T> List<T> query(Class<T> type, a selection, String limit) {
        List<T> result = new ArrayList<T>();
        Cursor cursor = db.query(table(type), null, a.where(selection), a.args(selection), null, null, null, limit);
        try {
            while (cursor.moveToNext()) {
                T entity = s.create(type);
                for (Field field : columns(type)) {
                    int index = cursor.getColumnIndexOrThrow(field.getName());
                    if (cursor.isNull(index)) continue;
                    Class<?> t = field.getType();
                    field.set(entity, t == String.class ? cursor.getString(index)
                            : t == int.class ? (Object) cursor.getInt(index)
                            : t == long.class ? (Object) cursor.getLong(index)
                            : (Object) cursor.getDouble(index));
                }
                result.add(entity);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return result;
    }

    /** The entity's column values; null fields are left out, so an insert gives them the column default. */
    private ContentValues values(Object entity) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(entity.getClass())) {
                Object value = field.get(entity);
                if (value == null) continue;
                if (value instanceof String) values.put(field.getName(), (String) value);
                else if (value instanceof Integer) values.put(field.getName(), (Integer) value);
                else if (value instanceof Long) values.put(field.getName(), (Long) value);
                else values.put(field.getName(), (Double) value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private List<Field> columns(Class<?> type) {
        List<Field> columns = tables.get(type);
        if (columns == null) throw new IllegalArgumentException(type + " is not a table of this database");
        return columns;
    }

    private void createTable(SQLiteDatabase db, Class<?> type) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table(type)).append(" (");
        List<Field> columns = tables.get(type);
        for (int n = 0; n < columns.size(); n++)
            sql.append(n == 0 ? "" : ", ").append(columnDef(columns.get(n)));
        db.execSQL(sql.append(")").toString());
    }

    private static String table(Class<?> type) {
        j table = type.getAnnotation(j.class);
        return table != null ? table.a() : type.getSimpleName();
    }

    private static String columnDef(Field field) {
        d value = field.getAnnotation(d.class);
        return field.getName() + " " + sqlType(field)
                + (field.getAnnotation(i.class) != null ? " PRIMARY KEY" : "")
                + (value != null ? " DEFAULT " + DatabaseUtils.sqlEscapeString(value.a()) : "");
    }

    private static String sqlType(Field field) {
        Class<?> t = field.getType();
        if (t == String.class) return "TEXT";
        if (t == int.class || t == long.class) return "INTEGER";
        if (t == double.class) return "REAL";
        throw new IllegalArgumentException("unsupported column type " + t + " of " + field);
    }
}
