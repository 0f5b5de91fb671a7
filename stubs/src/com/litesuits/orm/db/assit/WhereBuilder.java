// Stand-in for LiteOrm (com.litesuits.orm): a WHERE clause of a model's table, values kept as parameters.
package com.litesuits.orm.db.assit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WhereBuilder {
    private final Class tableClass;
    private final StringBuilder where = new StringBuilder();
    private final List<Object> args = new ArrayList<>();

    public WhereBuilder(Class tableClass) {
        this.tableClass = tableClass;
    }

    public static WhereBuilder create(Class tableClass) {
        return new WhereBuilder(tableClass);
    }

    /** Appends "sql" (joined to an earlier condition with AND); its "?" take args in order. */
    public WhereBuilder where(String sql, Object... args) {
        if (where.length() > 0) where.append(" AND ");
        where.append(sql);
        if (args != null) this.args.addAll(Arrays.asList(args));
        return this;
    }

    public WhereBuilder equals(String column, Object value) {
        return where(column + "=?", value);
    }

    public Class getTableClass() {
        return tableClass;
    }

    /** The condition, or null when none was given. */
    public String getWhere() {
        return where.length() == 0 ? null : where.toString();
    }

    public String[] getArgs() {
        String[] out = new String[args.size()];
        for (int i = 0; i < out.length; i++) {
            Object v = args.get(i);
            out[i] = v instanceof Boolean ? ((Boolean) v ? "1" : "0") : String.valueOf(v);
        }
        return out;
    }
}
