/*
 * End-to-end test of Excel import. It builds a three-row workbook in memory with Apache POI and
 * uploads it as a multipart file. It then polls the batch plan by the returned batch code until
 * the state reaches 3 or more, and checks the created item and its supplier code in the database.
 * The base data client is pointed at a JDK HttpServer through a dynamic property registered before
 * the context starts.
 */
package com.welvitor.zsmart.nros.sbc.item.server;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;
import com.welvitor.zsmart.nros.base.zmq.producer.DefaultZMQProducer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.util.LinkedMultiValueMap;

/**
 * Excel batch import over HTTP: one product row becomes brand, category, class, SPU, sale unit, SKU
 * and item in PostgreSQL; its factory is matched against the suppliers of the base data centre,
 * answered here by a small HTTP server.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = {"zmq.consumer-enabled=false"})
class ExcelImportTest {
    // Each entry is tableCode, fieldCode, fieldName. A request for supplierType gets one row with
    // id 1, code SUP1 and name Acme Factory; otherType rows are never returned for it.
    private static final String[][] METADATA = {{"supplierType", "SUP1", "Acme Factory"}, {"otherType", "X", "Other"}};

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;
    @MockBean
    private DefaultZMQProducer producer;

    // Called while the Spring context is created, so the server is already bound and its port
    // known when the discovery property is read.
    @DynamicPropertySource
    static void basedata(DynamicPropertyRegistry registry) throws IOException {
        // Port 0 lets the OS pick a free port, read back later through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/nrosapi/basedata/v1/metadata/query-all", exchange -> {
            // Reads the whole request body as JSON; a body without tableCode yields null, which
            // matches no entry and gives an empty data array.
            String tableCode = JSON.parseObject(new String(exchange.getRequestBody().readAllBytes(), UTF_8)).getString("tableCode");
            JSONArray data = new JSONArray();
            for (int i = 0; i < METADATA.length; i++) {
                if (METADATA[i][0].equals(tableCode)) {
                    data.add(new JSONObject().fluentPut("id", i + 1).fluentPut("tableCode", METADATA[i][0])
                            .fluentPut("fieldCode", METADATA[i][1]).fluentPut("fieldName", METADATA[i][2]));
                }
            }
            // The envelope carries success true, code "0" and the matching rows as data.
            byte[] body = new JSONObject().fluentPut("success", true).fluentPut("code", "0").fluentPut("data", data)
                    .toJSONString().getBytes(UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length comes from the byte array rather than the string, because UTF-8 byte and
            // character counts can differ.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Registers this server as the only instance of service trtbasedata in Spring Cloud's
        // simple discovery client, so calls to that service reach it.
        registry.add("spring.cloud.discovery.client.simple.instances.trtbasedata[0].uri",
                () -> "http://127.0.0.1:" + server.getAddress().getPort());
    }

    // Builds a 41-cell row: cell 0 is first and each cell i from 1 to 40 is fill + i + tag. For
    // example, fill v with tag 77 puts v177 in cell 1 and v4077 in cell 40.
    private static List<String> row(String first, String fill, String tag) {
        List<String> row = new ArrayList<>(Collections.nCopies(41, ""));
        row.set(0, first);
        for (int i = 1; i < 41; i++) {
            row.set(i, fill + i + tag);
        }
        return row;
    }

    @Test
    void importsOneProductRow() throws Exception {
        // The nanoTime tag makes SKU codes and the file name unique per run, so the lookup below
        // finds only this run's item.
        String tag = String.valueOf(System.nanoTime());
        List<String> data = row("1", "v", tag);
        // Cells 4 and 40 are emptied and cells 10 and 39 get fixed values in place of generated
        // text. Cell 22 holds the supplier name from METADATA, so the test expects it to resolve
        // to SUP1.
        data.set(4, "");
        data.set(10, "12.5");
        data.set(22, "Acme Factory");
        data.set(39, "actual");
        data.set(40, "");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (XSSFWorkbook workbook = new XSSFWorkbook()) {
            XSSFSheet sheet = workbook.createSheet();
            // Two header rows come before the data row; they are built with row too, so their
            // cells read name1, code1 and so on, plus the tag.
            List<List<String>> rows = Arrays.asList(row("序号", "name", tag), row("index", "code", tag), data);
            for (int r = 0; r < rows.size(); r++) {
                XSSFRow line = sheet.createRow(r);
                for (int c = 0; c < rows.get(r).size(); c++) {
                    line.createCell(c).setCellValue(rows.get(r).get(c));
                }
            }
            workbook.write(out);
        }

        LinkedMultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        // getFilename is overridden because a ByteArrayResource has no filename by default, and
        // without one the part is not sent as an uploaded file.
        form.add("file", new ByteArrayResource(out.toByteArray()) {
            @Override
            public String getFilename() {
                return "items" + tag + ".xlsx";
            }
        });
        // The response data is the batch code, and the import keeps going after the response, so
        // the loop below waits for it.
        String batchCode = rest.postForObject("/fileUpload/excel-parse", form, JSONObject.class).getString("data");

        Integer state = null;
        // Polls every 500 ms for up to 60 tries, about 30 seconds, and stops once the state is 3
        // or higher; a null state counts as still running.
        for (int i = 0; i < 60 && (state == null || state < 3); i++) {
            Thread.sleep(500);
            state = rest.getForObject("/batchPlan/batchCode?batchCode=" + batchCode, JSONObject.class)
                    .getJSONObject("data").getInteger("state");
        }
        // Only state 4 passes; a state of 3 also ends the loop but fails here.
        assertEquals(4, state);
        // Finds the item through ic_item_sku and ic_sku by the SKU code from cell 1, v1 plus the
        // tag; queryForObject fails unless exactly one row matches.
        Long itemId = jdbc.queryForObject("select i.id from ic_item i join ic_item_sku s on s.item_id = i.id"
                + " join ic_sku k on k.id = s.sku_id where k.sku_code = ?", Long.class, "v1" + tag);
        // The supplier row must carry SUP1, the fieldCode the server returned for Acme Factory.
        assertEquals("SUP1", jdbc.queryForObject("select supplier_code from ic_item_supplier where item_id = ?",
                String.class, itemId));
    }
}
