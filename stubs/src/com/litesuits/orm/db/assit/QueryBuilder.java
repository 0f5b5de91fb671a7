// Stand-in for LiteOrm (com.litesuits.orm): a SELECT on a model's table (where clause with parameters, order).
package com.litesuits.orm.db.assit;

/**
 * Unlike LiteOrm's QueryBuilder, this one has no column list, distinct, grouping or limit, so
 * callers get only a where clause and an order.
 */
public class QueryBuilder<T> {
    private final Class<T> tableClass;
    private final WhereBuilder whereBuilder;
    private String orderBy;

    public QueryBuilder(Class<T> tableClass) {
        this.tableClass = tableClass;
        this.whereBuilder = new WhereBuilder(tableClass);
    }

    public static <T> QueryBuilder<T> create(Class<T> tableClass) {
        return new QueryBuilder<>(tableClass);
    }

    public QueryBuilder<T> where(String sql, Object... args) {
        whereBuilder.where(sql, args);
        return this;
    }

    public QueryBuilder<T> whereEquals(String column, Object value) {
        whereBuilder.equals(column, value);
        return this;
    }

    /** ORDER BY column (ascending). */
    public QueryBuilder<T> orderBy(String column) {
        orderBy = column;
        return this;
    }

    /** Adds "column DESC" to the order. */
    public QueryBuilder<T> appendOrderDescBy(String column) {
        orderBy = (orderBy == null ? "" : orderBy + ", ") + column + " DESC";
        return this;
    }

    public Class<T> getQueryClass() {
        return tableClass;
    }

    public WhereBuilder getWhereBuilder() {
        return whereBuilder;
    }

    public String getOrderBy() {
        return orderBy;
    }
}
