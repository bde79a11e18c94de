/*
 * Stand-in for the QDB in-memory database server that the 003_qdb JDBC driver connects to. It is
 * not the real server: it speaks the driver's AVP protocol over TCP (the frames, commands and AVP
 * codes exactly as the driver writes and reads them) and hands every SQL statement to H2.
 */
package com.welvitor.zsmart.stubs.qdb;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Listens on the QDB port. A login that asks for a connection number 0 there is redirected to a
 * second (session) port, as a multi-port QDB server does; every other login opens a session. Each
 * session owns one H2 connection with auto-commit off, its prepared statements (by SQL label) and
 * its open query cursors, which are sent a page at a time.
 */
public class QdbServerStub implements AutoCloseable {

    static final int HEADER_LENGTH = 43;
    static final byte[] TAG = "<QMDB>".getBytes(StandardCharsets.US_ASCII);
    static final byte[] KEY = Base64.getEncoder().encode("ZSMART_QMDB".getBytes(StandardCharsets.US_ASCII));
    static final String DATE_PATTERN = "yyyyMMddHHmmss";
    /** A page stays well inside the driver's 100 KB receive buffer. */
    static final int PAGE_BYTES = 60000;

    static final int ANSWER_CODE = 2, ANSWER_MSG = 3, ANSWER_PORT = 4;
    static final int USER = 263, PASSWORD = 264, CON_NUM = 272;
    static final int SQL_LABEL = 20501, SQL_STATEMENT = 20503, SQL_OPERATION = 20504, HAVE_NEXT = 20505,
            COLUMN = 20506, COLUMN_NAME = 20507, ROW = 20508, COLUMN_VALUE = 20510, PARAM = 20513,
            PARAM_VALUE = 20514, PARAM_NAME = 20515, AFFECTED = 20516, BATCH_ROW = 20517, BATCH_VALUE = 20518,
            CLIENT_TYPE = 20522, FETCH_ROWS = 20530, COMMAND_NAME = 20701;
    static final int SELECT = 1;
    static final int ERROR_UNKNOWN = -9999, ERROR_SQL_INVALID = -2001, ERROR_TABLE_NO_EXIST = -2002,
            ERROR_TABLE_NO_COLUMN = -2003, ERROR_LOGIN_FAILED = -2004;

    private final String h2Url;
    private final int fetchRows;
    private final Connection keeper;
    private final ServerSocket mainSocket;
    private final ServerSocket sessionSocket;
    private final AtomicLong sessionIds = new AtomicLong();

    /**
     * Creates the H2 database with its owner (user, password), then listens on port (0 picks a free
     * one). Queries send at most fetchRows rows per page.
     */
    public QdbServerStub(int port, String h2Url, String user, String password, int fetchRows) throws Exception {
        this.h2Url = h2Url;
        this.fetchRows = fetchRows;
        this.keeper = DriverManager.getConnection(h2Url, user, password);
        InetAddress loopback = InetAddress.getLoopbackAddress();
        this.mainSocket = new ServerSocket(port, 50, loopback);
        this.sessionSocket = new ServerSocket(0, 50, loopback);
        accept(mainSocket, true);
        accept(sessionSocket, false);
    }

    public int getPort() {
        return mainSocket.getLocalPort();
    }

    @Override
    public void close() throws Exception {
        mainSocket.close();
        sessionSocket.close();
        keeper.close();
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("qdb.port", 8310);
        String url = System.getProperty("qdb.h2url", "jdbc:h2:mem:qdb;MODE=Oracle");
        QdbServerStub server = new QdbServerStub(port, url, System.getProperty("qdb.user", "qdb"),
                System.getProperty("qdb.password", "qdb"), Integer.getInteger("qdb.fetchRows", 100));
        System.out.println("QDB stand-in listening on 127.0.0.1:" + server.getPort() + " (sessions on port "
                + server.sessionSocket.getLocalPort() + "), data in " + url);
        Thread.currentThread().join();
    }

    private void accept(ServerSocket serverSocket, boolean main) {
        Thread thread = new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Socket socket = serverSocket.accept();
                    Thread session = new Thread(new Session(socket, main), "qdb-session");
                    session.setDaemon(true);
                    session.start();
                } catch (IOException e) {
                    // closed
                }
            }
        }, "qdb-accept-" + serverSocket.getLocalPort());
        thread.setDaemon(true);
        thread.start();
    }

    /** One client socket: reads request frames and answers each with the same sequence number. */
    private class Session implements Runnable {
        private final Socket socket;
        private final boolean onMainPort;
        private long sessionId;
        private Connection db;
        private long lastLabel;
        private final Map<Long, Prepared> prepared = new HashMap<>();
        private final Map<Long, Cursor> cursors = new HashMap<>();

        Session(Socket socket, boolean onMainPort) {
            this.socket = socket;
            this.onMainPort = onMainPort;
        }

        @Override
        public void run() {
            try (Socket s = socket) {
                DataInputStream in = new DataInputStream(s.getInputStream());
                DataOutputStream out = new DataOutputStream(s.getOutputStream());
                while (true) {
                    byte[] head = new byte[HEADER_LENGTH];
                    in.readFully(head);
                    ByteBuffer header = ByteBuffer.wrap(head);
                    if (!Arrays.equals(Arrays.copyOf(head, TAG.length), TAG) || head[22] != 1) {
                        return;
                    }
                    header.position(23);
                    int length = header.getInt();
                    short command = header.getShort();
                    long session = header.getInt() & 0xFFFFFFFFL;
                    header.position(39);
                    int sequence = header.getInt();
                    byte[] body = new byte[length - HEADER_LENGTH];
                    in.readFully(body);
                    Avps reply = new Avps();
                    try {
                        handle(command, session, Avps.parse(body), reply);
                    } catch (SQLException e) {
                        reply = new Avps().int32(ANSWER_CODE, answerCode(e)).string(ANSWER_MSG, e.getMessage());
                    }
                    out.write(frame(command, sequence, reply.bytes()));
                    out.flush();
                }
            } catch (IOException e) {
                // client gone
            } finally {
                closeSession();
            }
        }

        private byte[] frame(short command, int sequence, byte[] body) {
            ByteBuffer frame = ByteBuffer.allocate(HEADER_LENGTH + body.length);
            frame.put(TAG).put(KEY).put((byte) 1).putInt(HEADER_LENGTH + body.length).putShort(command)
                    .putInt((int) sessionId)
                    .put(new SimpleDateFormat("HHmmss").format(new Date()).getBytes(StandardCharsets.US_ASCII))
                    .putInt(sequence).put(body);
            return frame.array();
        }

        private void handle(short command, long session, Avps request, Avps reply) throws SQLException {
            if (command == 200) {
                login(request, reply);
                return;
            }
            if (db == null || session != sessionId) {
                throw new SQLException("Not logged in or wrong session " + session, "08003");
            }
            long label = request.u32(SQL_LABEL) == null ? 0 : request.u32(SQL_LABEL);
            switch (command) {
                case 230:
                    execute(label, request, reply);
                    break;
                case 240:
                    executePrepared(prepared(label), label, request, reply);
                    break;
                case 340:
                    batch(prepared(label), label, request, reply);
                    break;
                case 250:
                    transaction(request.string(COMMAND_NAME), reply);
                    break;
                case 270:
                    Cursor cursor = cursors.get(label);
                    if (cursor == null) {
                        throw new SQLException("No open result for SQL label " + label, "24000");
                    }
                    Long rows = request.u32(FETCH_ROWS);
                    page(label, cursor, rows == null ? fetchRows : rows.intValue(), reply);
                    break;
                case 380:
                    Prepared closed = prepared(label);
                    prepared.remove(label);
                    closeCursor(label);
                    closed.statement.close();
                    reply.int32(ANSWER_CODE, 0);
                    break;
                default:
                    throw new SQLException("Unknown command " + command, "0A000");
            }
        }

        /** Connection number 0 on the main port is sent on to the session port. */
        private void login(Avps request, Avps reply) {
            Long conNum = request.u32(CON_NUM);
            if (onMainPort && conNum != null && conNum == 0) {
                reply.int32(ANSWER_CODE, 0).int32(ANSWER_PORT, sessionSocket.getLocalPort());
                return;
            }
            try {
                db = DriverManager.getConnection(h2Url, request.string(USER), request.string(PASSWORD));
                db.setAutoCommit(false);
                sessionId = sessionIds.incrementAndGet();
                reply.int32(ANSWER_CODE, 0);
            } catch (SQLException e) {
                reply.int32(ANSWER_CODE, ERROR_LOGIN_FAILED).string(ANSWER_MSG, e.getMessage());
            }
        }

        /** A plain statement runs at once; one marked with a client type is only prepared. */
        private void execute(long label, Avps request, Avps reply) throws SQLException {
            String sql = request.string(SQL_STATEMENT);
            int operation = request.int32(SQL_OPERATION);
            if (request.has(CLIENT_TYPE)) {
                Prepared p = new Prepared(db, sql, operation);
                prepared.put(++lastLabel, p);
                reply.int32(ANSWER_CODE, 0).u32(SQL_LABEL, lastLabel).int32(SQL_OPERATION, operation);
                return;
            }
            Statement statement = db.createStatement();
            try {
                if (operation == SELECT) {
                    open(label, new Cursor(statement, statement.executeQuery(sql)), reply, operation);
                    return;
                }
                int count = statement.executeUpdate(sql);
                reply.int32(ANSWER_CODE, 0).u32(SQL_LABEL, label).int32(SQL_OPERATION, operation).int32(AFFECTED, count);
            } catch (SQLException e) {
                statement.close();
                throw e;
            }
            statement.close();
        }

        private void executePrepared(Prepared p, long label, Avps request, Avps reply) throws SQLException {
            Map<String, String> values = new HashMap<>();
            for (Avps param : request.groups(PARAM)) {
                values.put(param.string(PARAM_NAME), param.string(PARAM_VALUE));
            }
            for (int i = 0; i < p.names.size(); i++) {
                String name = p.names.get(i);
                if (!values.containsKey(name)) {
                    throw new SQLException("Parameter :" + name + " is not set", "07001");
                }
                bind(p.statement, i + 1, p.types.get(i), values.get(name));
            }
            if (p.operation == SELECT) {
                open(label, new Cursor(null, p.statement.executeQuery()), reply, p.operation);
            } else {
                int count = p.statement.executeUpdate();
                reply.int32(ANSWER_CODE, 0).u32(SQL_LABEL, label).int32(SQL_OPERATION, p.operation).int32(AFFECTED, count);
            }
        }

        /** Each batch row carries the values in parameter order. */
        private void batch(Prepared p, long label, Avps request, Avps reply) throws SQLException {
            for (Avps row : request.groups(BATCH_ROW)) {
                List<String> values = row.strings(BATCH_VALUE);
                for (int i = 0; i < values.size(); i++) {
                    bind(p.statement, i + 1, p.types.get(i), values.get(i));
                }
                p.statement.addBatch();
            }
            int[] counts = p.statement.executeBatch();
            reply.int32(ANSWER_CODE, 0).u32(SQL_LABEL, label);
            for (int count : counts) {
                reply.int32(AFFECTED, count);
            }
        }

        private void transaction(String name, Avps reply) throws SQLException {
            if ("Commit".equalsIgnoreCase(name)) {
                db.commit();
            } else if ("Rollback".equalsIgnoreCase(name)) {
                db.rollback();
            } else {
                throw new SQLException("Unknown transaction command " + name, "0A000");
            }
            reply.int32(ANSWER_CODE, 0);
        }

        private void open(long label, Cursor cursor, Avps reply, int operation) throws SQLException {
            closeCursor(label);
            cursors.put(label, cursor);
            reply.int32(SQL_OPERATION, operation);
            page(label, cursor, fetchRows, reply);
        }

        /** Sends up to max rows; the cursor stays open while rows remain. */
        private void page(long label, Cursor cursor, int max, Avps reply) throws SQLException {
            ResultSet rs = cursor.resultSet;
            int columns = rs.getMetaData().getColumnCount();
            Avps rows = new Avps();
            int count = 0;
            while (cursor.onRow && count < max && rows.size() < PAGE_BYTES) {
                Avps row = new Avps();
                for (int i = 1; i <= columns; i++) {
                    Object value = rs.getObject(i);
                    String text = value instanceof Date ? new SimpleDateFormat(DATE_PATTERN).format(value)
                            : value == null ? null : rs.getString(i);
                    row.group(COLUMN, new Avps().string(COLUMN_NAME, rs.getMetaData().getColumnLabel(i)).string(COLUMN_VALUE, text));
                }
                rows.group(ROW, row);
                count++;
                cursor.onRow = rs.next();
            }
            if (!cursor.onRow) {
                closeCursor(label);
            }
            reply.int32(ANSWER_CODE, 0).u32(SQL_LABEL, label).int32(AFFECTED, count)
                    .int32(HAVE_NEXT, cursor.onRow ? 1 : 0).raw(rows.bytes());
        }

        private Prepared prepared(long label) throws SQLException {
            Prepared p = prepared.get(label);
            if (p == null) {
                throw new SQLException("Unknown SQL label " + label, "26000");
            }
            return p;
        }

        private void closeCursor(long label) throws SQLException {
            Cursor cursor = cursors.remove(label);
            if (cursor != null) {
                cursor.resultSet.close();
                if (cursor.statement != null) {
                    cursor.statement.close();
                }
            }
        }

        private void closeSession() {
            if (db != null) {
                try {
                    db.rollback();
                    db.close();
                } catch (SQLException e) {
                    // already gone
                }
            }
        }
    }

    /** Dates travel as yyyyMMddHHmmss text; other values go to H2 as strings. */
    static void bind(PreparedStatement statement, int index, int type, String value) throws SQLException {
        if (value != null && value.matches("\\d{14}")) {
            if (type == Types.DATE || type == Types.TIMESTAMP || type == Types.TIME) {
                try {
                    statement.setTimestamp(index, new Timestamp(new SimpleDateFormat(DATE_PATTERN).parse(value).getTime()));
                    return;
                } catch (ParseException e) {
                    throw new SQLException("Invalid date " + value, "22007");
                }
            }
        }
        statement.setString(index, value);
    }

    static int answerCode(SQLException e) {
        String state = e.getSQLState() == null ? "" : e.getSQLState();
        if (state.equals("42S02")) {
            return ERROR_TABLE_NO_EXIST;
        }
        if (state.equals("42S22")) {
            return ERROR_TABLE_NO_COLUMN;
        }
        return state.startsWith("42") ? ERROR_SQL_INVALID : ERROR_UNKNOWN;
    }

    /**
     * A statement prepared under a server label: ":name" placeholders become "?" for H2. The parameter
     * types are read once, before any value is bound: H2 answers with the type of the value bound last.
     */
    static class Prepared {
        final List<String> names = new ArrayList<>();
        final List<Integer> types = new ArrayList<>();
        final PreparedStatement statement;
        final int operation;

        Prepared(Connection db, String sql, int operation) throws SQLException {
            StringBuilder h2Sql = new StringBuilder();
            boolean quoted = false;
            for (int i = 0; i < sql.length(); i++) {
                char c = sql.charAt(i);
                if (c == '\'') {
                    quoted = !quoted;
                }
                if (c == ':' && !quoted && i + 1 < sql.length() && Character.isLetterOrDigit(sql.charAt(i + 1))) {
                    int end = i + 1;
                    while (end < sql.length() && (Character.isLetterOrDigit(sql.charAt(end)) || sql.charAt(end) == '_')) {
                        end++;
                    }
                    names.add(sql.substring(i + 1, end));
                    h2Sql.append('?');
                    i = end - 1;
                } else {
                    h2Sql.append(c);
                }
            }
            this.statement = db.prepareStatement(h2Sql.toString());
            this.operation = operation;
            for (int i = 1; i <= names.size(); i++) {
                types.add(statement.getParameterMetaData().getParameterType(i));
            }
        }
    }

    static class Cursor {
        final Statement statement;
        final ResultSet resultSet;
        boolean onRow;

        Cursor(Statement statement, ResultSet resultSet) throws SQLException {
            this.statement = statement;
            this.resultSet = resultSet;
            this.onRow = resultSet.next();
        }
    }

    /** AVP list (code, length incl. 4-byte prefix, value padded to 4), read from or written to bytes. */
    static class Avps {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private final Map<Integer, List<byte[]>> values = new LinkedHashMap<>();

        static Avps parse(byte[] body) {
            Avps avps = new Avps();
            ByteBuffer buffer = ByteBuffer.wrap(body);
            while (buffer.remaining() >= 4) {
                int code = buffer.getShort() & 0xFFFF;
                int length = buffer.getShort() & 0xFFFF;
                byte[] value = new byte[length - 4];
                buffer.get(value);
                avps.values.computeIfAbsent(code, k -> new ArrayList<>()).add(value);
            }
            return avps;
        }

        boolean has(int code) {
            return values.containsKey(code);
        }

        Long u32(int code) {
            return has(code) ? ByteBuffer.wrap(values.get(code).get(0)).getInt() & 0xFFFFFFFFL : null;
        }

        int int32(int code) {
            return ByteBuffer.wrap(values.get(code).get(0)).getInt();
        }

        String string(int code) {
            return has(code) ? text(values.get(code).get(0)) : null;
        }

        List<String> strings(int code) {
            List<String> list = new ArrayList<>();
            for (byte[] value : values.getOrDefault(code, new ArrayList<>())) {
                list.add(text(value));
            }
            return list;
        }

        List<Avps> groups(int code) {
            List<Avps> list = new ArrayList<>();
            for (byte[] value : values.getOrDefault(code, new ArrayList<>())) {
                list.add(parse(value));
            }
            return list;
        }

        /** An empty value is the protocol's null; padding NULs are dropped. */
        private static String text(byte[] value) {
            int end = value.length;
            while (end > 0 && value[end - 1] == 0) {
                end--;
            }
            return end == 0 ? null : new String(value, 0, end, StandardCharsets.UTF_8);
        }

        Avps int32(int code, int value) {
            return put(code, ByteBuffer.allocate(4).putInt(value).array());
        }

        Avps u32(int code, long value) {
            return int32(code, (int) value);
        }

        Avps string(int code, String value) {
            byte[] bytes = value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8);
            return put(code, Arrays.copyOf(bytes, (bytes.length + 3) / 4 * 4));
        }

        Avps group(int code, Avps members) {
            return put(code, members.bytes());
        }

        Avps raw(byte[] bytes) {
            out.write(bytes, 0, bytes.length);
            return this;
        }

        private Avps put(int code, byte[] value) {
            out.write(code >> 8);
            out.write(code);
            out.write((value.length + 4) >> 8);
            out.write(value.length + 4);
            out.write(value, 0, value.length);
            return this;
        }

        int size() {
            return out.size();
        }

        byte[] bytes() {
            return out.toByteArray();
        }
    }
}
