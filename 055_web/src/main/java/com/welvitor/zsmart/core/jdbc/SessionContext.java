package com.welvitor.zsmart.core.jdbc;

import com.welvitor.zsmart.core.configuation.ConfigurationMgr;
import com.welvitor.zsmart.core.exception.BaseAppException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

/**
 * The sessions bound to the calling thread. currentSession() is the innermost one (made when
 * there is none); newSession() binds a fresh one with its own connection until it is released.
 * Connections come from the settings db.url, db.user, db.password (a named database reads
 * db.&lt;name&gt;.url first). A class-path script named by db.init is run once per URL, before
 * the first connection to it is handed out.
 */
public final class SessionContext {

    /**
     * A stack per thread: newSession pushes a session, close() unbinds it, and currentSession
     * reads the top.
     */
    private static final ThreadLocal<Deque<Session>> SESSIONS = ThreadLocal.withInitial(ArrayDeque::new);

    private static final Set<String> INITIALISED = new HashSet<String>();

    private SessionContext() {
    }

    public static Session currentSession() {
        Deque<Session> stack = SESSIONS.get();
        if (stack.isEmpty()) {
            // The implicit session stays on the stack until it is closed; BaseDAO closes it after
            // each statement outside a transaction.
            stack.push(new Session(null));
        }
        // peek returns the session pushed last, so a newSession shadows the implicit one until it
        // is released.
        return stack.peek();
    }

    public static Session newSession() {
        return newSession(null);
    }

    /** A fresh session on the named database (see openConnection), bound until it is released. */
    public static Session newSession(String dbName) {
        Session session = new Session(dbName);
        SESSIONS.get().push(session);
        return session;
    }

    static void unbind(Session session) {
        // Removes the session wherever it sits in the stack, not only from the top.
        SESSIONS.get().remove(session);
    }

    static Connection openConnection(String dbName) throws BaseAppException {
        ConfigurationMgr cfg = ConfigurationMgr.instance();
        // Uses the plain db.* keys when the name is null or when the name has no url setting of
        // its own.
        String prefix = dbName != null && cfg.getString("db." + dbName + ".url") != null ? "db." + dbName + "." : "db.";
        // The default is an in-memory H2 database in Oracle mode. DB_CLOSE_DELAY=-1 keeps it open
        // while the JVM runs.
        String url = cfg.getString(prefix + "url", "jdbc:h2:mem:zsmart;MODE=Oracle;DB_CLOSE_DELAY=-1");
        try {
            Connection conn = DriverManager.getConnection(url, cfg.getString(prefix + "user", "sa"),
                    cfg.getString(prefix + "password", ""));
            // The lock makes the script run once per URL even when threads connect at the same
            // time; the others wait until it ends.
            synchronized (INITIALISED) {
                String script = cfg.getString(prefix + "init");
                // The URL is recorded before the script runs, so a script that fails is not run
                // again on the next connection.
                if (script != null && INITIALISED.add(url)) {
                    runScript(conn, script);
                }
            }
            return conn;
        } catch (SQLException | IOException e) {
            // Connection and script failures both surface as S-DB-00001.
            throw new BaseAppException("S-DB-00001", 1, e);
        }
    }

    /** Runs the statements of a class-path script, split at each ';' that ends a line. */
    private static void runScript(Connection conn, String resource) throws SQLException, IOException {
        try (InputStream in = SessionContext.class.getClassLoader().getResourceAsStream(resource);
             Statement st = conn.createStatement()) {
            if (in == null) {
                throw new IOException("Missing script " + resource);
            }
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Splits at a ';' followed by a line end or the end of the text. A ';' in the middle
            // of a line stays in the statement.
            for (String sql : text.split(";\\s*(\\r?\\n|$)")) {
                // Pieces made only of blank lines or -- comment lines are skipped; comments inside
                // a statement are sent as they are.
                if (sql.replaceAll("(?m)^\\s*--.*$", "").trim().length() > 0) {
                    st.execute(sql);
                }
            }
        }
    }
}
