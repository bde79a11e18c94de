/*
 * Runs the QDBDriver JDBC driver through DriverManager against a QdbServerStub that listens on a
 * free port, uses an in-memory H2 database and sends ten rows per fetch. The single table item is
 * created once in start, and every test works on its own range of ids. Every test but
 * commitsAndRollsBack rolls its rows back, and that test deletes and commits its row, so the tests
 * do not depend on each other's data. The tests rely on writes staying invisible to other
 * connections until commit, and on rollback discarding them.
 */
package com.welvitor.zsmart.jdbc.qdb;

import com.welvitor.zsmart.stubs.qdb.QdbServerStub;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Properties;

import static org.junit.jupiter.api.Assertions.*;

/** Each job of the driver through DriverManager against the QDB stand-in (10 rows a fetch). */
class QDBDriverTest {

    static QdbServerStub server;
    static String url;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 asks for a free port. The last argument sets the fetch size of 10 that
        // fetchesMoreRowsAndKeepsFirstNLimit crosses.
        server = new QdbServerStub(0, "jdbc:h2:mem:qdbtest;MODE=Oracle", "qdb", "qdb", 10);
        url = "jdbc:qdb:@127.0.0.1:" + server.getPort() + ":db";
        // Loading the class lets its static initializer register the driver for jdbc:qdb URLs.
        Class.forName("com.welvitor.zsmart.jdbc.qdb.QDBDriver");
        try (Connection c = connect(new Properties())) {
            c.createStatement().executeUpdate("create table item (id int primary key, name varchar(20), made date)");
        }
    }

    @AfterAll
    static void stop() throws Exception {
        server.close();
    }

    static Connection connect(Properties props) throws SQLException {
        // putIfAbsent fills in the user and password only where a test has not set its own, so
        // wrongPasswordIsRefused can keep its password.
        props.putIfAbsent("user", "qdb");
        props.putIfAbsent("password", "qdb");
        return DriverManager.getConnection(url, props);
    }

    static int count(Connection c, String where) throws SQLException {
        // The where clause is pasted into the SQL as given. The helper reads the single count row.
        ResultSet rs = c.createStatement().executeQuery("select count(*) from item where " + where);
        rs.next();
        return rs.getInt(1);
    }

    @Test
    void logsInThroughRedirectAndDirectly() throws Exception {
        Properties direct = new Properties();
        // The empty properties log in through the redirect path and supportMultiPort=false logs in
        // directly. Both must answer the same query with column V.
        direct.setProperty("supportMultiPort", "false");
        for (Properties props : new Properties[] {new Properties(), direct}) {
            try (Connection c = connect(props)) {
                ResultSet rs = c.createStatement().executeQuery("select 'x' as v from dual");
                assertTrue(rs.next());
                assertEquals("x", rs.getString("V"));
            }
        }
    }

    @Test
    void wrongPasswordIsRefused() {
        Properties props = new Properties();
        props.setProperty("password", "wrong");
        // A bad password fails the connection with vendor code -2004.
        assertEquals(-2004, assertThrows(SQLException.class, () -> connect(props)).getErrorCode());
    }

    @Test
    void executesStatements() throws Exception {
        try (Connection c = connect(new Properties())) {
            Statement st = c.createStatement();
            assertEquals(1, st.executeUpdate("insert into item (id, name) values (1, 'one')"));
            // execute returns false for an update, and getUpdateCount then reports the one changed
            // row.
            assertFalse(st.execute("update item set name = 'uno' where id = 1"));
            assertEquals(1, st.getUpdateCount());
            assertTrue(st.execute("select id, name, made from item where id = 1"));
            ResultSet rs = st.getResultSet();
            assertTrue(rs.next());
            assertEquals(1, rs.getInt(1));
            assertEquals("uno", rs.getString("name"));
            // The unset made column reads as null, and wasNull confirms it.
            assertNull(rs.getDate(3));
            assertTrue(rs.wasNull());
            assertEquals(3, rs.getMetaData().getColumnCount());
            assertFalse(rs.next());
            // Rolling back removes id 1 again.
            c.rollback();
        }
    }

    @Test
    void sqlErrorsComeBackAsSQLException() throws Exception {
        try (Connection c = connect(new Properties())) {
            Statement st = c.createStatement();
            // A missing table fails at execution with -2002. A bad column already fails in
            // prepareStatement with -2003. A non-query passed to executeQuery fails with 1012.
            assertEquals(-2002, assertThrows(SQLException.class, () -> st.executeQuery("select * from missing")).getErrorCode());
            assertEquals(-2003, assertThrows(SQLException.class, () -> c.prepareStatement("select nope from item")).getErrorCode());
            assertEquals(1012, assertThrows(SQLException.class, () -> st.executeQuery("delete from item")).getErrorCode());
        }
    }

    @Test
    void executesPreparedStatements() throws Exception {
        Date day = Date.valueOf("2024-01-31");
        try (Connection c = connect(new Properties())) {
            PreparedStatement insert = c.prepareStatement("insert into item (id, name, made) values (?, ?, ?)");
            insert.setInt(1, 20);
            insert.setString(2, "dated");
            insert.setDate(3, day);
            assertEquals(1, insert.executeUpdate());
            insert.setInt(1, 21);
            // Row 21 binds NULL for both a VARCHAR and a DATE.
            insert.setNull(2, Types.VARCHAR);
            insert.setNull(3, Types.DATE);
            assertEquals(1, insert.executeUpdate());
            PreparedStatement query = c.prepareStatement("select name, made from item where id between ? and ? order by id");
            query.setInt(1, 20);
            query.setInt(2, 21);
            ResultSet rs = query.executeQuery();
            assertTrue(rs.next());
            assertEquals("dated", rs.getString(1));
            assertEquals(day, rs.getDate("made"));
            assertTrue(rs.next());
            assertNull(rs.getString(1));
            // more placeholders than the 64 names of the driver's table
            PreparedStatement many = c.prepareStatement("select count(*) from item where id in (?" + ", ?".repeat(69) + ")");
            for (int i = 1; i <= 70; i++) {
                many.setInt(i, i);
            }
            rs = many.executeQuery();
            assertTrue(rs.next());
            assertEquals(2, rs.getInt(1));
            c.rollback();
        }
    }

    @Test
    void cachesPreparedStatements() throws Exception {
        Properties props = new Properties();
        props.setProperty("cachePrepStmts", "true");
        String sql = "select count(*) from item where id > ?";
        try (Connection c = connect(props)) {
            // With cachePrepStmts on, close hands the statement back to the cache.
            // prepareStatement with the same SQL then returns that same object, with its
            // parameters cleared.
            PreparedStatement first = c.prepareStatement(sql);
            first.setInt(1, -1);
            assertTrue(first.executeQuery().next());
            first.close();
            PreparedStatement again = c.prepareStatement(sql);
            assertSame(first, again);
            // The cached statement runs only after its parameter is bound again.
            assertThrows(SQLException.class, again::executeQuery);
            again.setInt(1, -1);
            assertTrue(again.executeQuery().next());
        }
    }

    @Test
    void executesBatches() throws Exception {
        try (Connection c = connect(new Properties())) {
            PreparedStatement insert = c.prepareStatement("insert into item (id, name) values (?, ?)");
            for (int id = 30; id < 33; id++) {
                insert.setInt(1, id);
                insert.setString(2, "b" + id);
                insert.addBatch();
            }
            // Each row reports one update. Calling executeBatch again sends nothing and returns an
            // empty array, because the batch was cleared.
            assertArrayEquals(new int[] {1, 1, 1}, insert.executeBatch());
            assertEquals(0, insert.executeBatch().length);
            assertEquals(3, count(c, "name like 'b%'"));
            // a date after a NULL in the same parameter still binds as a date
            PreparedStatement dated = c.prepareStatement("insert into item (id, made) values (?, ?)");
            // The NULL date in the middle binds as NULL, and the third row binds as a date again.
            // That gives 2 non-null dates among ids 33 to 35.
            Date[] days = {Date.valueOf("2024-02-01"), null, Date.valueOf("2024-02-03")};
            for (int i = 0; i < days.length; i++) {
                dated.setInt(1, 33 + i);
                dated.setDate(2, days[i]);
                dated.addBatch();
            }
            assertArrayEquals(new int[] {1, 1, 1}, dated.executeBatch());
            assertEquals(2, count(c, "made is not null and id between 33 and 35"));
            c.rollback();
        }
    }

    @Test
    void executesBatchesOverThirtyTwoKilobytes() throws Exception {
        try (Connection c = connect(new Properties())) {
            PreparedStatement insert = c.prepareStatement("insert into item (id, name) values (?, ?)");
            // A thousand rows with names about twenty characters long go out as one batch. All
            // 1000 counts must come back and all rows must land.
            for (int id = 1000; id < 2000; id++) {
                insert.setInt(1, id);
                insert.setString(2, "large batch row " + id);
                insert.addBatch();
            }
            assertEquals(1000, insert.executeBatch().length);
            assertEquals(1000, count(c, "name like 'large batch row %'"));
            c.rollback();
        }
    }

    @Test
    void keepsQuestionMarksInsideLiterals() throws Exception {
        try (Connection c = connect(new Properties())) {
            c.createStatement().executeUpdate("insert into item (id, name) values (50, 'why?')");
            // The ? inside the quoted literal is not counted as a placeholder, so the statement
            // has one parameter, which gets id 50.
            PreparedStatement query = c.prepareStatement("select name from item where name = 'why?' and id = ?");
            query.setInt(1, 50);
            ResultSet rs = query.executeQuery();
            assertTrue(rs.next());
            assertEquals("why?", rs.getString(1));
            c.rollback();
        }
    }

    @Test
    void commitsAndRollsBack() throws Exception {
        // Two connections: the reader sees the writer's row only after commit, and rollback leaves
        // it invisible even to the writer.
        try (Connection writer = connect(new Properties()); Connection reader = connect(new Properties())) {
            Statement st = writer.createStatement();
            st.executeUpdate("insert into item (id, name) values (40, 'tx')");
            assertEquals(0, count(reader, "id = 40"));
            writer.rollback();
            assertEquals(0, count(writer, "id = 40"));
            st.executeUpdate("insert into item (id, name) values (40, 'tx')");
            writer.commit();
            assertEquals(1, count(reader, "id = 40"));
            // This test commits, so it deletes its row and commits again to leave item as it found
            // it.
            st.executeUpdate("delete from item where id = 40");
            writer.commit();
        }
    }

    @Test
    void fetchesMoreRowsAndKeepsFirstNLimit() throws Exception {
        try (Connection c = connect(new Properties())) {
            PreparedStatement insert = c.prepareStatement("insert into item (id, name) values (?, 'page')");
            // Rows 100 to 124 give 25 rows. With 10 rows per fetch, the unlimited query needs
            // fetches of 10, 10 and 5, first 15 stops partway through the second fetch, and first
            // 5 stops inside the first.
            for (int id = 100; id < 125; id++) {
                insert.setInt(1, id);
                insert.addBatch();
            }
            insert.executeBatch();
            String[] sqls = {"select id from item where name = 'page' order by id",
                    "select first 15 id from item where name = 'page' order by id",
                    "select first 5 id from item where name = 'page' order by id"};
            int[] expected = {25, 15, 5};
            for (int i = 0; i < sqls.length; i++) {
                ResultSet rs = c.createStatement().executeQuery(sqls[i]);
                int read = 0;
                while (rs.next()) {
                    // Rows must arrive in id order from 100, with none lost or repeated across
                    // fetch boundaries.
                    assertEquals(100 + read++, rs.getInt(1));
                }
                assertEquals(expected[i], read, sqls[i]);
            }
            c.rollback();
        }
    }

    @Test
    void closesStatementsAndConnection() throws Exception {
        Connection c = connect(new Properties());
        PreparedStatement query = c.prepareStatement("select id from item where id = ?");
        query.close();
        // setInt on the closed statement does not throw here; the failure comes when the statement
        // is executed.
        query.setInt(1, 1);
        assertThrows(SQLException.class, query::executeQuery);
        c.close();
        assertTrue(c.isClosed());
        // Once the connection is closed, createStatement fails with vendor code 1003.
        assertEquals(1003, assertThrows(SQLException.class, c::createStatement).getErrorCode());
    }
}
