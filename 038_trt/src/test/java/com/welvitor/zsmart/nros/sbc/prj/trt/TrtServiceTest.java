/*
 * Exercises the app's controllers, its JDE inventory plug-in, brand service and stock-sync
 * producer and consumer against the test database and cache, with one HTTP server answering for
 * the remote centres, the POS cloud, the sales-order endpoint and the brand service. The server
 * gets one context per path: some answer from fixed data, others also store the last body they
 * receive in received under a short key, and reply wraps answers in the success envelope. Tests
 * register an app key with its granted APIs in the cache through app, call controllers through
 * MockMvc with call, and then check the response, what the stub received, or the rows written.
 * received is shared by all tests and keeps only the latest body per key.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.ons.api.Action;
import com.aliyun.openservices.ons.api.Message;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.welvitor.zsmart.nros.base.constant.BaseConstant;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.util.paas.CacheUtils;
import com.welvitor.zsmart.nros.base.zmq.consumer.AbstractZMQHandler;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.base.zmq.producer.DefaultZMQProducer;
import com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model.param.PosRequireGoodParam;
import com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model.param.RequireGoodsItem;
import com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model.param.ReturnGoodItem;
import com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.dao.model.param.ReturnGoodParam;
import com.welvitor.zsmart.nros.sbc.nrosinventory.plugin.jde.service.InventoryCenterService;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.mq.producer.RealWareHouseStockSyncProducer;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.mdm.MdmBrandRequestParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.service.BrandService;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;
import org.mockito.Mockito;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * trt service jobs through its own controllers and the JDE plug-in, against the local PostgreSQL and Redis;
 * the centres (basedata, inventory, promotion) are answered by a small HTTP server of this test.
 */
@SpringBootTest(properties = "zmq.consumer-enabled=false")
@AutoConfigureMockMvc
class TrtServiceTest {

    static HttpServer services;
    /** last body each centre path received */
    static final Map<String, JSONObject> received = new ConcurrentHashMap<>();

    @DynamicPropertySource
    static void services(DynamicPropertyRegistry registry) throws Exception {
        // Port 0 lets the operating system choose a free port, which is read back when the URIs
        // are registered.
        services = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // basedata: metadata kinds and the store push
        services.createContext("/nrosapi/basedata/v1/metadata/all-type", ex -> reply(ex, Arrays.asList("channelType", "supplierType")));
        // The trailing slash makes this context match any store id after it; the full path is
        // stored so the test can check the id reached the centre.
        services.createContext("/nrosapi/basedata/v1/org/store/push-store-mq/", ex -> {
            received.put("push", new JSONObject(Collections.singletonMap("path", ex.getRequestURI().getPath())));
            reply(ex, null);
        });
        services.createContext("/nrosapi/inventory/v1/real-warehouse-stock-record/pos-sync-record", ex -> {
            received.put("pos-sync-record", body(ex));
            reply(ex, "ok");
        });
        // Answers with the last path segment plus "-T", so a request for C9 gets couponCode C9-T.
        services.createContext("/nrosapi/promotion/v1/coupon/get-coupon-code/", ex -> {
            JSONObject c = new JSONObject();
            c.put("couponCode", ex.getRequestURI().getPath().replaceAll(".*/", "") + "-T");
            reply(ex, c);
        });
        // basedata: the stores of the requested org codes
        services.createContext("/nrosapi/basedata/v1/org/store/list", ex -> {
            // Returns one store per requested org code, echoing the code as storeCode.
            JSONArray stores = new JSONArray();
            for (Object code : body(ex).getJSONArray("orgCodes")) {
                stores.add(new JSONObject(Collections.singletonMap("storeCode", code)));
            }
            reply(ex, stores);
        });
        // inventory: channel stock of S1 is 5 in shop 0001 and 1 in shop 0002; each shop has a store warehouse
        services.createContext("/nrosapi/inventory/v1/channel-sale-stock/stock-query", ex -> {
            JSONObject q = body(ex);
            JSONArray rows = new JSONArray();
            // A row is returned when shopCode is absent or equal and S1 is requested; a query for
            // S1 without a shop gets 0001 with 5 and 0002 with 1.
            for (String[] r : new String[][]{{"0001", "5"}, {"0002", "1"}}) {
                if ((q.getString("shopCode") == null || q.getString("shopCode").equals(r[0])) && q.getJSONArray("skuCodes").contains("S1")) {
                    JSONObject row = new JSONObject();
                    row.put("shopCode", r[0]);
                    row.put("skuCode", "S1");
                    row.put("availableQty", Integer.valueOf(r[1]));
                    rows.add(row);
                }
            }
            reply(ex, rows);
        });
        services.createContext("/nrosapi/inventory/v1/real-warehouse/query", ex -> {
            JSONArray rows = new JSONArray();
            // Echoes one store warehouse per requested shop code.
            for (Object shop : body(ex).getJSONArray("shopCodes")) {
                rows.add(new JSONObject(Collections.singletonMap("shopCode", shop)));
            }
            reply(ex, rows);
        });
        // inventory: only P2 has stock (row 41), so a sync updates P2 and adds any other sku
        services.createContext("/nrosapi/inventory/v1/real-warehouse-stock/query-no-page", ex ->
            reply(ex, "P2".equals(body(ex).getString("skuCode")) ? JSON.parseArray("[{\"id\":41,\"skuCode\":\"P2\"}]") : new JSONArray()));
        // Stores the update so the sync-consumer test can check id 41 and quantity 4.
        services.createContext("/nrosapi/inventory/v1/real-warehouse-stock/real-warehouse-stock", ex -> {
            received.put("stock-update", body(ex));
            reply(ex, 1);
        });
        services.createContext("/nrosapi/inventory/v1/real-warehouse-stock/add", ex -> {
            received.put("stock-add", body(ex));
            reply(ex, 1);
        });
        // item centre: SKU S1 "Tea" (id 5) matches the keyWord "te", read from the query string of a GET only
        services.createContext("/nrosapi/item/v1/sku/searchBySkuCodeAndName", ex -> {
            // Rejects anything but GET with 405 and no body, so a caller sending a POST fails
            // instead of getting results.
            if (!"GET".equals(ex.getRequestMethod())) {
                ex.sendResponseHeaders(405, -1);
                ex.close();
                return;
            }
            // Matches the raw query exactly; any other keyword or extra parameter gets data null.
            reply(ex, "keyWord=te".equals(ex.getRequestURI().getQuery()) ? JSON.parseArray("[{\"id\":5,\"name\":\"Tea\",\"skuCode\":\"S1\"}]") : null);
        });
        // inventory: warehouse 3 ("W3") holds 7 of S1, 2 of them safety stock
        services.createContext("/nrosapi/inventory/v1/real-warehouse-stock/query", ex -> {
            JSONObject q = body(ex);
            // Only warehouse code "3" with S1 requested gets a row: 7 available, 2 of them safety
            // stock.
            reply(ex, "3".equals(q.getString("realWarehouseCode")) && q.getJSONArray("skuCodes").contains("S1")
                ? JSON.parseArray("[{\"skuCode\":\"S1\",\"availableQty\":7,\"safeQty\":2}]") : new JSONArray());
        });
        // Maps warehouse code 3 to the name W3 that the stock-query test expects in its result.
        services.createContext("/nrosapi/inventory/v1/common/real-warehouses", ex -> reply(ex, JSON.parseArray("[{\"code\":\"3\",\"name\":\"W3\"}]")));
        // order centre: orders 11 and 12 created in the range 1000..2000, each with one line
        services.createContext("/nrosapi/order/v1/order/get-order-list", ex -> {
            JSONObject q = body(ex);
            // Stored so the sales-order test can check that the start and end values reached the
            // query as dates.
            received.put("order-query", q);
            // Orders 11 and 12 with actual amounts 10.5 and 2, which sum to the 12.5 the
            // sales-order test expects.
            reply(ex, JSON.parseArray("[{\"orderNo\":11,\"actualAmount\":10.5},{\"orderNo\":12,\"actualAmount\":2}]"));
        });
        services.createContext("/nrosapi/order/v1/order/query-orderLine", ex -> {
            JSONArray lines = new JSONArray();
            // Removing every orderNoList= and splitting on & or , accepts both orderNoList=11,12
            // and repeated parameters; each order gets one line with sku S<no>, quantity 2 and
            // amount 3.
            for (String no : ex.getRequestURI().getQuery().replace("orderNoList=", "").split("[&,]")) {
                lines.add(JSON.parseObject("{\"orderNo\":" + no + ",\"skuCode\":\"S" + no + "\",\"itemName\":\"Tea\",\"skuQuantity\":2,\"actualAmount\":3}"));
            }
            reply(ex, lines);
        });
        // POS cloud: accepts a delivery with a token, refuses one without and one of item REFUSED
        services.createContext("/pos/syncDelivery", ex -> {
            JSONObject in = body(ex);
            received.put("pos-delivery", in);
            // Answers Code 1 when Token is missing or the item HH is REFUSED, otherwise Code 0;
            // this reply has no success envelope.
            byte[] b = ("{\"Code\":" + (in.getString("Token") == null || "REFUSED".equals(in.getString("HH")) ? 1 : 0) + "}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, b.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(b);
            }
        });
        // member centre: member 77 has phone 13800000000; face bindings are kept here
        services.createContext("/nrosapi/member/v1/member/get-by-phone", ex ->
            reply(ex, ex.getRequestURI().getQuery().equals("phone=13800000000") ? JSON.parseObject("{\"id\":77,\"phone\":\"13800000000\"}") : null));
        // Keeps the latest binding so the lookup below can answer from it.
        services.createContext("/nrosapi/member/v1/member/save-third-bind", ex -> {
            received.put("third-bind", body(ex));
            reply(ex, null);
        });
        services.createContext("/nrosapi/member/v1/member/query-member-by-third", ex -> {
            JSONObject bind = received.get("third-bind");
            // A member is found only when the query is exactly bindType and bindCode of the last
            // stored binding, in that order; otherwise data is null.
            boolean bound = bind != null && ex.getRequestURI().getQuery().equals("bindType=" + bind.getString("bindType") + "&bindCode=" + bind.getString("bindCode"));
            reply(ex, bound ? JSON.parseObject("{\"id\":" + bind.getLongValue("memberId") + "}") : null);
        });
        // SAP: hands out a CSRF token, and takes a sales order carrying it with the API key and user
        services.createContext("/sap/opu/odata/sap/API_SALES_ORDER_SRV/A_SalesOrder", ex -> {
            // A GET hands out the session cookie and token with no body; any other method is
            // treated as the order post.
            if ("GET".equals(ex.getRequestMethod())) {
                ex.getResponseHeaders().add("set-cookie", "SAP_SESSION=s1; path=/");
                ex.getResponseHeaders().add("x-csrf-token", "T1");
                ex.sendResponseHeaders(200, -1);
                ex.close();
                return;
            }
            // Records the auth headers, the token, the cookie and the body so the test can check
            // that the token and cookie from the GET were sent back.
            JSONObject seen = new JSONObject();
            for (String h : new String[]{"Authorization", "APIKey", "X-CSRF-Token", "cookie"}) {
                seen.put(h, ex.getRequestHeaders().getFirst(h));
            }
            seen.put("order", body(ex));
            received.put("sap", seen);
            byte[] b = "{\"d\":{\"SalesOrder\":\"4711\"}}".getBytes(StandardCharsets.UTF_8);
            // Answers 201 with sales order 4711.
            ex.sendResponseHeaders(201, b.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(b);
            }
        });
        // brand service (trtitem-wth): no brand of any code yet; a created brand is kept as received
        services.createContext("/number", ex -> reply(ex, null));
        // Being the root context, it receives every path no other context matches; only exactly
        // "/" is taken as brand creation, anything else gets 404.
        services.createContext("/", ex -> {
            if (!"/".equals(ex.getRequestURI().getPath())) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            received.put("brand", body(ex));
            reply(ex, null);
        });
        services.start();
        String uri = "http://localhost:" + services.getAddress().getPort();
        registry.add("cloud.pos.baseUrl", () -> uri);
        registry.add("sap.url.salesOrder", () -> uri + "/sap/opu/odata/sap/API_SALES_ORDER_SRV/A_SalesOrder");
        // Simple-discovery instances for all seven service names resolve to this one server.
        for (String name : new String[]{"trtbasedata", "trtinventory", "trtpromotion", "trtmember", "trtitem", "trtitem-wth", "trtorder"}) {
            registry.add("spring.cloud.discovery.client.simple.instances." + name + "[0].uri", () -> uri);
        }
    }

    /**
     * Reads the whole request body as JSON.
     */
    static JSONObject body(HttpExchange ex) throws java.io.IOException {
        return JSON.parseObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    /**
     * Wraps data in the envelope the centres answer with, with success true and code "0"; data may
     * be null.
     */
    static void reply(HttpExchange ex, Object data) throws java.io.IOException {
        JSONObject msg = new JSONObject();
        msg.put("success", true);
        msg.put("code", "0");
        msg.put("data", data);
        byte[] b = msg.toJSONString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json");
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    @AfterAll
    static void stop() {
        services.stop(0);
    }

    @Autowired
    MockMvc mvc;

    @Autowired
    CacheUtils cache;

    @Autowired
    JdbcTemplate jdbc;

    @Autowired
    @Qualifier("jdeInventoryCenterService")
    InventoryCenterService jde;

    @Autowired
    RealWareHouseStockSyncProducer stockSyncProducer;

    @Autowired
    BrandService brands;

    /** an app registered as the oauth server registers it, granted the given APIs */
    String app(String... apis) {
        // A random key per call keeps grants from leaking between tests; each grant is a
        // METHOD-/path string and both entries live 60 seconds.
        String key = "trt-" + UUID.randomUUID();
        cache.set(BaseConstant.APP_SECRET_KEY_PREFIX + key, "s3cret", 60);
        cache.set(BaseConstant.APP_URL_KEY_PREFIX + key, new HashSet<>(Arrays.asList(apis)), 60);
        return key;
    }

    JSONObject call(MockHttpServletRequestBuilder req, String key, Object body) throws Exception {
        // With a null key no credentials are sent, for endpoints that need none.
        if (key != null) {
            req.header("accessKeyId", key).header("accessKeySecret", "s3cret");
        }
        if (body != null) {
            req.contentType(MediaType.APPLICATION_JSON).content(JSON.toJSONString(body));
        }
        // Always expects HTTP 200; the business outcome is read from the body's httpcode or
        // success field.
        return JSON.parseObject(mvc.perform(req).andExpect(status().isOk()).andReturn().getResponse().getContentAsString());
    }

    @Test
    void appSecretRefusedWithoutKeyOrGrant() throws Exception {
        // Three refusals: no credentials, a key granted only a different path, and the right key
        // with a wrong secret.
        mvc.perform(get("/metadata/all-type")).andExpect(status().isForbidden());
        String key = app("GET-/metadata/channel-type");
        mvc.perform(get("/metadata/all-type").header("accessKeyId", key).header("accessKeySecret", "s3cret"))
            .andExpect(status().isForbidden());
        mvc.perform(get("/metadata/all-type").header("accessKeyId", key).header("accessKeySecret", "wrong"))
            .andExpect(status().isForbidden());
    }

    @Test
    void metadataAndStorePushGoToBasedataCentre() throws Exception {
        // The grant names the exact path with store id 7, and that id must reach the centre's path
        // unchanged.
        String key = app("GET-/metadata/all-type", "POST-/basedata/org/store/push-store-mq/7");
        assertEquals(Arrays.asList("channelType", "supplierType"), call(get("/metadata/all-type"), key, null).getJSONArray("data"));
        assertTrue(call(post("/basedata/org/store/push-store-mq/7"), key, null).getBooleanValue("success"));
        assertEquals("/nrosapi/basedata/v1/org/store/push-store-mq/7", received.get("push").getString("path"));
    }

    @Test
    void couponTemplateOfInstanceCode() throws Exception {
        // Called without credentials; the card code C9 comes back as coupon template C9-T.
        JSONObject r = call(post("/eis/v1/api/coupon/template/get"), null, Collections.singletonMap("cardCode", "C9"));
        assertEquals(200, r.getIntValue("httpcode"));
        assertEquals("C9-T", r.getJSONObject("data").getString("couponCode"));
    }

    @Test
    void posRequisitionBecomesStockRecord() throws Exception {
        // Two items of uorg 3 must give recordTotalQty 6, and syedoc 4711 becomes sourceRecordCode
        // "4711"; with an empty syekco the call ends in httpcode 500.
        String key = app("POST-/v1/oms/inventory/posrequire");
        JSONObject item = new JSONObject();
        item.put("litm", "S1");
        item.put("lnty", "S");
        item.put("uorg", 3);
        JSONObject p = new JSONObject();
        p.put("syedoc", 4711);
        p.put("syekco", "0001");
        // clone gives a second, distinct item object with the same values.
        p.put("requireGoodsDTOS", Arrays.asList(item, item.clone()));
        assertEquals(200, call(post("/v1/oms/inventory/posrequire"), key, p).getIntValue("httpcode"));
        JSONObject record = received.get("pos-sync-record");
        assertEquals("4711", record.getString("sourceRecordCode"));
        assertEquals(6, record.getIntValue("recordTotalQty"));

        p.put("syekco", "");
        assertEquals(500, call(post("/v1/oms/inventory/posrequire"), key, p).getIntValue("httpcode"));
    }

    @Test
    void jdePluginWritesRequisitionAndReturnIntoF58K() {
        // A nanoTime order number keeps rows of earlier runs out of the queries.
        String order = "R" + System.nanoTime();
        RequireGoodsItem item = new RequireGoodsItem();
        item.setLitm("S1");
        item.setUorg(new BigDecimal("1.5"));
        PosRequireGoodParam req = new PosRequireGoodParam();
        req.setOorn(order);
        req.setRequireGoodsDTOS(Arrays.asList(item, item));
        assertEquals(200, jde.savePosRequireGood(req).get("httpcode"));
        Integer doc = jdbc.queryForObject("SELECT syedoc FROM f58k5011 WHERE syvr03 = ?", Integer.class, order);
        assertEquals(Arrays.asList(new BigDecimal("1000.0000"), new BigDecimal("2000.0000")),
            jdbc.queryForList("SELECT szedln FROM f58k5012 WHERE szedoc = ? ORDER BY szedln", BigDecimal.class, doc));
        assertEquals(0, new BigDecimal("15000").compareTo(
            jdbc.queryForObject("SELECT szuorg FROM f58k5012 WHERE szedoc = ? AND szedln = 1000", BigDecimal.class, doc)));

        ReturnGoodParam ret = new ReturnGoodParam();
        ret.setSyvr02(order);
        ret.setReturnGoodsDTOS(Collections.singletonList(new ReturnGoodItem()));
        // Fails while f58k4710 holds no row for the order; after the insert below the return is
        // written against document 88 and szuorg 2 is stored as 20000.
        assertThrows(BusiException.class, () -> jde.savePosReturnGoods(ret));
        jdbc.update("INSERT INTO f58k4710 (ckvr01, ckdoco, ckdcto, ckkcoo) VALUES (?, 88, 'OP', '00006')", order);
        ReturnGoodItem line = ret.getReturnGoodsDTOS().get(0);
        line.setSzuorg(2);
        line.setSzlitm("S1");
        line.setSzltm("143000");
        assertEquals(200, jde.savePosReturnGoods(ret).get("httpcode"));
        Integer rdoc = jdbc.queryForObject("SELECT syedoc FROM f58k4771 WHERE syvr02 = ? AND sydoco = 88", Integer.class, order);
        assertEquals(20000, jdbc.queryForObject("SELECT szuorg FROM f58k4772 WHERE szedoc = ?", Integer.class, rdoc));
        assertEquals("S1", jdbc.queryForObject("SELECT szlitm FROM f58k4772 WHERE szedoc = ?", String.class, rdoc));
    }

    @Test
    void jdeRequisitionsOverASecondGetDistinctPositiveDocumentNumbers() throws Exception {
        java.util.TreeSet<Integer> docs = new java.util.TreeSet<>();
        // Six requisitions 200 ms apart span more than a second, and their document numbers must
        // all differ and be positive.
        for (int i = 0; i < 6; i++, Thread.sleep(200)) {
            PosRequireGoodParam req = new PosRequireGoodParam();
            req.setOorn("D" + System.nanoTime());
            // No lines, so only a header is written.
            req.setRequireGoodsDTOS(Collections.emptyList());
            jde.savePosRequireGood(req);
            docs.add(jdbc.queryForObject("SELECT syedoc FROM f58k5011 WHERE syvr03 = ?", Integer.class, req.getOorn()));
        }
        assertEquals(6, docs.size());
        assertTrue(docs.first() > 0);
    }

    @Test
    void pushedBrandIsCreatedWithItsCode() {
        // The brand lookup by code answers null, so brand B7 is created and must carry B7 as its
        // number.
        brands.downBrandInfo(JSON.parseObject("{\"REQUEST\":{\"REQUEST_DATA\":[{\"BRAND_ID\":7,\"BRAND_CODE\":\"B7\",\"BRAND_NAME\":\"Tea Co\"}]}}",
            MdmBrandRequestParam.class));
        assertEquals("B7", received.get("brand").getString("number"));
    }

    @Test
    void realWarehouseStockSyncIsSentOnTheStockSyncTopic() {
        DefaultZMQProducer mq = Mockito.mock(DefaultZMQProducer.class);
        // Replaces the producer's mqProducer field with the mock so the sent message can be
        // captured instead of reaching a broker.
        ReflectionTestUtils.setField(stockSyncProducer, "mqProducer", mq);
        stockSyncProducer.stockInfoSync(new net.sf.json.JSONObject());
        ArgumentCaptor<NrosMQMessage> sent = ArgumentCaptor.forClass(NrosMQMessage.class);
        Mockito.verify(mq).sendMessage(Mockito.any(), sent.capture());
        assertEquals("TOPIC_STOCK_SYNC", sent.getValue().getMqMessage().getTopic());
    }

    @Test
    void storeReceivingRowsGoToPosAndAreFlagged() throws Exception {
        String bill = "B" + System.nanoTime();
        // Row flagged N before the call; afterwards the POS must have received BillNo bill+"001"
        // and the row must be flagged Y.
        jdbc.update("INSERT INTO f58k4710 (ckkcoo, ckdoco, ckdcto, cklnid, ckrorn, ckvr01, ckmcu, cklitm, ckrlln, cktxr1, cksoqs,"
            + " cktuprc, cktaexp, cketa, ckan8, cktrdj, ckflag) VALUES ('00006', 5, 'OV', 1000, ?, 'V1', 'M1', 'S1', 1, 13, 2, 100, 200, 26, 50273, now(), 'N')", bill);
        String key = app("POST-/v1/oms/inventory/storeReceiving");
        mvc.perform(post("/v1/oms/inventory/storeReceiving").header("accessKeyId", key).header("accessKeySecret", "s3cret"))
            .andExpect(status().isOk());
        assertEquals(bill + "001", received.get("pos-delivery").getString("BillNo"));
        assertEquals("Y", jdbc.queryForObject("SELECT ckflag FROM f58k4710 WHERE ckrorn = ?", String.class, bill));
    }

    @Test
    void storeReceivingGoesOnPastARowThePosRefuses() throws Exception {
        String bill = "B" + System.nanoTime();
        // The rows are deleted afterwards so later storeReceiving calls do not pick them up again.
        try {
            // The REFUSED item makes the POS answer Code 1, so that row must stay N while the next
            // row is still sent and becomes Y.
            for (String[] row : new String[][]{{"1000", "REFUSED"}, {"2000", "S1"}}) {
                jdbc.update("INSERT INTO f58k4710 (ckkcoo, ckdoco, ckdcto, cklnid, ckrorn, ckvr01, ckmcu, cklitm, ckrlln, cktxr1, cksoqs, cktuprc,"
                    + " cktaexp, cketa, ckan8, cktrdj, ckflag) VALUES ('00006', 6, 'OV', ?, ?, 'V1', 'M1', ?, 1, 13, 2, 100, 200, 26, 50273, now(), 'N')",
                    Integer.valueOf(row[0]), bill + row[1], row[1]);
            }
            String key = app("POST-/v1/oms/inventory/storeReceiving");
            mvc.perform(post("/v1/oms/inventory/storeReceiving").header("accessKeyId", key).header("accessKeySecret", "s3cret"))
                .andExpect(status().isOk());
            assertEquals(Arrays.asList("N", "Y"), jdbc.queryForList("SELECT ckflag FROM f58k4710 WHERE ckrorn IN (?, ?) ORDER BY cklnid",
                String.class, bill + "REFUSED", bill + "S1"));
        } finally {
            jdbc.update("DELETE FROM f58k4710 WHERE ckrorn LIKE ?", bill + "%");
        }
    }

    @Test
    void posStockSyncWithoutMachineWarehouseFlagReportsTheDoneChange() throws Exception {
        // Added to the running server during this test, because only this flow posts to the
        // full-change path.
        services.createContext("/nrosapi/inventory/v1/real-warehouse-stock-record/retail-full-change", ex -> {
            received.put("full-change", body(ex));
            reply(ex, "ok");
        });
        String key = app("POST-/v1/oms/inventory/synchronous");
        // The quantity 5 of S1 must reach the full-change request as qty 5.
        JSONObject p = JSON.parseObject("{\"onlineProductSkuId\":\"S1\",\"warehouseId\":\"3\",\"shopId\":\"0001\",\"syncType\":1,"
            + "\"receiptType\":\"3\",\"syncDate\":\"2000-01-01 08:30:00\",\"skus\":[{\"skuNumber\":\"S1\",\"quantity\":5}]}");
        assertEquals(200, call(post("/v1/oms/inventory/synchronous"), key, p).getIntValue("httpcode"));
        assertEquals(5, received.get("full-change").getJSONArray("orderSkuQtys").getJSONObject(0).getIntValue("qty"));
    }

    @Test
    void stockSyncMessageOfInventoryServerAddsAndUpdatesWarehouseStock() throws Exception {
        // Created with its no-argument constructor, not through the bean factory.
        AbstractZMQHandler handler = (AbstractZMQHandler) Class.forName(
            "com.welvitor.zsmart.nros.sbc.prj.trt.inventory.mq.consumer.RealWareHouesStockSyncConsumer").getDeclaredConstructor().newInstance();
        // Only P2 has a stock row, id 41, so P1 must be added with availableQty 9 and P2 updated
        // to 4, both in warehouse "3".
        String body = "{\"content\":\"库存数据同步\",\"contentType\":\"STOCK_SYNC\",\"data\":{\"ztStockSyncRequestList\":"
            + "[{\"warehouseId\":3,\"quantity\":9,\"safetyStock\":1,\"productNumber\":\"P1\"},{\"warehouseId\":3,\"quantity\":4,\"productNumber\":\"P2\"}]}}";
        assertEquals(Action.CommitMessage, handler.consume(new Message("TOPIC_STOCK_SYNC", "*", body.getBytes(StandardCharsets.UTF_8)), null));
        JSONObject added = received.get("stock-add");
        assertEquals("3", added.getString("realWarehouseCode"));
        assertEquals("P1", added.getString("skuCode"));
        assertEquals(9, added.getIntValue("availableQty"));
        JSONObject updated = received.get("stock-update");
        assertEquals(Arrays.asList(41, "3", "P2", 4), Arrays.asList(updated.get("id"), updated.get("realWarehouseCode"), updated.get("skuCode"), updated.get("availableQty")));
    }

    @Test
    void stockQueryByKeywordListsTheItemsStock() throws Exception {
        String key = app("GET-/v1/oms/inventory/stocks");
        // Keyword te finds SKU S1 id 5 named Tea; warehouse 3 supplies 7 available, 2 safety stock
        // and the name W3.
        JSONObject r = call(get("/v1/oms/inventory/stocks").param("pageSize", "10").param("pageNo", "1").param("warehouseId", "3").param("condition", "te"), key, null);
        JSONObject row = r.getJSONObject("data").getJSONArray("content").getJSONObject(0);
        assertEquals(Arrays.asList("5", "Tea", "S1", "W3", 7, 2), Arrays.asList(row.get("productSkuId"), row.get("productSkuName"),
            row.get("productSkuNumber"), row.get("warehouseName"), row.get("stockCount"), row.get("safetyStock")));
    }

    @Test
    void storesWithEnoughChannelStockForTheProducts() throws Exception {
        String key = app("POST-/v1/oms/stores/products");
        JSONObject p = new JSONObject();
        p.put("channelId", "1");
        // Three of S1 are needed; shop 0001 has 5 and 0002 only 1, so only 0001 is returned.
        p.put("skuNumList", Collections.singletonList(JSON.parseObject("{\"skuNumber\":\"S1\",\"num\":3}")));
        JSONObject r = call(post("/v1/oms/stores/products"), key, p);
        assertEquals(200, r.getIntValue("httpcode"));
        assertEquals(Collections.singletonList("0001"), r.getJSONArray("data").stream()
            .map(o -> ((JSONObject) o).getString("number")).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    void faceIdBoundToMemberOfPhoneAndFoundAgain() throws Exception {
        String key = app("POST-/eis/v1/api/face/bind", "POST-/eis/v1/api/face/get");
        // The phone resolves to member 77, the face URL is kept in the binding's extInfo, and
        // faceId F1 then finds member 77 again.
        JSONObject bind = JSON.parseObject("{\"phone\":\"13800000000\",\"faceId\":\"F1\",\"faceUrl\":\"http://127.0.0.1/f1.jpg\"}");
        assertEquals(200, call(post("/eis/v1/api/face/bind"), key, bind).getIntValue("httpcode"));
        assertEquals("http://127.0.0.1/f1.jpg", received.get("third-bind").getJSONObject("extInfo").getString("faceUrl"));
        JSONObject found = call(post("/eis/v1/api/face/get"), key, Collections.singletonMap("faceId", "F1"));
        assertEquals(77, found.getJSONObject("data").getIntValue("id"));

        bind.put("phone", "13900000000");
        // An unknown phone must not be bound.
        assertNotEquals(200, call(post("/eis/v1/api/face/bind"), key, bind).getIntValue("httpcode"));
    }

    @Test
    void salesOrderPushedToSapWithTokenKeyAndUser() throws Exception {
        // Sent without credentials; start and end are epoch milliseconds that must reach the order
        // query as the dates 1000 and 2000.
        mvc.perform(post("/v1/oms/sap/saleOrder/pushOrderToSap").param("start", "1000").param("end", "2000")).andExpect(status().isOk());
        JSONObject q = received.get("order-query");
        assertEquals(Arrays.asList(1000L, 2000L), Arrays.asList(q.getDate("startTime").getTime(), q.getDate("endTime").getTime()));
        JSONObject sap = received.get("sap");
        JSONObject order = sap.getJSONObject("order");
        // 10.5 plus 2 gives the order total 12.5, with one item per order line.
        assertEquals("12.5", order.getString("TotalNetAmount"));
        assertEquals(Arrays.asList("11", "12"), order.getJSONObject("to_Item").getJSONArray("results").stream()
            .map(o -> ((JSONObject) o).getString("PurchaseOrderByCustomer")).collect(java.util.stream.Collectors.toList()));
        assertEquals(Arrays.asList("S11", "Tea", "2", "3"), Arrays.asList(order.getJSONObject("to_Item").getJSONArray("results").getJSONObject(0)
            .getString("Material"), order.getJSONObject("to_Item").getJSONArray("results").getJSONObject(0).getString("SalesOrderItemText"),
            order.getJSONObject("to_Item").getJSONArray("results").getJSONObject(0).getString("RequestedQuantity"),
            order.getJSONObject("to_Item").getJSONArray("results").getJSONObject(0).getString("NetAmount")));
        // The Authorization and APIKey values come from configuration, while the token and cookie
        // must be the ones handed out by the GET.
        assertEquals("Basic dHJ0OnRydA==", sap.getString("Authorization"));
        assertEquals("trt-sap-key", sap.getString("APIKey"));
        assertEquals("T1", sap.getString("X-CSRF-Token"));
        assertEquals("SAP_SESSION=s1", sap.getString("cookie"));
    }

    @Test
    void meituanCallbackRefusedWithWrongSign() throws Exception {
        // Even a key granted this path is refused with 406 when the sign does not match.
        String key = app("POST-/mt/callback/orderStatus");
        mvc.perform(post("/mt/callback/orderStatus").header("accessKeyId", key).header("accessKeySecret", "s3cret")
                .contentType(MediaType.APPLICATION_FORM_URLENCODED).param("order_id", "1").param("status", "20").param("sign", "wrong"))
            .andExpect(status().isNotAcceptable());
    }
}
