/*
 * Runs one session against the URL in its first argument, or a local default. It recreates a demo
 * table, inserts three dated rows one at a time and 147 more in a single batch, commits, then
 * reads everything back in id order. It then updates row 1 without committing, rolls back and
 * reads that row again to show the rollback. Any SQLException is printed with its vendor error
 * code and rethrown.
 */
package com.welvitor.zsmart.jdbc.qdb.example;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Example use of the QDB JDBC driver: creates a table, inserts rows with a prepared statement and a
 * batch, commits, reads them all back (more rows than one fetch brings) and rolls back an update.
 * Argument: the JDBC URL, by default the QDB stand-in on 127.0.0.1:8310.
 */
public class QdbExample {

    public static void main(String[] args) throws Exception {
        String url = args.length > 0 ? args[0] : "jdbc:qdb:@127.0.0.1:8310:db";
        Class.forName("com.welvitor.zsmart.jdbc.qdb.QDBDriver");
        try (Connection connection = DriverManager.getConnection(url, "qdb", "qdb")) {
            Statement statement = connection.createStatement();
            statement.executeUpdate("drop table if exists demo_item");
            statement.executeUpdate("create table demo_item (id int primary key, name varchar(40), created date)");

            PreparedStatement insert = connection.prepareStatement("insert into demo_item (id, name, created) values (?, ?, ?)");
            String[] names = {"apple", "pear", "plum"};
            for (int i = 0; i < names.length; i++) {
                insert.setInt(1, i + 1);
                insert.setString(2, names[i]);
                insert.setDate(3, new java.sql.Date(System.currentTimeMillis()));
                insert.executeUpdate();
            }
            for (int id = 4; id <= 150; id++) {
                insert.setInt(1, id);
                insert.setString(2, "item " + id);
                // Batch rows get a SQL NULL date, so rows 4 to 150 print null in the date column.
                insert.setNull(3, java.sql.Types.DATE);
                insert.addBatch();
            }
            // executeBatch returns one count per queued row, so ids 4 to 150 give an array of 147
            // entries and the printed figure is 147.
            System.out.println("batch inserted " + insert.executeBatch().length + " rows");
            insert.close();
            connection.commit();

            ResultSet rows = statement.executeQuery("select id, name, created from demo_item order by id");
            int count = 0;
            while (rows.next()) {
                // Rows 1 to 5 and the row with id 150 are printed, while the loop still walks
                // every row; with 150 rows the count line reads 150.
                if (++count <= 5 || rows.getInt(1) == 150) {
                    System.out.println(rows.getInt("id") + " | " + rows.getString("name") + " | " + rows.getDate("created"));
                }
            }
            System.out.println(count + " rows read");

            statement.executeUpdate("update demo_item set name = 'changed' where id = 1");
            // Rolling back before the query means the read below shows the name row 1 had at the
            // last commit, apple.
            connection.rollback();
            PreparedStatement query = connection.prepareStatement("select name from demo_item where id = ?");
            query.setInt(1, 1);
            ResultSet after = query.executeQuery();
            after.next();
            System.out.println("after rollback row 1 is " + after.getString(1));
            query.close();
        } catch (SQLException e) {
            System.err.println("QDB error " + e.getErrorCode() + ": " + e.getMessage());
            throw e;
        }
    }
}
