// Stand-in for LiteOrm (com.litesuits.orm): conflict clause of an insert ("INSERT OR REPLACE").
package com.litesuits.orm.db.model;

public enum ConflictAlgorithm {
    Replace(" OR REPLACE ");

    final String sql;

    ConflictAlgorithm(String sql) {
        this.sql = sql;
    }

    public String getSql() {
        return sql;
    }
}
