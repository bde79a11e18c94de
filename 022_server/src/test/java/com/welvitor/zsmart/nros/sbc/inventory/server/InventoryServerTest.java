/*
 * Runs the inventory server end to end through its HTTP API, and in a few cases through domain
 * beans or MQ consumer handlers called directly, then checks the results with raw SQL. A static
 * embedded HTTP server, started when the class loads, stands in for the item and order services.
 * Its port is passed to Spring's simple discovery properties before the context starts. Before
 * each test, every schema table is truncated and a fixed warehouse chain holding 10 units of S1 is
 * rebuilt through the API, so no database rows carry over between tests. The call, ok and fails
 * helpers send each request and assert on the success flag and error code of the JSON envelope.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.verify;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.ons.api.Action;
import com.aliyun.openservices.ons.api.Message;
import com.sun.net.httpserver.HttpServer;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.base.zmq.producer.DefaultZMQProducer;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSalesStockParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseStockRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseStockRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.OrderSkuQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.ChannelSalesStockDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.RealWarehouseAdapterDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.VirtualWarehouseStockDomain;
import com.welvitor.zsmart.nros.sbc.inventory.server.middleware.mq.consumer.InventoryPushAfterPutAwayConsumer;
import com.welvitor.zsmart.nros.sbc.inventory.server.middleware.mq.consumer.OrderRefundConsumer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.core.io.ClassPathResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.StreamUtils;

/**
 * Every job of the inventory server over HTTP against the local PostgreSQL (nros/nros) and Redis.
 * The item and order servers are answered by a small HTTP server holding a two-item catalogue;
 * the MQ producer is a mock so that no broker is needed and the sends can be checked.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "zmq.consumer-enabled=false")
class InventoryServerTest {

    /**
     * Two-item catalogue served by the fake item service. A requested code matches an entry by
     * either its skuCode or its productNumber, so both S1 and P1 find "Item one".
     */
    private static final JSONArray CATALOGUE = JSON.parseArray(
            "[{\"skuCode\":\"S1\",\"productNumber\":\"P1\",\"name\":\"Item one\"},{\"skuCode\":\"S2\",\"productNumber\":\"P2\",\"name\":\"Item two\"}]");
    /**
     * Query strings received by the fake order-send endpoint. The list is static and never
     * cleared, so it builds up across every test in the class; assertions therefore search it
     * instead of expecting exact contents.
     */
    private static final List<String> ORDER_SENDS = new ArrayList<>();
    /**
     * Built in a static initializer, so the server is already listening when Spring evaluates
     * peerUris, which needs its port.
     */
    private static final HttpServer PEERS = peers();

    /**
     * Bound to the random port chosen by SpringBootTest, so the relative paths passed to call and
     * postForObject reach the server under test.
     */
    @Autowired
    private TestRestTemplate rest;

    /**
     * Used to truncate tables, to force state directly (as in the allotment test) and to read
     * stock rows without going through the API.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The three domain beans are called directly for operations these tests drive without an HTTP
     * request.
     */
    @Autowired
    private ChannelSalesStockDomain channelSalesStockDomain;

    @Autowired
    private RealWarehouseAdapterDomain realWarehouseAdapterDomain;

    @Autowired
    private VirtualWarehouseStockDomain virtualWarehouseStockDomain;

    /**
     * Replaces the real producer in the context. sendMessage does nothing but records each call,
     * which lets tests verify or capture outgoing messages without a broker.
     */
    @MockBean
    private DefaultZMQProducer producer;

    private static HttpServer peers() {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            // HttpServer contexts match by path prefix, so any request under /nrosapi/item/v1/sku/
            // is handled here regardless of what follows. The body must be a JSON array of codes.
            // For example, ["S1"] returns a list containing only the Item one entry, and an
            // unknown code returns an empty list.
            server.createContext("/nrosapi/item/v1/sku/", ex -> {
                JSONArray codes = JSON.parseArray(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                JSONArray items = new JSONArray();
                for (Object o : CATALOGUE) {
                    JSONObject item = (JSONObject) o;
                    if (codes.contains(item.getString("skuCode")) || codes.contains(item.getString("productNumber"))) {
                        items.add(item);
                    }
                }
                answer(ex, items);
            });
            // Stores the raw query string and echoes it back as the data, so the shipment test can
            // inspect what the server forwarded.
            server.createContext("/nrosapi/order/v1/order/order-send", ex -> {
                ORDER_SENDS.add(ex.getRequestURI().getQuery());
                answer(ex, ex.getRequestURI().getQuery());
            });
            server.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Wraps data in the envelope the server reads from its peers: success true, code "0", and the
     * data. The declared length is the exact UTF-8 byte count and must be sent before the body.
     * Closing the body stream through try-with-resources ends the exchange.
     */
    private static void answer(com.sun.net.httpserver.HttpExchange ex, Object data) throws IOException {
        JSONObject body = new JSONObject();
        body.put("success", true);
        body.put("code", "0");
        body.put("data", data);
        byte[] bytes = body.toJSONString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Runs before the application context is built. It points the discovery service ids trtitem
     * and trtorder at the same local server, whose two contexts use different paths. The suppliers
     * are evaluated lazily, but the port is already fixed here.
     */
    @DynamicPropertySource
    static void peerUris(DynamicPropertyRegistry registry) {
        String uri = "http://127.0.0.1:" + PEERS.getAddress().getPort();
        registry.add("spring.cloud.discovery.client.simple.instances.trtitem[0].uri", () -> uri);
        registry.add("spring.cloud.discovery.client.simple.instances.trtorder[0].uri", () -> uri);
    }

    @AfterAll
    static void stopPeers() {
        // A delay of zero closes the listener at once without waiting for open exchanges.
        PEERS.stop(0);
    }

    /**
     * Reads db/schema.sql from the classpath. seed only scans it for table names and never
     * executes it.
     */
    private static String schema() {
        try {
            return StreamUtils.copyToString(new ClassPathResource("db/schema.sql").getInputStream(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A null body sends no content. A String is sent unchanged, so hand-written JSON literals keep
     * their exact field names, and any other object is serialized with fastjson. TestRestTemplate
     * does not throw on error statuses, so failed requests still return a parsed envelope that
     * fails can inspect.
     */
    private JSONObject call(HttpMethod method, String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        String json = body == null ? null : body instanceof String ? (String) body : JSON.toJSONString(body);
        return JSON.parseObject(rest.exchange(path, method, new HttpEntity<>(json, headers), String.class).getBody());
    }

    /**
     * Asserts that success is true, using the whole response as the failure message, and returns
     * the envelope so the caller can read data, total and other fields.
     */
    private JSONObject ok(HttpMethod method, String path, Object body) {
        JSONObject res = call(method, path, body);
        assertTrue(res.getBooleanValue("success"), res.toJSONString());
        return res;
    }

    /**
     * Requires success to be false and the code to match exactly as a string. For example,
     * fails("105320", ...) passes only when the envelope's code is "105320".
     */
    private void fails(String code, HttpMethod method, String path, Object body) {
        JSONObject res = call(method, path, body);
        assertFalse(res.getBooleanValue("success"), res.toJSONString());
        assertEquals(code, res.getString("code"), res.toJSONString());
    }

    /**
     * queryForObject expects exactly one row and throws when there are none or several. The
     * Integer result is unboxed to int, so the queried value must not be null.
     */
    private int qty(String sql, Object... args) {
        return jdbc.queryForObject(sql, Integer.class, args);
    }

    /**
     * The column name is spliced into the SQL text, so callers pass a plain column name such as
     * available_qty, lock_qty or sold_qty. The SKU is always S1.
     */
    private int virtualQty(String vw, String column) {
        return qty("select " + column + " from virtual_warehouse_stock where virtual_warehouse_code = ? and sku_code = 'S1'", vw);
    }

    /**
     * Reads available quantity for the SHOP1/S1 row of the given channel, the row that the seed
     * and secondChannel set up.
     */
    private int channelQty(String channel) {
        return qty("select available_qty from channel_sales_stock where channel_code = ? and shop_code = 'SHOP1' and sku_code = 'S1'", channel);
    }

    /**
     * Body for the lock, unlock and pay endpoints: shop SHOP1, channel 1, delivery type 1 and a
     * single S1 line under orderSkuQty. For example, order("O1", 3) asks for 3 units on order O1.
     */
    private static String order(String orderNo, int qty) {
        return "{\"shopCode\":\"SHOP1\",\"channelCode\":\"1\",\"orderNo\":\"" + orderNo + "\",\"deliveryType\":1,"
                + "\"orderSkuQty\":[{\"skuCode\":\"S1\",\"qty\":" + qty + "}]}";
    }

    /**
     * Record body of type 3 with a single S1 line under orderSkuQtys, unlike orderSkuQty in order.
     * The shop and source code are parameters so tests can name an unknown shop or a distinct
     * source record.
     */
    private static String skuRecord(String shop, String source, int qty) {
        return "{\"shopCode\":\"" + shop + "\",\"sourceRecordCode\":\"" + source + "\",\"recordType\":3,"
                + "\"orderSkuQtys\":[{\"skuCode\":\"S1\",\"qty\":" + qty + "}]}";
    }

    /** Shop warehouse RW1 of SHOP1 feeding virtual warehouse VW1 at 100%, sold on channel 1; 10 of S1 in stock. */
    @BeforeEach
    void seed() {
        // Truncates every table matched by the CREATE TABLE IF NOT EXISTS pattern, and restart
        // identity resets their sequences so ids start over. A table declared with different
        // wording would not be matched and would keep its rows.
        Matcher tables = Pattern.compile("CREATE TABLE IF NOT EXISTS (\\w+)").matcher(schema());
        while (tables.find()) {
            jdbc.execute("truncate table " + tables.group(1) + " restart identity");
        }
        // Each step names codes created by the step before it: VW1's relation names RW1, the
        // channel relation names VW1, and the full change names SHOP1, the shop of RW1.
        ok(HttpMethod.POST, "/real-warehouse/", "{\"realWarehouseCode\":\"RW1\",\"realWarehouseName\":\"W1\",\"realWarehouseType\":2,"
                + "\"shopCode\":\"SHOP1\",\"realWarehouseStatus\":1,\"realWarehouseIsNegative\":0}");
        ok(HttpMethod.POST, "/virtual-warehouse/", "{\"virtualWarehouseCode\":\"VW1\",\"virtualWarehouseName\":\"V1\",\"virtualWarehouseType\":1,"
                + "\"virtualWarehouseStatus\":1,\"virtualWarehousePriority\":1,\"virtualWarehouseIsNegative\":0,"
                + "\"virtualRealStockRelations\":[{\"realWarehouseCode\":\"RW1\",\"syncRate\":100}]}");
        ok(HttpMethod.POST, "/virtual-channel-stock-sync-relation", "{\"virtualWarehouseCode\":\"VW1\",\"shopCode\":\"SHOP1\","
                + "\"channelCode\":\"1\",\"relationType\":0,\"syncType\":2,\"syncRate\":100}");
        ok(HttpMethod.POST, "/real-warehouse-stock-record/retail-full-change", skuRecord("SHOP1", "SRC1", 10));
    }

    @Test
    void realWarehouseCrudAndLookups() {
        // The id from the lookup by code drives the lookup by id and the later delete.
        JSONObject byCode = ok(HttpMethod.GET, "/real-warehouse/code/RW1", null).getJSONObject("data");
        assertEquals("SHOP1", byCode.getString("shopCode"));
        Long id = byCode.getLong("id");
        assertEquals("RW1", ok(HttpMethod.GET, "/real-warehouse/shop/SHOP1", null).getJSONObject("data").getString("realWarehouseCode"));
        assertEquals("W1", ok(HttpMethod.GET, "/real-warehouse/id/" + id, null).getJSONObject("data").getString("realWarehouseName"));
        // The fetched object is sent back whole as the update body with one field changed, and the
        // server answers with data 1.
        byCode.put("realWarehouseCity", "Hangzhou");
        assertEquals(1, ok(HttpMethod.PUT, "/real-warehouse/", byCode).getIntValue("data"));
        // Filtering by type 2 finds only RW1, so total is 1 and the first row carries the city
        // just written.
        JSONObject page = ok(HttpMethod.POST, "/real-warehouse/query", "{\"realWarehouseType\":2}");
        assertEquals(1L, page.getLongValue("total"));
        assertEquals("Hangzhou", page.getJSONArray("data").getJSONObject(0).getString("realWarehouseCity"));
        assertEquals("RW1", ok(HttpMethod.POST, "/common/real-warehouses", "{}").getJSONArray("data").getJSONObject(0).getString("code"));
        // a new shop warehouse needs its shop code; delete only disables
        fails("105202", HttpMethod.POST, "/real-warehouse/", "{\"realWarehouseName\":\"W2\",\"realWarehouseType\":2}");
        // The status read below needs the row to survive the delete. Its status column then reads
        // back as the string "0".
        ok(HttpMethod.DELETE, "/real-warehouse/" + id, null);
        assertEquals("0", jdbc.queryForObject("select status from real_warehouse where id = ?", String.class, id));
    }

    @Test
    void fullChangeFillsVirtualAndChannelStockAndRelations() {
        // Worked chain: a full change of 10 at RW1 gives VW1, fed at rate 100, an available 10.
        // Its allotment from RW1 also holds 10, and channel 1 at rate 100 holds 10.
        assertEquals(10, qty("select available_qty from real_warehouse_stock where real_warehouse_code = 'RW1' and sku_code = 'S1'"));
        assertEquals(10, virtualQty("VW1", "available_qty"));
        assertEquals(10, qty("select available_qty from real_virtual_stock_allot_relation where virtual_warehouse_code = 'VW1'"));
        assertEquals(10, channelQty("1"));
        // The API views of the same chain show one real-to-virtual relation for RW1, VW1 behind
        // SHOP1, one allotment for VW1/S1, and 10 for channel 1.
        assertEquals(1, ok(HttpMethod.GET, "/real-virtual-stock-sync-relation/getByRealWarehouseCode/RW1", null).getJSONArray("data").size());
        assertEquals("VW1", ok(HttpMethod.GET, "/shop-channel-virtual-stock-sync-relation/SHOP1", null)
                .getJSONArray("data").getJSONObject(0).getString("virtualWarehouseCode"));
        assertEquals(1, ok(HttpMethod.GET, "/virtual-warehouse-stock/virtual-stock-allot-relation/VW1/S1", null).getJSONArray("data").size());
        assertEquals(10, ok(HttpMethod.GET, "/channel-sale-stock/1/SHOP1/S1", null).getIntValue("data"));
        // the unknown shop is refused
        fails("105201", HttpMethod.POST, "/real-warehouse-stock-record/retail-full-change", skuRecord("NOSHOP", "SRC2", 1));
    }

    @Test
    void channelLockAndUnlockMoveVirtualStock() {
        // Locking 3 of the 10 leaves 7 available and 3 locked in VW1, and channel 1 drops to 7.
        // Unlocking the same order restores 10 and 0.
        ok(HttpMethod.PUT, "/channel-sale-stock/lock", order("O1", 3));
        assertEquals(7, virtualQty("VW1", "available_qty"));
        assertEquals(3, virtualQty("VW1", "lock_qty"));
        assertEquals(7, channelQty("1"));
        ok(HttpMethod.PUT, "/channel-sale-stock/unlock", order("O1", 3));
        assertEquals(10, virtualQty("VW1", "available_qty"));
        assertEquals(0, virtualQty("VW1", "lock_qty"));
        // 11 is more than the 10 available, so the lock fails with 105314. Order NONE was never
        // locked, so its unlock fails with 105431.
        fails("105314", HttpMethod.PUT, "/channel-sale-stock/lock", order("O2", 11));
        fails("105431", HttpMethod.PUT, "/channel-sale-stock/unlock", order("NONE", 1));
    }

    @Test
    void paidOrderIsSoldAndReturnedOrderReleased() {
        // Paying moves stock straight to sold without a prior lock, giving 8 available and 2 sold.
        // The return names RW1 as the split warehouse and restores 10 and 0.
        JSONObject paid = ok(HttpMethod.PUT, "/channel-sale-stock/reduce-after-pay", order("O3", 2)).getJSONObject("data");
        assertEquals("O3", paid.getString("orderNo"));
        assertEquals(8, virtualQty("VW1", "available_qty"));
        assertEquals(2, virtualQty("VW1", "sold_qty"));
        ok(HttpMethod.PUT, "/channel-sale-stock/return-order", "{\"shopCode\":\"SHOP1\",\"channelCode\":\"1\",\"orderNo\":\"O3\",\"deliveryType\":1,"
                + "\"channelSplitOrders\":[{\"realWarehouseCode\":\"RW1\",\"orderSkuQty\":[{\"skuCode\":\"S1\",\"qty\":2}]}]}");
        assertEquals(10, virtualQty("VW1", "available_qty"));
        assertEquals(0, virtualQty("VW1", "sold_qty"));
    }

    @Test
    void paidOrderBeyondTheRealWarehouseAllotmentIsRefused() {
        // Sets every allotment row to 1 directly, so VW1 still shows 10 while its allotment from
        // RW1 is only 1. An order for 2 fails with 105437, and the virtual stock stays at 10.
        jdbc.update("update real_virtual_stock_allot_relation set available_qty = 1");
        fails("105437", HttpMethod.PUT, "/channel-sale-stock/reduce-after-pay", order("O6", 2));
        assertEquals(10, virtualQty("VW1", "available_qty"));
    }

    @Test
    void sellingLockedStockTakesItFromTheLockOnly() {
        ok(HttpMethod.PUT, "/channel-sale-stock/lock", order("O7", 3));
        // The sold record for 3 units against VW1 is built by hand and passed straight to the
        // domain bean. After the lock of 3 (7 available, 3 locked), selling those 3 empties the
        // lock and sets sold to 3 but leaves available at 7, not 4.
        VirtualWarehouseStockRecordDetailParam line = new VirtualWarehouseStockRecordDetailParam();
        line.setSkuCode("S1");
        line.setSkuQty(3);
        VirtualWarehouseStockRecordParam sold = new VirtualWarehouseStockRecordParam();
        sold.setRecordCode("SOLD7");
        sold.setVirtualWarehouseCode("VW1");
        sold.setRecordDetails(List.of(line));
        virtualWarehouseStockDomain.soldVirtualWarehouseStock(sold);
        assertEquals(7, virtualQty("VW1", "available_qty"));
        assertEquals(0, virtualQty("VW1", "lock_qty"));
        assertEquals(3, virtualQty("VW1", "sold_qty"));
    }

    @Test
    void adapterNamesTheRealWarehouseHoldingTheWholeOrder() {
        // A single line of 3 units of S1, which VW1 draws from RW1 holding 10, so the first split
        // names RW1.
        OrderSkuQuery sku = new OrderSkuQuery();
        sku.setSkuCode("S1");
        sku.setQty(3);
        assertEquals("RW1", realWarehouseAdapterDomain.adapterRealWarehouse("VW1", List.of(sku))
                .getChannelSplitOrderParams().get(0).getRealWarehouseCode());
    }

    @Test
    void saleAndReverseRecordsChangeRealStock() {
        // 10 minus 4 sold plus 1 reversed leaves 7 in real stock.
        ok(HttpMethod.POST, "/real-warehouse-stock-record/retail-sale-record", skuRecord("SHOP1", "POS1", 4));
        ok(HttpMethod.POST, "/real-warehouse-stock-record/retail-reverse-record", skuRecord("SHOP1", "POS2", 1));
        assertEquals(7, qty("select available_qty from real_warehouse_stock where sku_code = 'S1'"));
        JSONObject changes = ok(HttpMethod.POST, "/real-warehouse-stock/real-warehouse-stock-change-record/query", "{\"realWarehouseCode\":\"RW1\"}");
        assertEquals(4L, changes.getLongValue("total"));
        // 100 exceeds the 7 held and fails with 105309. An empty line list fails with 105402.
        // Neither changes the stock, which is still 7 afterwards.
        fails("105309", HttpMethod.POST, "/real-warehouse-stock-record/retail-sale-record", skuRecord("SHOP1", "POS3", 100));
        fails("105402", HttpMethod.POST, "/real-warehouse-stock-record/retail-sale-record", "{\"shopCode\":\"SHOP1\",\"orderSkuQtys\":[]}");
        assertEquals(7, qty("select available_qty from real_warehouse_stock where sku_code = 'S1'"));
    }

    @Test
    void checkedFrontRecordBecomesStockRecordThatIsCheckedAndConfirmed() {
        // A purchase front record of 5 units into RW1. The query with an empty filter takes the
        // first row, which is the only front record since the seed truncated the table.
        ok(HttpMethod.POST, "/front-record/purchase-record", "{\"inRealWarehouseCode\":\"RW1\","
                + "\"realWarehouseFrontRecordDetailParams\":[{\"skuCode\":\"S1\",\"skuQty\":5}]}");
        JSONObject front = ok(HttpMethod.POST, "/front-record/query", "{}").getJSONArray("data").getJSONObject(0);
        assertEquals(1, ok(HttpMethod.GET, "/front-record/front-record-detail/count/" + front.getString("recordCode"), null).getIntValue("data"));
        // Status 1 is accepted the first time. Sending the same status for the same id again fails
        // with 105406.
        ok(HttpMethod.PUT, "/front-record/operate", "{\"ids\":[" + front.getLong("id") + "],\"recordStatus\":1}");
        fails("105406", HttpMethod.PUT, "/front-record/operate", "{\"ids\":[" + front.getLong("id") + "],\"recordStatus\":1}");
        // The accepted front record produced a stock record whose source code is the front
        // record's code, with a total of 5.
        JSONObject record = ok(HttpMethod.POST, "/real-warehouse-stock-record/query", "{\"sourceRecordCode\":\"" + front.getString("recordCode") + "\"}")
                .getJSONArray("data").getJSONObject(0);
        assertEquals(5, record.getIntValue("recordTotalQty"));
        String ids = "{\"ids\":[" + record.getLong("id") + "],\"recordStatus\":";
        // Check with status 1, then confirm with status 5. After the confirm, VW1 holds 10 plus 5,
        // which is 15, and the record reads back with status 5.
        ok(HttpMethod.PUT, "/real-warehouse-stock-record/real-warehouse-record/check", ids + "1}");
        ok(HttpMethod.PUT, "/real-warehouse-stock-record/real-warehouse-record/confirm", ids + "5}");
        assertEquals(15, virtualQty("VW1", "available_qty"));
        assertEquals(5, ok(HttpMethod.GET, "/real-warehouse-stock-record/real-warehouse-record/" + record.getString("recordCode"), null)
                .getJSONObject("data").getIntValue("recordStatus"));
    }

    @Test
    void confirmedInRecordGrowsRealStockAndSplitsByRateCarryingTheRemainder() {
        // RW2 is given its own shop so that its stock starts empty and independent of the seeded
        // chain.
        ok(HttpMethod.POST, "/real-warehouse/", "{\"realWarehouseCode\":\"RW2\",\"realWarehouseName\":\"W2\",\"realWarehouseType\":2,"
                + "\"shopCode\":\"SHOP2\",\"realWarehouseStatus\":1,\"realWarehouseIsNegative\":0}");
        // Each entry packs the code and the sync rate separated by a colon, so VW2 takes 75 and
        // VW3 takes 25 of RW2. The whole string also serves as the warehouse name.
        for (String vw : new String[] {"VW2:75", "VW3:25"}) {
            ok(HttpMethod.POST, "/virtual-warehouse/", "{\"virtualWarehouseCode\":\"" + vw.split(":")[0] + "\",\"virtualWarehouseName\":\"" + vw + "\","
                    + "\"virtualWarehouseType\":1,\"virtualWarehouseStatus\":1,\"virtualWarehousePriority\":1,\"virtualWarehouseIsNegative\":0,"
                    + "\"virtualRealStockRelations\":[{\"realWarehouseCode\":\"RW2\",\"syncRate\":" + vw.split(":")[1] + "}]}");
        }
        // The same front record, operate, check and confirm path as the previous test, carrying
        // 100 units into RW2.
        ok(HttpMethod.POST, "/front-record/purchase-record", "{\"inRealWarehouseCode\":\"RW2\","
                + "\"realWarehouseFrontRecordDetailParams\":[{\"skuCode\":\"S1\",\"skuQty\":100}]}");
        JSONObject front = ok(HttpMethod.POST, "/front-record/query", "{}").getJSONArray("data").getJSONObject(0);
        ok(HttpMethod.PUT, "/front-record/operate", "{\"ids\":[" + front.getLong("id") + "],\"recordStatus\":1}");
        Long id = ok(HttpMethod.POST, "/real-warehouse-stock-record/query", "{\"sourceRecordCode\":\"" + front.getString("recordCode") + "\"}")
                .getJSONArray("data").getJSONObject(0).getLong("id");
        ok(HttpMethod.PUT, "/real-warehouse-stock-record/real-warehouse-record/check", "{\"ids\":[" + id + "],\"recordStatus\":1}");
        ok(HttpMethod.PUT, "/real-warehouse-stock-record/real-warehouse-record/confirm", "{\"ids\":[" + id + "],\"recordStatus\":5}");
        JSONObject stock = ok(HttpMethod.POST, "/real-warehouse-stock/query", "{\"realWarehouseCode\":\"RW2\"}").getJSONArray("data").getJSONObject(0);
        // After the confirm, RW2 holds 100 with warning "0". The split follows the rates: 100 at
        // 75 percent is 75 for VW2 and 100 at 25 percent is 25 for VW3, and VW3's allotment row
        // also holds 25.
        assertEquals(100, stock.getIntValue("availableQty"));
        assertEquals("0", stock.getString("warning"));
        assertEquals(75, virtualQty("VW2", "available_qty"));
        assertEquals(25, virtualQty("VW3", "available_qty"));
        assertEquals(25, qty("select available_qty from real_virtual_stock_allot_relation where virtual_warehouse_code = 'VW3'"));
    }

    @Test
    void newChannelStockIsListedUnderItsWarning() {
        // Only the seeded channel 1 row exists here, and it is found under warning "0" with its 10
        // units.
        JSONObject row = ok(HttpMethod.POST, "/channel-sale-stock/query-by-page", "{\"warning\":\"0\"}").getJSONArray("data").getJSONObject(0);
        assertEquals(10, row.getIntValue("availableQty"));
    }

    @Test
    void moveRecordShiftsStockBetweenVirtualWarehouses() {
        // VW2 has no real warehouse relation, so it starts with no stock. Channel 2 of SHOP1 is
        // linked to it with sync type 1.
        ok(HttpMethod.POST, "/virtual-warehouse/", "{\"virtualWarehouseCode\":\"VW2\",\"virtualWarehouseName\":\"V2\",\"virtualWarehouseType\":1,"
                + "\"virtualWarehouseStatus\":1,\"virtualWarehousePriority\":2,\"virtualWarehouseIsNegative\":0}");
        ok(HttpMethod.POST, "/virtual-channel-stock-sync-relation", "{\"virtualWarehouseCode\":\"VW2\",\"shopCode\":\"SHOP1\","
                + "\"channelCode\":\"2\",\"relationType\":0,\"syncType\":1,\"syncRate\":100}");
        // Moving from a warehouse into itself fails with 105227.
        fails("105227", HttpMethod.POST, "/move-record/", "{\"inVirtualWarehouseCode\":\"VW1\",\"outVirtualWarehouseCode\":\"VW1\"}");
        // Moves 4 from VW1 to VW2, applied when the record is operated with status 1. That leaves
        // 6 and 4, and with both channel relations at rate 100, channels 1 and 2 follow with 6 and
        // 4.
        ok(HttpMethod.POST, "/move-record/", "{\"inVirtualWarehouseCode\":\"VW2\",\"outVirtualWarehouseCode\":\"VW1\","
                + "\"details\":[{\"skuCode\":\"S1\",\"skuQty\":4}]}");
        Long id = ok(HttpMethod.POST, "/move-record/query", "{}").getJSONArray("data").getJSONObject(0).getLong("id");
        ok(HttpMethod.PUT, "/move-record/operate", "{\"ids\":[" + id + "],\"recordStatus\":1}");
        assertEquals(6, virtualQty("VW1", "available_qty"));
        assertEquals(4, virtualQty("VW2", "available_qty"));
        assertEquals(6, channelQty("1"));
        assertEquals(4, channelQty("2"));
        assertEquals(1, ok(HttpMethod.GET, "/move-record/" + id, null).getJSONObject("data").getIntValue("recordStatus"));
        // Operating the move must send at least one message through the mocked producer.
        verify(producer, atLeastOnce()).sendMessage(any(), any(NrosMQMessage.class));
    }

    @Test
    void moveRecordWithTwoLinesOfOneSkuMovesBoth() {
        ok(HttpMethod.POST, "/virtual-warehouse/", "{\"virtualWarehouseCode\":\"VW2\",\"virtualWarehouseName\":\"V2\",\"virtualWarehouseType\":1,"
                + "\"virtualWarehouseStatus\":1,\"virtualWarehousePriority\":2,\"virtualWarehouseIsNegative\":0}");
        ok(HttpMethod.POST, "/virtual-channel-stock-sync-relation", "{\"virtualWarehouseCode\":\"VW2\",\"shopCode\":\"SHOP1\","
                + "\"channelCode\":\"2\",\"relationType\":0,\"syncType\":1,\"syncRate\":100}");
        // The first record has one line of 4. The second has two lines for the same SKU, 1 and 2.
        // Both lines must count: 4 plus 1 plus 2 is 7 moved, leaving 10 minus 7, which is 3, in
        // VW1 and 7 in VW2. Counting only one line of the second record would leave VW1 at 4 or 5.
        for (String details : new String[] {"{\"skuCode\":\"S1\",\"skuQty\":4}", "{\"skuCode\":\"S1\",\"skuQty\":1},{\"skuCode\":\"S1\",\"skuQty\":2}"}) {
            ok(HttpMethod.POST, "/move-record/", "{\"inVirtualWarehouseCode\":\"VW2\",\"outVirtualWarehouseCode\":\"VW1\",\"details\":[" + details + "]}");
            Long id = ok(HttpMethod.POST, "/move-record/query", "{}").getJSONArray("data").getJSONObject(0).getLong("id");
            ok(HttpMethod.PUT, "/move-record/operate", "{\"ids\":[" + id + "],\"recordStatus\":1}");
        }
        assertEquals(3, virtualQty("VW1", "available_qty"));
        assertEquals(7, virtualQty("VW2", "available_qty"));
    }

    @Test
    void unlockReturnsTheChannelLockToAvailable() {
        // Through HTTP, the channel 1 row returns to 10 available with no lock left.
        ok(HttpMethod.PUT, "/channel-sale-stock/lock", order("O5", 3));
        ok(HttpMethod.PUT, "/channel-sale-stock/unlock", order("O5", 3));
        assertEquals(10, channelQty("1"));
        assertEquals(0, qty("select lock_qty from channel_sales_stock where channel_code = '1' and shop_code = 'SHOP1' and sku_code = 'S1'"));
    }

    @Test
    void unlockAndRefundReturnsTheChannelLockToAvailable() {
        // The param names only the shop, the SKU and a lock quantity, with no channel. The checks
        // on channel 1 show which row the calls change, and each domain call returns 1.
        ChannelSalesStockParam param = new ChannelSalesStockParam();
        param.setShopCode("SHOP1");
        param.setSkuCode("S1");
        param.setLockQty(3);
        assertEquals(1, channelSalesStockDomain.lockByShopCodeAndSkuCode(param));
        assertEquals(1, channelSalesStockDomain.unlockAndRefundByShopCodeAndSkuCode(param));
        assertEquals(10, channelQty("1"));
        // The sum of lock and sold reads 0, so the refund leaves nothing in either column.
        assertEquals(0, qty("select lock_qty + sold_qty from channel_sales_stock where channel_code = '1' and shop_code = 'SHOP1' and sku_code = 'S1'"));
    }

    @Test
    void transferFromAChannelWithoutStockIsRefused() {
        // Channel 9 has no stock row for SHOP1/S1, so the transfer fails with 105320 and channel 1
        // keeps its 10.
        fails("105320", HttpMethod.POST, "/channel-sale-stock/transfer", "{\"skuCode\":\"S1\",\"sourceChannelCode\":\"9\","
                + "\"sourceShopCode\":\"SHOP1\",\"targetChannelCode\":\"1\",\"targetShopCode\":\"SHOP1\",\"tranferNum\":3}");
        assertEquals(10, channelQty("1"));
    }

    /**
     * Links channel 2 of SHOP1 to VW1 and sends a second full change of 10 under a new source code
     * SRC2. After that, channel 2 has the S1 row that channelQty and the transfer tests read.
     */
    private void secondChannel() {
        ok(HttpMethod.POST, "/virtual-channel-stock-sync-relation", "{\"virtualWarehouseCode\":\"VW1\",\"shopCode\":\"SHOP1\","
                + "\"channelCode\":\"2\",\"relationType\":0,\"syncType\":2,\"syncRate\":100}");
        ok(HttpMethod.POST, "/real-warehouse-stock-record/retail-full-change", skuRecord("SHOP1", "SRC2", 10));
    }

    @Test
    void channelStockTransferAndUpdate() {
        secondChannel();
        // The assertion holds when both channels are equal before the transfer: moving 3 takes
        // channel 1 down by 3 and channel 2 up by 3, a gap of 6.
        ok(HttpMethod.POST, "/channel-sale-stock/transfer", "{\"skuCode\":\"S1\",\"sourceChannelCode\":\"1\",\"sourceShopCode\":\"SHOP1\","
                + "\"targetChannelCode\":\"2\",\"targetShopCode\":\"SHOP1\",\"tranferNum\":3}");
        assertEquals(channelQty("1") + 6, channelQty("2"));
        // 99 is more than channel 1 holds, so the transfer fails with 105320.
        fails("105320", HttpMethod.POST, "/channel-sale-stock/transfer", "{\"skuCode\":\"S1\",\"sourceChannelCode\":\"1\","
                + "\"sourceShopCode\":\"SHOP1\",\"targetChannelCode\":\"2\",\"targetShopCode\":\"SHOP1\",\"tranferNum\":99}");
        // A page row is edited and posted back as the update body. It is read back by the id it
        // carried, showing safe quantity 5.
        JSONObject row = ok(HttpMethod.POST, "/channel-sale-stock/query-by-page", "{\"channelCode\":\"1\"}").getJSONArray("data").getJSONObject(0);
        row.put("safeQty", 5);
        ok(HttpMethod.POST, "/channel-sale-stock/update", row);
        assertEquals(5, qty("select safe_qty from channel_sales_stock where id = ?", row.getLong("id")));
        // The stock query for S1 returns 2 rows, one for each channel linked to VW1.
        assertTrue(ok(HttpMethod.POST, "/channel-sale-stock/record", "{\"channelCode\":\"1\"}").getLongValue("total") > 0);
        assertEquals(2, ok(HttpMethod.POST, "/channel-sale-stock/stock-query", "{\"skuCode\":\"S1\"}").getJSONArray("data").size());
    }

    @Test
    void realStockAddUpdateAndQuery() {
        // Adds S2 to RW1 with 8 available and a safe quantity of 2, reads it back by path, then
        // updates the safe quantity to 3.
        ok(HttpMethod.PUT, "/real-warehouse-stock/add", "{\"realWarehouseCode\":\"RW1\",\"skuCode\":\"S2\",\"availableQty\":8,\"safeQty\":2}");
        JSONObject stock = ok(HttpMethod.GET, "/real-warehouse-stock/RW1/S2", null).getJSONObject("data");
        assertEquals(8, stock.getIntValue("availableQty"));
        stock.put("safeQty", 3);
        ok(HttpMethod.PUT, "/real-warehouse-stock/real-warehouse-stock", stock);
        assertEquals(3, qty("select safe_qty from real_warehouse_stock where sku_code = 'S2'"));
        // RW1 now holds two SKUs, S1 from the seed and S2 just added, so the count and the unpaged
        // query by both codes each give 2.
        assertEquals(2, ok(HttpMethod.POST, "/real-warehouse-stock/count", "{\"realWarehouseCode\":\"RW1\"}").getIntValue("data"));
        assertEquals(2, ok(HttpMethod.POST, "/real-warehouse-stock/query-no-page", "{\"skuCodes\":[\"S1\",\"S2\"]}").getJSONArray("data").size());
        // An unknown warehouse fails with 105201, and a body naming no SKU fails with 105305.
        fails("105201", HttpMethod.PUT, "/real-warehouse-stock/add", "{\"realWarehouseCode\":\"NONE\",\"skuCode\":\"S2\",\"availableQty\":1,\"safeQty\":0}");
        fails("105305", HttpMethod.PUT, "/real-warehouse-stock/add", "{\"realWarehouseCode\":\"RW1\"}");
    }

    @Test
    void posRequireRecordIsExportedWithItemNames() {
        // A type 1 warehouse is accepted here without a shop code, while the type 2 request
        // without one in realWarehouseCrudAndLookups fails.
        ok(HttpMethod.POST, "/real-warehouse/", "{\"realWarehouseCode\":\"EW1\",\"realWarehouseName\":\"E1\",\"realWarehouseType\":1,\"realWarehouseStatus\":1}");
        // A record of type 21 from SHOP1 with 2 units of S1. Its generated record code is read
        // from the database by the source code REQ1.
        ok(HttpMethod.POST, "/real-warehouse-stock-record/pos-sync-record", "{\"shopCode\":\"SHOP1\",\"recordType\":21,"
                + "\"sourceRecordCode\":\"REQ1\",\"recordDetails\":[{\"skuCode\":\"S1\",\"skuQty\":2}]}");
        String code = jdbc.queryForObject("select record_code from real_warehouse_stock_record where source_record_code = 'REQ1'", String.class);
        // The exported rows carry the name and product number that the fake item service returns
        // for S1.
        JSONArray rows = ok(HttpMethod.POST, "/real-warehouse-stock-record/export-record-detail", "{\"recordCode\":\"" + code + "\"}").getJSONArray("data");
        assertEquals("Item one", rows.getJSONObject(0).getString("skuName"));
        assertEquals("P1", rows.getJSONObject(0).getString("productNumber"));
        assertEquals(1, ok(HttpMethod.GET, "/record-detail/record_code/" + code, null).getJSONArray("data").size());
        // An unknown shop fails with 105201 before the missing line list comes into play.
        fails("105201", HttpMethod.POST, "/real-warehouse-stock-record/pos-sync-record", "{\"shopCode\":\"NOSHOP\",\"recordType\":21}");
    }

    @Test
    void importedSheetResetsTheOnlineWarehouse() throws IOException {
        // EW1 belongs to shop SHOPE and feeds VW3 at rate 100, and channel 1 of SHOPE is linked to
        // VW3, so the import has a full chain to fill.
        ok(HttpMethod.POST, "/real-warehouse/", "{\"realWarehouseCode\":\"EW1\",\"realWarehouseName\":\"E1\",\"realWarehouseType\":1,"
                + "\"shopCode\":\"SHOPE\",\"realWarehouseStatus\":1}");
        ok(HttpMethod.POST, "/virtual-warehouse/", "{\"virtualWarehouseCode\":\"VW3\",\"virtualWarehouseName\":\"V3\",\"virtualWarehouseStatus\":1,"
                + "\"virtualWarehousePriority\":3,\"virtualWarehouseIsNegative\":0,\"virtualRealStockRelations\":[{\"realWarehouseCode\":\"EW1\",\"syncRate\":100}]}");
        ok(HttpMethod.POST, "/virtual-channel-stock-sync-relation", "{\"virtualWarehouseCode\":\"VW3\",\"shopCode\":\"SHOPE\","
                + "\"channelCode\":\"1\",\"relationType\":0,\"syncType\":2,\"syncRate\":100}");
        // Row 0 holds only a header cell. Row 1 has product number P2 in column 0 and the text "6"
        // in column 2, with column 1 left empty. P2 matches the S2 entry of the fake catalogue by
        // productNumber.
        ByteArrayOutputStream xlsx = new ByteArrayOutputStream();
        try (XSSFWorkbook book = new XSSFWorkbook()) {
            XSSFSheet sheet = book.createSheet();
            sheet.createRow(0).createCell(0).setCellValue("项目号");
            sheet.createRow(1).createCell(0).setCellValue("P2");
            sheet.getRow(1).createCell(2).setCellValue("6");
            book.write(xlsx);
        }
        LinkedMultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        // ByteArrayResource has no filename by default, and Spring's form writer only sends a
        // resource part as a file upload when it has one, so the override supplies it.
        form.add("file", new ByteArrayResource(xlsx.toByteArray()) {
            @Override
            public String getFilename() {
                return "stock.xlsx";
            }
        });
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        // The multipart request bypasses call, which always sends JSON, so the envelope is parsed
        // and checked here. Afterwards EW1 and VW3 each hold 6 of S2.
        JSONObject res = JSON.parseObject(rest.postForObject("/real-warehouse-stock-record/import-record-detail", new HttpEntity<>(form, headers), String.class));
        assertTrue(res.getBooleanValue("success"), res.toJSONString());
        assertEquals(6, qty("select available_qty from real_warehouse_stock where real_warehouse_code = 'EW1' and sku_code = 'S2'"));
        assertEquals(6, qty("select available_qty from virtual_warehouse_stock where virtual_warehouse_code = 'VW3' and sku_code = 'S2'"));
    }

    @Test
    void shipmentIsNotifiedToTheOrderServer() {
        // The parameters travel in the query string and the body is empty. The forwarded query
        // seen by the fake order service must use the name outRecordCode with OUT1 and must still
        // contain the last shipment number, T2.
        ok(HttpMethod.POST, "/real-warehouse-stock-record/orderSend?out_record_code=OUT1&shipmentNoList=T1,T2", null);
        assertTrue(ORDER_SENDS.stream().anyMatch(q -> q.contains("outRecordCode=OUT1") && q.contains("T2")), ORDER_SENDS.toString());
    }

    @Test
    void virtualWarehouseListsAndRelationChanges() {
        // VW1 is fetched, given a remark and sent back without its relation list. The list query
        // then shows the remark.
        JSONObject vw = ok(HttpMethod.GET, "/virtual-warehouse/VW1", null).getJSONObject("data");
        vw.put("virtualWarehouseRemark", "main");
        vw.remove("virtualRealStockRelations");
        ok(HttpMethod.PUT, "/virtual-warehouse/", vw);
        JSONObject list = ok(HttpMethod.POST, "/virtual-warehouse/query", "{}");
        assertEquals("main", list.getJSONArray("data").getJSONObject(0).getString("virtualWarehouseRemark"));
        // This lookup takes a bare JSON array of real warehouse codes, and RW1 feeds only VW1.
        assertEquals(1, ok(HttpMethod.POST, "/virtual-warehouse/queryByRealWarehousCodes", "[\"RW1\"]").getJSONArray("data").size());
        assertEquals("VW1", ok(HttpMethod.POST, "/common/virtual-warehouses", "{}").getJSONArray("data").getJSONObject(0).getString("code"));
        // Creating VW1 a second time fails with 105230.
        fails("105230", HttpMethod.POST, "/virtual-warehouse/", "{\"virtualWarehouseCode\":\"VW1\",\"virtualWarehouseName\":\"X\"}");
        // The channel relation is read, sent back with disabledStatus 0, and read back from the
        // table by its id.
        JSONObject relation = ok(HttpMethod.GET, "/virtual-channel-stock-sync-relation/VW1", null).getJSONArray("data").getJSONObject(0);
        relation.put("disabledStatus", 0);
        ok(HttpMethod.PUT, "/virtual-channel-stock-sync-relation/disableVirtualChannelStockSyncRelation", relation);
        assertEquals(0, qty("select disabled_status from virtual_channel_stock_sync_relation where id = ?", relation.getLong("id")));
        assertEquals(10, ok(HttpMethod.POST, "/virtual-warehouse-stock/query", "{\"virtualWarehouseCode\":\"VW1\"}")
                .getJSONArray("data").getJSONObject(0).getIntValue("availableQty"));
        // Only the seeded full change has touched VW1 by this point, so any positive count comes
        // from it.
        assertTrue(ok(HttpMethod.POST, "/virtual-warehouse-stock-record/count", "{\"virtualWarehouseCode\":\"VW1\"}").getIntValue("data") > 0);
    }

    @Test
    void commonLookupsListTheCodeSets() {
        // These checks depend on list order: the second real warehouse type's name, nine record
        // statuses, and code "2" for the second sync type.
        assertEquals("门店仓", ok(HttpMethod.GET, "/common/real-warehouse-type", null).getJSONArray("data").getJSONObject(1).getString("name"));
        assertEquals(9, ok(HttpMethod.GET, "/common/real-warehouse-stock-record-status", null).getJSONArray("data").size());
        assertEquals("2", ok(HttpMethod.GET, "/common/virtual-channel-sync-type", null).getJSONArray("data").getJSONObject(1).getString("code"));
    }

    /**
     * Builds an ONS message with topic TOPIC and the given tag and UTF-8 body, then passes a null
     * context. The returned Action is the handler's verdict. The handlers are created with new in
     * the tests rather than taken from the context.
     */
    private Action consume(com.welvitor.zsmart.nros.base.zmq.consumer.AbstractZMQHandler handler, String tag, String body) {
        return handler.consume(new Message("TOPIC", tag, body.getBytes(StandardCharsets.UTF_8)), null);
    }

    @Test
    void refundMessageReleasesThePaidOrder() {
        // Paying 2 on O4 leaves VW1 at 8. A type 2 refund naming RW1 and 2 units is committed and
        // brings VW1 back to 10.
        ok(HttpMethod.PUT, "/channel-sale-stock/reduce-after-pay", order("O4", 2));
        assertEquals(Action.CommitMessage, consume(new OrderRefundConsumer(), "refund", "{\"type\":2,\"shopCode\":\"SHOP1\",\"channelId\":\"1\","
                + "\"deliveryType\":1,\"orderNo\":\"O4\",\"warehouseCode\":\"RW1\",\"orderLineList\":[{\"skuCode\":\"S1\",\"skuUnitQuantity\":2}]}"));
        assertEquals(10, virtualQty("VW1", "available_qty"));
        // A refund for the unknown order NONE returns ReconsumeLater, which in ONS asks for the
        // message to be delivered again.
        assertEquals(Action.ReconsumeLater, consume(new OrderRefundConsumer(), "refund", "{\"type\":2,\"shopCode\":\"SHOP1\",\"channelId\":\"1\","
                + "\"orderNo\":\"NONE\",\"warehouseCode\":\"RW1\",\"orderLineList\":[{\"skuCode\":\"S1\",\"skuUnitQuantity\":2}]}"));
    }

    @Test
    void putAwayMessagePushesChannelStock() {
        // Any sends made while secondChannel runs are cleared so that verify, which defaults to
        // exactly one call, counts only the send caused by the put-away message. The captured
        // message body must contain STOCK_SYNC.
        secondChannel();
        org.mockito.Mockito.clearInvocations(producer);
        consume(new InventoryPushAfterPutAwayConsumer(), "electronicPlatform", "{\"contentType\":\"PRODUCT_DATA_SYNC\",\"action\":\"add\","
                + "\"data\":{\"skuList\":[{\"type\":0,\"skuNumber\":\"S1\"}]}}");
        org.mockito.ArgumentCaptor<NrosMQMessage> sent = org.mockito.ArgumentCaptor.forClass(NrosMQMessage.class);
        verify(producer).sendMessage(any(), sent.capture());
        assertTrue(new String(sent.getValue().getMqMessage().getBody(), StandardCharsets.UTF_8).contains("STOCK_SYNC"));
    }

    @Test
    void purchaseIncrementalAndJdeRecordsReachVirtualStock() {
        // The sale record's code comes back as data and becomes the recordCode of the purchase
        // records. Asking for 5 against a sale of 4 fails with 105421.
        String out = ok(HttpMethod.POST, "/real-warehouse-stock-record/retail-sale-record", skuRecord("SHOP1", "POS1", 4)).getString("data");
        fails("105421", HttpMethod.POST, "/real-warehouse-stock-record/retail-purchase-record", "{\"recordCode\":\"" + out + "\","
                + "\"shopCode\":\"SHOP1\",\"sourceRecordCode\":\"PUR1\",\"orderSkuQtys\":[{\"skuCode\":\"S1\",\"qty\":5}]}");
        // The purchase of 3 is accepted, and VW1 reads 13, the seeded 10 plus the 3 purchased.
        ok(HttpMethod.POST, "/real-warehouse-stock-record/retail-purchase-record", "{\"recordCode\":\"" + out + "\","
                + "\"shopCode\":\"SHOP1\",\"sourceRecordCode\":\"PUR1\",\"orderSkuQtys\":[{\"skuCode\":\"S1\",\"qty\":3}]}");
        assertEquals(13, virtualQty("VW1", "available_qty"));
        // This body puts the virtual warehouse code in the shopCode field. Adding 2 brings VW1 to
        // 15, and the unknown code NONE fails with 105204.
        ok(HttpMethod.POST, "/real-warehouse-stock-record/retail-increse-change", "{\"shopCode\":\"VW1\",\"recordType\":3,"
                + "\"extInfo\":{\"productNumber\":\"PN100\"},\"orderSkuQtys\":[{\"skuCode\":\"S1\",\"qty\":2}]}");
        assertEquals(15, virtualQty("VW1", "available_qty"));
        fails("105204", HttpMethod.POST, "/real-warehouse-stock-record/retail-increse-change", "{\"shopCode\":\"NONE\",\"recordType\":3}");
        // The quantity sent is taken as the new level rather than an amount to add: real and
        // virtual stock both read 20 afterwards.
        ok(HttpMethod.POST, "/real-warehouse-stock-record/sync-jde-stock", "{\"inRealWarehouseCode\":\"RW1\",\"orderSkuQtys\":[{\"skuCode\":\"S1\",\"qty\":20}]}");
        assertEquals(20, qty("select available_qty from real_warehouse_stock where sku_code = 'S1'"));
        assertEquals(20, virtualQty("VW1", "available_qty"));
    }

    @Test
    void increaseOfAVirtualWarehouseFedByTwoRealWarehousesIsTakenOnce() {
        // RW2 and RW3 get their own shops SHOP2 and SHOP3, and both feed VW2 at rate 100. Channel
        // 1 of SHOP2 is linked to VW2.
        for (String rw : new String[] {"2", "3"}) {
            ok(HttpMethod.POST, "/real-warehouse/", "{\"realWarehouseCode\":\"RW" + rw + "\",\"realWarehouseName\":\"W" + rw + "\",\"realWarehouseType\":2,"
                    + "\"shopCode\":\"SHOP" + rw + "\",\"realWarehouseStatus\":1,\"realWarehouseIsNegative\":0}");
        }
        ok(HttpMethod.POST, "/virtual-warehouse/", "{\"virtualWarehouseCode\":\"VW2\",\"virtualWarehouseName\":\"V2\",\"virtualWarehouseType\":1,\"virtualWarehouseStatus\":1,"
                + "\"virtualWarehousePriority\":2,\"virtualWarehouseIsNegative\":0,\"virtualRealStockRelations\":[{\"realWarehouseCode\":\"RW2\",\"syncRate\":100},"
                + "{\"realWarehouseCode\":\"RW3\",\"syncRate\":100}]}");
        ok(HttpMethod.POST, "/virtual-channel-stock-sync-relation", "{\"virtualWarehouseCode\":\"VW2\",\"shopCode\":\"SHOP2\","
                + "\"channelCode\":\"1\",\"relationType\":0,\"syncType\":2,\"syncRate\":100}");
        // An increase of 2 to VW2 is recorded under external code PN200. It must be counted once
        // in total: virtual stock 2, RW2 and RW3 together 2, and record totals 2. Applying it once
        // for each feeding warehouse would give 4.
        ok(HttpMethod.POST, "/real-warehouse-stock-record/retail-increse-change", "{\"shopCode\":\"VW2\",\"recordType\":3,"
                + "\"extInfo\":{\"productNumber\":\"PN200\"},\"orderSkuQtys\":[{\"skuCode\":\"S1\",\"qty\":2}]}");
        assertEquals(2, virtualQty("VW2", "available_qty"));
        assertEquals(2, qty("select sum(available_qty) from real_warehouse_stock where real_warehouse_code in ('RW2', 'RW3')"));
        assertEquals(2, qty("select sum(record_total_qty) from real_warehouse_stock_record where record_code in "
                + "(select record_code from virtual_warehouse_stock_record where external_record_code = 'PN200')"));
    }
}
