/*
 * Wraps raw SQL text so it can serve as a map key, with equality and hashing based only on that
 * text; setRawSql returns this for chaining.
 */
package com.welvitor.zsmart.jdbc.qdb.driver;

public class PreparedStatementKey {

    private String rawSql;

    public String getRawSql() {
        return rawSql;
    }

    public PreparedStatementKey setRawSql(String rawSql) {
        this.rawSql = rawSql;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PreparedStatementKey that = (PreparedStatementKey) o;

        // rawSql must be set before equals or hashCode is called, since both dereference it
        // directly.
        return rawSql.equals(that.rawSql);
    }

    @Override
    public int hashCode() {
        return rawSql.hashCode();
    }

    @Override
    public String toString() {
        return "PreparedStatementKey{" +
                "rawSql='" + rawSql + '\'' +
                '}';
    }

}
