// Stand-in for LitePal (not served): one SQLite database, a table per model class made from its
// fields (static, transient and @Column(ignore = true) fields left out), values as parameters.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.annotation.Column;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {
    private static Context context;
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> created = new HashSet<>();

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
        if (helper != null) helper.close();
        helper = null;
        created.clear();
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    public static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                Column column = field.getAnnotation(Column.class);
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic() || (column != null && column.ignore())) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == int.class || type == long.class || type == short.class || type == byte.class || type == boolean.class
                || type == Integer.class || type == Long.class || type == Short.class || type == Byte.class || type == Boolean.class) {
            return "integer";
        }
        if (type == float.class || type == double.class || type == Float.class || type == Double.class) return "real";
        return "text";
    }

    /** The database, with the model's table made on first use. */
    public static synchronized SQLiteDatabase getDatabase(Class<?> modelClass) {
        if (helper == null) {
            // The database name and version are fixed and onUpgrade does nothing, whereas LitePal
            // takes both from litepal.xml and alters tables when the version rises; here a table
            // is never changed once made, so a field added later gets no column, findAll skips it
            // and save() cannot write it.
            helper = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        if (created.add(modelClass)) {
            StringBuilder sql = new StringBuilder("create table if not exists " + tableName(modelClass) + " (id integer primary key autoincrement");
            for (Field field : columns(modelClass)) {
                if (!"id".equalsIgnoreCase(field.getName())) sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    /** All rows in id order, or only those with the given ids. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        StringBuilder where = null;
        String[] args = null;
        if (ids.length > 0) {
            where = new StringBuilder("id in (");
            args = new String[ids.length];
            for (int i = 0; i < ids.length; i++) {
                where.append(i == 0 ? "?" : ", ?");
                args[i] = String.valueOf(ids[i]);
            }
            where.append(')');
        }
        List<T> list = new ArrayList<>();
        try (Cursor cursor = getDatabase(modelClass).query(tableName(modelClass), null, where == null ? null : where.toString(), args, null, null, "id")) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            List<Field> fields = columns(modelClass);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index < 0 || cursor.isNull(index)) continue;
                    Class<?> type = field.getType();
                    // Fields of any other type, such as java.util.Date, which LitePal stores and
                    // reads back, keep their default value here.
                    if (type == long.class || type == Long.class) field.set(model, cursor.getLong(index));
                    else if (type == int.class || type == Integer.class) field.set(model, cursor.getInt(index));
                    else if (type == short.class || type == Short.class) field.set(model, cursor.getShort(index));
                    else if (type == byte.class || type == Byte.class) field.set(model, (byte) cursor.getInt(index));
                    else if (type == boolean.class || type == Boolean.class) field.set(model, cursor.getInt(index) != 0);
                    else if (type == double.class || type == Double.class) field.set(model, cursor.getDouble(index));
                    else if (type == float.class || type == Float.class) field.set(model, cursor.getFloat(index));
                    else if (type == String.class) field.set(model, cursor.getString(index));
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }

    /** Deletes the row with that id; returns how many rows went. */
    public static int delete(Class<?> modelClass, long id) {
        return getDatabase(modelClass).delete(tableName(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }
}
