package com.welvitor.zsmart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welvitor.zsmart.core.exception.BaseAppException;
import com.welvitor.zsmart.core.service.DynamicDict;
import com.welvitor.zsmart.core.service.IAction;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/** Upload and download, the grid export in its four formats, the CDR export and the operation-log export. */
class FileTest extends WebAppTestBase {

    /** Answers two CDRs, as the billing back-end would. */
    public static class CdrQuery implements IAction {
        public int perform(DynamicDict dict) throws BaseAppException {
            for (String nbr : new String[] {"5551001", "5551002"}) {
                DynamicDict cdr = new DynamicDict();
                for (String f : "RE_NAME BILLING_NBR CALLING_NBR CALLED_NBR DURATION CHARGE1 CHARGE2 CHARGE3 CHARGE4".split(" ")) {
                    cdr.set(f, "0");
                }
                for (int b = 1; b <= 4; b++) {
                    cdr.set("PRE_BALANCE" + b, "1250");
                    cdr.set("BALANCE" + b, "1000");
                }
                cdr.set("RE_NAME", "Voice");
                cdr.set("CALLING_NBR", nbr);
                cdr.set("START_TIME", "2024-01-02 03:04:05");
                dict.addValueByName("RESULT", cdr);
            }
            return 0;
        }
    }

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
        String body = "--B\r\nContent-Disposition: form-data; name=\"f\"; filename=\"c:\\\\tmp\\\\note.txt\"\r\n"
                + "Content-Type: text/plain\r\n\r\nhello upload\r\n--B--\r\n";
        HttpResponse<String> r = post("upload.do?nextlink=Done.jsp", "multipart/form-data; boundary=B", body);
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
        for (String[] type : new String[][] {{"xls", "\u00d0\u00cf"}, {"pdf", "%PDF"}}) {
            HttpResponse<byte[]> r = browser.send(HttpRequest.newBuilder(URI.create(
                    get("").uri().resolve("fileexport.do").toString()))
                    .header("Content-Type", "application/x-www-form-urlencoded")
                    .POST(HttpRequest.BodyPublishers.ofString(form("filePostfix", type[0], "fileName", "orgs", "hiddenXml", xml)))
                    .build(), HttpResponse.BodyHandlers.ofByteArray());
            assertTrue(new String(r.body(), StandardCharsets.ISO_8859_1).startsWith(type[1]), type[0]);
        }
    }

    @Test
    void cdrExportWritesOneCsvLinePerRecord() throws Exception {
        login("admin", "111111");
        String body = post("exportcdr.do", "application/x-www-form-urlencoded", form("parameter",
                "<zsmart><ServiceName>QryCdr</ServiceName><Data><sACCT>1</sACCT></Data></zsmart>")).body();
        assertTrue(body.startsWith("Event,Rating Number,Calling Number"), body);
        assertTrue(body.contains("Voice,0,5551001,0,2024-01-02 03:04:05,0,(Debit) 12.50,(Debit) 10.00"), body);
        assertTrue(body.contains("5551002"), body);
    }

    @Test
    void operationLogExportListsTheAdminEntries() throws Exception {
        sql("INSERT INTO SYS_LOG (LOG_ID, LOG_DATE, PARTY_TYPE, PARTY_CODE, EVENT_TYPE, EVENT_SRC, EVENT_CODE, COMMENTS) "
                + "VALUES (SYS_LOG_ID_SEQ.NEXTVAL, SYSDATE, 'A', 'admin', 'modify', 'ORG', 'X9', 'renamed the head office')");
        login("admin", "111111");
        String xls = get("exportlogfile.do?hoperation=modify").body();
        assertTrue(xls.contains("renamed the head office") && xls.contains("Administrator"), xls);
        assertTrue(!xls.contains("LOGIN IP="), "login entries are not admin operations");
    }
}
