/*
 * Drives the web app end to end over HTTP with the helpers inherited from WebAppTestBase. Each
 * test logs in as admin, posts a form or multipart body to a .do endpoint, and checks the status,
 * redirect or body. The export tests feed fileexport.do an XML grid description in the hiddenXml
 * field and choose the format with filePostfix. Only the operation-log test puts data in directly,
 * with sql, before it logs in.
 */
package com.welvitor.zsmart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/** Upload and download, the grid export in its four formats, the CDR export and the operation-log export. */
class FileTest extends WebAppTestBase {

    /**
     * Builds a urlencoded body from alternating name and value arguments, which must come in
     * pairs. Only the values are encoded, as UTF-8, so form("q", "a b") gives q=a+b.
     */
    private static String form(String... kv) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            sb.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        }
        return sb.toString();
    }

    @Test
    void uploadedFileCanBeDownloaded() throws Exception {
        login("admin", "111111");
        // The filename carries a Windows folder path, while the download asks for the bare name.
        // The test therefore expects the server to keep only the last path segment.
        String body = "--B\r\nContent-Disposition: form-data; name=\"f\"; filename=\"c:\\\\tmp\\\\note.txt\"\r\n"
                + "Content-Type: text/plain\r\n\r\nhello upload\r\n--B--\r\n";
        HttpResponse<String> r = post("upload.do?nextlink=Done.jsp", "multipart/form-data; boundary=B", body);
        // location(r) is passed as the failure message, so a wrong redirect shows what was
        // returned.
        assertTrue(location(r).contains("Done.jsp"), location(r));
        r = get("download.do?fileName=note.txt");
        assertEquals("hello upload", r.body());
        assertTrue(r.headers().firstValue("Content-Disposition").orElse("").contains("note.txt"));
    }

    @Test
    void gridExportsInEachFormat() throws Exception {
        login("admin", "111111");
        String xml = "<export><staticData><row><col value=\"Org\"/><col value=\"Head Office\"/></row></staticData></export>";
        assertTrue(post("fileexport.do", "application/x-www-form-urlencoded",
                form("filePostfix", "csv", "fileName", "orgs", "hiddenXml", xml)).body().contains("Head Office"));
        assertTrue(post("fileexport.do", "application/x-www-form-urlencoded",
                form("filePostfix", "txt", "fileName", "orgs", "hiddenXml", xml)).body().contains("Head Office"));
        // xls and pdf are binary, so they go through browser with a byte handler. ISO-8859-1 maps
        // each byte to one char, which lets startsWith check the leading bytes paired with each
        // format.
        for (String[] type : new String[][] {{"xls", "\u00d0\u00cf"}, {"pdf", "%PDF"}}) {
            // The absolute URL comes from resolving fileexport.do against the URI of a GET for the
            // root, which costs one extra request.
            HttpResponse<byte[]> r = browser.send(HttpRequest.newBuilder(URI.create(
                    get("").uri().resolve("fileexport.do").toString()))
                    .header("Content-Type", "application/x-www-form-urlencoded")
                    .POST(HttpRequest.BodyPublishers.ofString(form("filePostfix", type[0], "fileName", "orgs", "hiddenXml", xml)))
                    .build(), HttpResponse.BodyHandlers.ofByteArray());
            assertTrue(new String(r.body(), StandardCharsets.ISO_8859_1).startsWith(type[1]), type[0]);
        }
    }

    @Test
    void csvExportQuotesACellHoldingAComma() throws Exception {
        login("admin", "111111");
        String xml = "<export><staticData><row><col value=\"Org\"/><col value=\"Head Office, London\"/></row></staticData></export>";
        String body = post("fileexport.do", "application/x-www-form-urlencoded",
                form("filePostfix", "csv", "fileName", "orgs", "hiddenXml", xml)).body();
        // Every cell, the last one included, is followed by a comma, and the cell that holds a
        // comma is wrapped in double quotes.
        assertTrue(body.startsWith("Org,\"Head Office, London\","), body);
    }

    @Test
    void dateOnlyValueIsExportedInTheColumnsDateFormat() throws Exception {
        login("admin", "111111");
        String xml = "<export><columns><col displayName=\"Day\" formatDate=\"true\" dateFormat=\"dd/MM/yyyy HH:mm:ss\"/></columns>"
                + "<arrayInfo><row col0=\"2024-01-15\"/></arrayInfo></export>";
        String body = post("fileexport.do", "application/x-www-form-urlencoded",
                form("filePostfix", "csv", "fileName", "days", "hiddenXml", xml)).body();
        // The leading newline places the row after the header line. The expected text has only
        // day, month and year, although the column pattern also asks for a time.
        assertTrue(body.contains("\n15/01/2024,"), body);
    }

    @Test
    void exportWhoseQueryFailsIsAnErrorNotAFile() throws Exception {
        login("admin", "111111");
        String xml = "<export><queryInfo queryCode=\"NoSuchQuery\"/></export>";
        // A query code that matches nothing should give HTTP 500 instead of an empty file.
        assertEquals(500, post("fileexport.do", "application/x-www-form-urlencoded",
                form("filePostfix", "csv", "fileName", "none", "hiddenXml", xml)).statusCode());
    }

    @Test
    void cdrExportWritesOneCsvLinePerRecord() throws Exception {
        login("admin", "111111");
        // the billing stand-in keeps three records of 5551001 (two in January) and two of 5551002
        String body = post("exportcdr.do", "application/x-www-form-urlencoded", form("parameter",
                "<zsmart><ServiceName>QryCdr</ServiceName><Data><sBILLING_NBR>5551001</sBILLING_NBR>"
                + "<sSTART_DATE>2024-01-01</sSTART_DATE><sEND_DATE>2024-01-31</sEND_DATE></Data></zsmart>")).body();
        // The first line is the column header.
        assertTrue(body.startsWith("Event,Rating Number,Calling Number"), body);
        assertTrue(body.contains("\nVoice,5551001,5551001,5552001,2024-01-02 03:04:05,60,(Debit) 12.50,(Debit) 10.00,"), body);
        assertTrue(body.contains("\nSMS,5551001,5551001,5552002,2024-01-15 10:00:00,"), body);
        // trim drops the trailing newline, so the three parts are the header plus the two records
        // in range.
        assertEquals(3, body.trim().split("\n").length, body);
    }

    @Test
    void operationLogExportListsTheAdminEntries() throws Exception {
        // The row is inserted before login, so whatever the login writes to SYS_LOG is also
        // present when the export runs.
        sql("INSERT INTO SYS_LOG (LOG_ID, LOG_DATE, PARTY_TYPE, PARTY_CODE, EVENT_TYPE, EVENT_SRC, EVENT_CODE, COMMENTS) "
                + "VALUES (SYS_LOG_ID_SEQ.NEXTVAL, SYSDATE, 'A', 'admin', 'modify', 'ORG', 'X9', 'renamed the head office')");
        login("admin", "111111");
        String xls = get("exportlogfile.do?hoperation=modify").body();
        assertTrue(xls.contains("renamed the head office") && xls.contains("Administrator"), xls);
        assertTrue(!xls.contains("LOGIN IP="), "login entries are not admin operations");
    }
}
