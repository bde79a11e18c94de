/*
 * Caches prepared statements by PreparedStatementKey in a bounded least-recently-used map and
 * counts hits, misses, inserts, closes and removals. put stores a statement and closes any
 * different statement it replaces. get looks up a key, which also marks it as recently used.
 * PSCache drops and closes the least recently used entry once the limit is passed, and clear
 * closes every entry. Every discarded statement goes through close, which closes the JDBC
 * statement and lowers the live count psCount.
 */
package com.welvitor.zsmart.jdbc.qdb.driver;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class QDBPreparedStatementPool {

    protected final Counter psHitCount = new Counter();
    protected final Counter psMissCount = new Counter();
    protected final Counter psClosedCount = new Counter();
    protected final Counter psRemoveCount = new Counter();
    protected final Counter psInputCount = new Counter();

    protected final Counter psCount = new Counter();
    private PSCache cache;

    public QDBPreparedStatementPool(int maxSize) {
        // A zero or negative size falls back to 16.
        if (maxSize <= 0) {
            //set 16 as the default max pool size
            maxSize = 16;
        }
        this.cache = new PSCache(maxSize);
    }

    public void put(QDBCachedPreparedStatement ps) {
        QDBDriverLogger.debug("enter cache {" + ps.getPreparedStatementKey() + "}");
        psInputCount.increment();
        QDBCachedPreparedStatement old = this.cache.put(ps.getPreparedStatementKey(), ps);
        if (old == null) {
            psCount.increment();
        }
        // Say key K holds statement A and B is put under K. psCount rises here and falls in
        // close(A), so it stays the same while psClosedCount grows by one. Putting the same
        // instance again changes no counter.
        if (old != null && old != ps) {
            psCount.increment();
            close(old);
        }
    }

    public QDBCachedPreparedStatement get(PreparedStatementKey key) {
        QDBCachedPreparedStatement ps = this.cache.get(key);
        if (ps == null) {
            psMissCount.increment();
        } else {
            psHitCount.increment();
        }

        return ps;
    }

    public void close(QDBCachedPreparedStatement ps) {
        QDBDriverLogger.debug("exit cache {" + ps.getPreparedStatementKey() + "}");
        // A failed close is only logged, so the counters below are updated either way.
        try {
            ps.getPreparedStatement().close();
        } catch (SQLException e) {
            //ignore the exception
            QDBDriverLogger.info(e.getMessage(), e);
        }
        psCount.decrement();
        psClosedCount.increment();
    }

    public void clear() {
        Iterator<Map.Entry<PreparedStatementKey, QDBCachedPreparedStatement>> iterator;
        iterator = this.cache.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<PreparedStatementKey, QDBCachedPreparedStatement> next = iterator.next();
            close(next.getValue());
            // Removing through the iterator keeps the walk from failing with
            // ConcurrentModificationException.
            iterator.remove();
            psRemoveCount.increment();
        }
    }

    public final class PSCache extends LinkedHashMap<PreparedStatementKey, QDBCachedPreparedStatement> {

        private int maxSize;

        public PSCache(int maxSize) {
            // With access order set to true, get moves an entry to the newest end, so the eldest
            // entry is the least recently used one.
            super(maxSize, 0.75f, true);
            this.maxSize = maxSize;
        }

        protected boolean removeEldestEntry(Map.Entry<PreparedStatementKey, QDBCachedPreparedStatement> eldest) {
            // LinkedHashMap calls this after each insertion. With maxSize 2, adding a third key
            // gives size 3, so the eldest statement is closed and dropped. At most one entry goes
            // per insertion, so lowering the limit shrinks the map by only one entry per later
            // put.
            boolean removeIt = (size() > maxSize);
            if (removeIt) {
                close(eldest.getValue());
                psRemoveCount.increment();
            }
            return removeIt;
        }

        public int getMaxSize() {
            return maxSize;
        }

        public void setMaxSize(int maxSize) {
            this.maxSize = maxSize;
        }

    }

    @Override
    public String toString() {
        return "QDBPreparedStatementPool{" +
                "psHitCount=" + psHitCount +
                ", psMissCount=" + psMissCount +
                ", psClosedCount=" + psClosedCount +
                ", psInputCount=" + psInputCount +
                ", psRemoveCount=" + psRemoveCount +
                ", psCount=" + psCount +
                ", maxSize=" + cache.getMaxSize() +
                '}';
    }


    public static class Counter {
        private long n;
        public void increment() {
            n++;
        }
        public void decrement() {
            n--;
        }
        public String toString() {
            return Long.toString(n);
        }
    }

}
