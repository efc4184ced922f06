// Stand-in for Storm ORM's Selection (ru.noties.storm.query.a, a short name): a WHERE clause whose
// values are bound as parameters.
package ru.noties.storm.query;

import java.util.ArrayList;
import java.util.List;

public class a {

    final String where;
    final List<String> args;

    private a(String where, List<String> args) {
        this.where = where;
        this.args = args;
    }

    private static a compare(String column, String operator, Object value) {
        List<String> args = new ArrayList<String>();
        args.add(String.valueOf(value));
        return new a(column + " " + operator + " ?", args);
    }

    /** column = value */
    public static a a(String column, Object value) {
        return compare(column, "=", value);
    }

    /** column != value */
    public static a b(String column, Object value) {
        return compare(column, "!=", value);
    }

    /** this AND other */
    public a a(a other) {
        List<String> all = new ArrayList<String>(args);
        all.addAll(other.args);
        return new a("(" + where + ") AND (" + other.where + ")", all);
    }

    public static String where(a selection) {
        return selection == null ? null : selection.where;
    }

    public static String[] args(a selection) {
        return selection == null ? null : selection.args.toArray(new String[0]);
    }
}
