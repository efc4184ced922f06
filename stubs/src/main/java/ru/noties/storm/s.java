// Stand-in for Storm ORM's Storm (ru.noties.storm.s, a short name): holds the application context
// and the registered instance creators, and hands out the insert, delete, update and select
// operations on a database.
package ru.noties.storm;

import android.content.Context;
import android.database.SQLException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.noties.storm.exc.StormException;
import ru.noties.storm.query.a;

public final class s {

    private static final s INSTANCE = new s();

    private final Map<Class<?>, m<?>> creators = new HashMap<Class<?>, m<?>>();
    private Context context;

    public static s a() {
        return INSTANCE;
    }

    /** Keeps the context the databases are opened with; debug changes nothing here. */
    public void a(Context context, boolean debug) {
        this.context = context;
    }

    public <T> void a(Class<T> type, m<T> creator) {
        creators.put(type, creator);
    }

    /** The context given to a(Context, boolean). */
    public static Context c() {
        return INSTANCE.context;
    }

    @SuppressWarnings("unchecked")
    static <T> T create(Class<T> type) {
        m<T> creator = (m<T>) INSTANCE.creators.get(type);
        if (creator == null) throw new IllegalStateException("no instance creator registered for " + type);
        return creator.b(type);
    }

    public static Insert a(f_2 db) {
        return new Insert(db);
    }

    public static Delete b(f_2 db) {
        return new Delete(db);
    }

    public static Update c(f_2 db) {
        return new Update(db);
    }

    public static Select d(f_2 db) {
        return new Select(db);
    }

    public static final class Insert {
        private final f_2 db;

        Insert(f_2 db) {
            this.db = db;
        }

        /** Inserts one row; returns its row id. */
        public long a_(Object entity) throws StormException {
            try {
                return db.insert(entity);
            } catch (SQLException e) {
                throw new StormException(e);
            }
        }

        /** Inserts every entity of the list, all or none. */
        public void a_(List<?> entities) throws StormException {
            SQLException failure = null;
            android.database.sqlite.SQLiteDatabase sqlite = db.database();
            sqlite.beginTransaction();
            try {
                for (Object entity : entities) db.insert(entity);
                sqlite.setTransactionSuccessful();
            } catch (SQLException e) {
                failure = e;
            } finally {
                sqlite.endTransaction();
            }
            if (failure != null) throw new StormException(failure);
        }

        /** Inserts one row; the two flags ask nothing more of this stand-in. */
        public long a(Object entity, boolean notify, boolean setPrimaryKey) throws StormException {
            return a_(entity);
        }
    }

    public static final class Delete {
        private final f_2 db;

        Delete(f_2 db) {
            this.db = db;
        }

        /** Deletes every row of the table. */
        public int a(Class<?> type) throws StormException {
            return a(type, null);
        }

        public int a(Class<?> type, a selection) throws StormException {
            try {
                return db.delete(type, selection);
            } catch (SQLException e) {
                throw new StormException(e);
            }
        }
    }

    public static final class Update {
        private final f_2 db;

        Update(f_2 db) {
            this.db = db;
        }

        /** Writes the entity's non-null fields to the matching rows. */
        public int a(Object entity, a selection) throws StormException {
            try {
                return db.update(entity, selection);
            } catch (SQLException e) {
                throw new StormException(e);
            }
        }
    }

    public static final class Select {
        private final f_2 db;

        Select(f_2 db) {
            this.db = db;
        }

        /** Every row. */
        public <T> List<T> a(Class<T> type) {
            return db.query(type, null, null);
        }

        /** The first matching row, or null. */
        public <T> T a(Class<T> type, a selection) {
            List<T> rows = db.query(type, selection, "1");
            return rows.isEmpty() ? null : rows.get(0);
        }

        /** Every matching row, or null when no row matches. */
        public <T> List<T> b(Class<T> type, a selection) {
            List<T> rows = db.query(type, selection, null);
            return rows.isEmpty() ? null : rows;
        }
    }
}
