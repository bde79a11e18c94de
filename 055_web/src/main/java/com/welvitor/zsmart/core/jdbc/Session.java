package com.welvitor.zsmart.core.jdbc;

import com.welvitor.zsmart.core.exception.BaseAppException;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * One database connection and its transaction. beginTrans/commitTrans/releaseTrans nest: only
 * the outermost commit commits, a release without its commit rolls the whole transaction back,
 * and the outermost release closes the connection and unbinds the session from its thread.
 */
public class Session {

    private final String dbName;

    private Connection conn;

    /**
     * Nesting level of beginTrans; 0 means outside a transaction.
     */
    private int depth;

    /**
     * The depth at which commitTrans was last called; -1 means no commit since the last release.
     */
    private int committedDepth = -1;

    /**
     * Once set, the outermost commit is skipped and close() rolls back.
     */
    private boolean rollbackOnly;

    Session(String dbName) {
        this.dbName = dbName;
    }

    public Connection getConnection() throws BaseAppException {
        if (conn == null) {
            conn = SessionContext.openConnection(dbName);
        }
        return conn;
    }

    public boolean isInTrans() {
        return depth > 0;
    }

    public void beginTrans() throws BaseAppException {
        try {
            if (depth == 0) {
                // Auto-commit is turned off only at the outermost begin. The outermost release
                // then closes the connection.
                getConnection().setAutoCommit(false);
                rollbackOnly = false;
            }
            depth++;
        } catch (SQLException e) {
            throw new BaseAppException("S-DB-00002", 1, e);
        }
    }

    public void commitTrans() throws BaseAppException {
        if (depth == 0) {
            // A commit or release outside a transaction does nothing.
            return;
        }
        // Example: begin, begin, commit, release, commit, release commits once, at the outer
        // commit. Begin, begin, release, commit, release rolls everything back.
        committedDepth = depth;
        if (depth == 1 && !rollbackOnly) {
            try {
                conn.commit();
            } catch (SQLException e) {
                throw new BaseAppException("S-DB-00003", 1, e);
            }
        }
    }

    public void releaseTrans() throws BaseAppException {
        if (depth == 0) {
            return;
        }
        // A release without a commit at its own level marks the whole transaction for rollback.
        if (committedDepth != depth) {
            rollbackOnly = true;
        }
        committedDepth = -1;
        depth--;
        if (depth == 0) {
            close();
        }
    }

    /** Rolls back what is not committed, closes the connection and unbinds the session. */
    void close() {
        try {
            if (conn != null) {
                // Rolls back whatever is uncommitted, for example after a skipped outermost
                // commit.
                if (!conn.getAutoCommit()) {
                    conn.rollback();
                }
                conn.close();
            }
        } catch (SQLException e) {
            org.apache.log4j.Logger.getLogger(Session.class).warn("Closing a session failed", e);
        } finally {
            // Runs even when closing fails, so the session does not stay bound to its thread.
            conn = null;
            SessionContext.unbind(this);
        }
    }
}
