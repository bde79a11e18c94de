package com.welvitor.zsmart.nros.sbc.order.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;
import com.welvitor.zsmart.stubs.rocketmq.RocketMqLauncher;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.mail.internet.MimeMessage;

import org.apache.rocketmq.client.consumer.DefaultMQPullConsumer;
import org.apache.rocketmq.client.consumer.PullResult;
import org.apache.rocketmq.common.message.MessageQueue;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentMatchers;
import org.mockito.Mockito;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.SpyBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.util.DigestUtils;

/**
 * Runs the order server against the local PostgreSQL and Redis, an in-process RocketMQ, and one
 * small HTTP server answering the member, inventory, item, base data and promotion servers and the
 * payment centre (which refuses refund numbers starting with NO-).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class OrderServerTest {

    /**
     * Static because it is created in the property-source method before the context exists and
     * stopped in stop(); a test may add further contexts to it while it runs.
     */
    static HttpServer others;
    static RocketMqLauncher mq;
    /**
     * URL-decoded bodies of each /payment/refund request, in arrival order. The handler thread
     * adds to it while test threads stream over it, hence the copy-on-write list. Entries from
     * earlier tests stay, so lookups match on a refund or reverse order number.
     */
    static List<String> refunds = new CopyOnWriteArrayList<>();
    /**
     * Each entry is the request path, one space, then the raw body, so the path can be matched
     * with a trailing space, as in "/reduce-after-pay ". Like refunds, it is never cleared.
     */
    static List<String> inventory = new CopyOnWriteArrayList<>();

    @DynamicPropertySource
    static void properties(DynamicPropertyRegistry registry) throws Exception {
        // Port 0 lets the system pick a free port, read back later through getAddress().getPort();
        // a backlog of 0 means the system default.
        others = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        others.createContext("/", exchange -> {
            // Inventory answers a channel order routed to warehouse W1 (a lock with "0"), the item server SKU1's
            // sale unit and standard; the others answer success.
            String path = exchange.getRequestURI().getPath();
            // The checks run in order, so a lock path under /inventory/ answers the string "0"
            // rather than the split result. For example "/x/inventory/batch-lock" gets "0",
            // "/x/inventory/reduce-after-pay" gets the W1 split, the item standard path gets the
            // SKU1 list, and every other path gets null data.
            String data = path.endsWith("-lock") ? "\"0\"" : path.contains("/inventory/")
                ? "{\"channelSplitOrders\":[{\"realWarehouseCode\":\"W1\",\"realwarehouseOutRecordCode\":\"OUT1\"}]}"
                : path.endsWith("/sku/getItemStandard")
                ? "[{\"skuCode\":\"SKU1\",\"saleUnit\":\"bottle\",\"saleUnitId\":5,\"standard\":\"500ml\"}]" : "null";
            // Every answer shares one envelope with success true and code "0"; only the refund
            // path below replaces it.
            byte[] body = ("{\"success\":true,\"code\":\"0\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
            // The request body is read only on this path and on the refund path, and the two never
            // overlap, so no stream is read twice.
            if (exchange.getRequestURI().getPath().contains("/inventory/")) {
                inventory.add(exchange.getRequestURI().getPath() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            }
            if (exchange.getRequestURI().getPath().equals("/payment/refund")) {
                // The whole form is decoded at once, so tests can search the stored text for JSON
                // fragments such as "requestId":"RF-...".
                String form = URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                refunds.add(form);
                // The state is "03" when "NO-" appears anywhere in the decoded form and "02"
                // otherwise; the refused-refund test relies on this by prefixing its refund number
                // with NO-.
                String result = "{\"returnCode\":\"0000\",\"returnMsg\":\"ok\",\"state\":\"" + (form.contains("NO-") ? "03" : "02") + "\",\"txnId\":\"T1\"}";
                // The sign is the MD5 hex digest of exactly the result text written into the body,
                // so the two match byte for byte.
                body = ("{\"result\":" + result + ",\"sign\":\"" + DigestUtils.md5DigestAsHex(result.getBytes(StandardCharsets.UTF_8)) + "\"}")
                    .getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The content length is sent before the body is written and must equal body.length;
            // close() then ends the exchange.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        others.start();
        // The broker's store lives in a fresh temporary directory and listens on free ports, so
        // runs do not share broker state.
        mq = RocketMqLauncher.onFreePorts(Files.createTempDirectory("rmq").toString());
        // Only this topic exists before the context starts; the other topics the tests read are
        // not created here.
        mq.createTopics("T_NROS_ITEM_STANDARD");
        String uri = "http://localhost:" + others.getAddress().getPort();
        // Each of the five service names gets a single simple-discovery instance at the same
        // address, so all their calls reach the one "/" handler above.
        for (String name : new String[]{"trtbasedata", "trtinventory", "trtitem", "trtmember", "trtpromotion"}) {
            registry.add("spring.cloud.discovery.client.simple.instances." + name + "[0].uri", () -> uri);
        }
        registry.add("zmq.global-namesrv-addr", () -> mq.getNamesrvAddr());
        // The property key is spelt as the server reads it.
        registry.add("pay.rufund.url", () -> uri + "/payment/refund");
    }

    @AfterAll
    static void stop() {
        // A delay of 0 stops the server without waiting for open exchanges.
        others.stop(0);
        mq.shutdown();
    }

    @Autowired
    TestRestTemplate rest;

    /**
     * A spy wraps the real mail sender, so the mail test can verify send calls while the real
     * behaviour is kept.
     */
    @SpyBean
    JavaMailSender mailSender;

    /**
     * Sends JSON with fastjson, and a null body sends no content. uriVariables fill {name}
     * placeholders in the path, which is how a raw JSON value with braces reaches
     * update-order-ext-info. The answer body is parsed as one JSON object.
     */
    private JSONObject call(HttpMethod method, String path, Object body, Object... uriVariables) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        String json = body == null ? null : JSON.toJSONString(body);
        return JSON.parseObject(rest.exchange(path, method, new HttpEntity<>(json, headers), String.class, uriVariables).getBody());
    }

    private JSONObject ecOrder(String serialNumber) {
        // One line of one SKU1 unit priced 100 with no coupon, matching the order's amount,
        // actualAmount and num of 1.
        JSONObject line = JSON.parseObject("{\"skuNumber\":\"SKU1\",\"productName\":\"Tea\",\"num\":1,\"price\":100,\"payment\":100,\"totalFee\":100,\"couponFee\":0}");
        JSONObject order = JSON.parseObject("{\"tradeType\":11,\"tradeStatus\":20,\"channelId\":1,\"orderSource\":3,\"saleType\":1,"
            + "\"deliveryType\":\"3\",\"amount\":100,\"actualAmount\":100,\"num\":1,\"shopCode\":\"S1\",\"memberCardId\":7,"
            + "\"orderDate\":\"2026-12-01T10:00:00.000+0800\",\"consignee\":\"Li\",\"mobile\":\"13800000000\",\"detail\":\"Road 1\"}");
        // A random external id makes every synced order new in the database, so lookups by
        // orderIdOut match exactly one order.
        order.put("orderIdOut", "EC-" + UUID.randomUUID());
        // Passing null leaves the payment serial number unset, which the sync test expects to be
        // rejected.
        order.put("serialNumber", serialNumber);
        order.put("listItem", new Object[]{line});
        return order;
    }

    /** Syncs an EC order through the old API; returns its order number. */
    private long syncEcOrder() {
        // The serial "PAY-1" is what the EC refund test later finds as txIdOrg in the refund form.
        JSONObject result = call(HttpMethod.POST, "/order/down-deliver-trade", ecOrder("PAY-1"));
        assertTrue(result.getBooleanValue("success"), result.toJSONString());
        return result.getJSONObject("data").getLongValue("orderNo");
    }

    /** Bodies of the messages the order server has put on a topic of the in-process broker. */
    private String messages(String topic) throws Exception {
        // A new pull consumer is made on every call and shut down at the end; the nanoTime suffix
        // gives each one a distinct instance name.
        DefaultMQPullConsumer reader = new DefaultMQPullConsumer("GID_test_reader");
        reader.setNamesrvAddr(mq.getNamesrvAddr());
        reader.setInstanceName("reader" + System.nanoTime());
        reader.start();
        StringBuilder bodies = new StringBuilder();
        for (MessageQueue queue : reader.fetchSubscribeMessageQueues(topic)) {
            // Pulls from offset 0, up to 100 messages per queue, so messages from earlier tests
            // are included. Bodies are joined with no separator, so callers search with contains
            // or split on "}{".
            PullResult pulled = reader.pull(queue, "*", 0, 100);
            // The found list is null when a queue has nothing to return.
            if (pulled.getMsgFoundList() != null) {
                pulled.getMsgFoundList().forEach(m -> bodies.append(new String(m.getBody(), StandardCharsets.UTF_8)));
            }
        }
        reader.shutdown();
        return bodies.toString();
    }

    /**
     * The caller chooses the refund number and channel. The refund covers the single SKU1 line for
     * its full 100 and points at the EC order through originalTradeId.
     */
    private JSONObject refund(String refundNumber, String orderIdOut, int channelId) {
        JSONObject refund = JSON.parseObject("{\"type\":1,\"refundType\":1,\"refundFee\":100,\"refundAmount\":100,"
            + "\"sourceId\":\"3\",\"reason\":\"broken\",\"applyTime\":\"2026-12-01 12:00:00\",\"refundItem\":[{\"skuCode\":\"SKU1\",\"skuQuantity\":1,\"amount\":100}]}");
        refund.put("channelId", channelId);
        refund.put("refundNumber", refundNumber);
        refund.put("originalTradeId", orderIdOut);
        return call(HttpMethod.POST, "/reverse/refund-order-sync", refund);
    }

    /** How often the order server asked the inventory server to take the order's channel stock. */
    private long stockTaken(long orderNo) {
        // The trailing space anchors the path end, and the order number is matched as a JSON
        // string. For example, order 42 matches only entries of "/reduce-after-pay " whose body
        // holds "orderNo":"42"; that filter also keeps other tests' calls out of the count.
        return inventory.stream().filter(r -> r.contains("/reduce-after-pay ") && r.contains("\"orderNo\":\"" + orderNo + "\"")).count();
    }

    private JSONObject detail(long orderNo) {
        // Sent with no body; only the data object of the answer is returned.
        return call(HttpMethod.GET, "/order/order-detail?orderNo=" + orderNo, null).getJSONObject("data");
    }

    @Test
    void ecOrderRunsThroughItsFlowToTradeSuccess() throws Exception {
        long orderNo = syncEcOrder();
        // A synced EC delivery order starts at tradeStatus 20.
        assertEquals(20, detail(orderNo).getIntValue("tradeStatus"));

        JSONObject shipped = call(HttpMethod.PUT, "/order/trigger-trade?orderNo=" + orderNo + "&event=5", null);
        assertTrue(shipped.getBooleanValue("success"), shipped.toJSONString());
        JSONObject order = detail(orderNo);
        assertEquals(30, order.getIntValue("tradeStatus"));
        assertEquals("W1", order.getString("warehouseCode"));
        // The random orderIdOut makes the list total exactly 1.
        assertEquals(1, call(HttpMethod.POST, "/order/get-order-list",
            JSON.parseObject("{\"pageIndex\":1,\"pageSize\":10,\"orderIdOut\":\"" + order.getString("orderIdOut") + "\"}"))
            .getLongValue("total"));
        // The order number appears as an unquoted JSON number in the pushed status message.
        assertTrue(messages("T_NROS_PUSH_EC_ORDER_STATUS").contains("\"orderNo\":" + orderNo));

        // Events 6 then 8, in that order, bring the order from 30 to 0; the state machine test
        // shows 8 alone from 20 is refused.
        for (int event : new int[]{6, 8}) {
            assertTrue(call(HttpMethod.PUT, "/order/trigger-trade?orderNo=" + orderNo + "&event=" + event, null).getBooleanValue("success"));
        }
        assertEquals(0, detail(orderNo).getIntValue("tradeStatus"));
        // The points message on nros_order must name this order, since the topic also holds other
        // tests' messages.
        String points = messages("nros_order");
        assertTrue(points.contains("\"type\":\"addPoint\"") && points.contains(String.valueOf(orderNo)), points);
        assertTrue(messages("T_NROS_ORDER_JDE_DEV").contains("\"orderNo\":" + orderNo));
    }

    @Test
    void shippedOrderIsPushedToEcWithItsStoredOrderTypeAndStatus() throws Exception {
        mq.createTopics("T_NROS_PUSH_EC_ORDER_STATUS");
        long orderNo = syncEcOrder();
        assertTrue(call(HttpMethod.PUT, "/order/trigger-trade?orderNo=" + orderNo + "&event=5", null).getBooleanValue("success"));
        JSONObject order = detail(orderNo);
        // Joined bodies meet as "}{", so replacing that with "},{" and wrapping in brackets yields
        // a JSON array. The filter then picks this order's message among those of earlier tests,
        // and the pushed type and status must match the stored ones.
        JSONObject pushed = JSON.parseArray("[" + messages("T_NROS_PUSH_EC_ORDER_STATUS").replace("}{", "},{") + "]")
            .toJavaList(JSONObject.class).stream().filter(m -> m.getLongValue("orderNo") == orderNo).findFirst().get();
        assertEquals(order.getIntValue("orderType"), pushed.getIntValue("orderType"));
        assertEquals(order.getIntValue("orderStatus"), pushed.getIntValue("orderStatus"));
    }

    @Test
    void combinationChildrenPointToTheirOneParentLine() {
        // Both children carry their own copy of the same parent, with originalOrderId P1. The
        // server must store that parent once, giving three lines: SET1, SKU1 and SKU2.
        JSONObject order = ecOrder("PAY-1");
        String parent = "{\"skuNumber\":\"SET1\",\"productName\":\"Set\",\"num\":1,\"price\":100,\"payment\":100,\"totalFee\":100,\"couponFee\":0,\"originalOrderId\":\"P1\"}";
        JSONArray items = new JSONArray();
        for (String sku : new String[]{"SKU1", "SKU2"}) {
            JSONObject child = JSON.parseObject("{\"productName\":\"Part\",\"num\":1,\"price\":50,\"payment\":50,\"totalFee\":50,\"couponFee\":0,\"skuType\":\"1\"}");
            child.put("skuNumber", sku);
            child.put("originalOrderId", "C-" + sku);
            child.put("parentItem", JSON.parseObject(parent));
            items.add(child);
        }
        order.put("listItem", items);
        JSONObject result = call(HttpMethod.POST, "/order/down-deliver-trade", order);
        assertTrue(result.getBooleanValue("success"), result.toJSONString());
        List<JSONObject> lines = detail(result.getJSONObject("data").getLongValue("orderNo")).getJSONArray("orderLineList").toJavaList(JSONObject.class);
        assertEquals(3, lines.size());
        for (JSONObject child : lines) {
            // Only the children start with SKU; the SET1 parent line is skipped because it has no
            // parent to find.
            if (child.getString("skuCode").startsWith("SKU")) {
                assertTrue(lines.stream().anyMatch(l -> l.getLongValue("orderLineId") == child.getLongValue("parentOrderLineId")), lines.toString());
            }
        }
    }

    @Test
    void machineSyncRunsTheOrderWithItsLinesToTradeSuccess() {
        // The same order body is sent to the machine sync path, then events 5, 6 and 8 take it
        // from sync to 0.
        JSONObject result = call(HttpMethod.POST, "/order/machineSync", ecOrder("PAY-1"));
        assertTrue(result.getBooleanValue("success"), result.toJSONString());
        long orderNo = result.getJSONObject("data").getLongValue("orderNo");
        for (int event : new int[]{5, 6, 8}) {
            assertTrue(call(HttpMethod.PUT, "/order/trigger-trade?orderNo=" + orderNo + "&event=" + event, null).getBooleanValue("success"));
        }
        assertEquals(0, detail(orderNo).getIntValue("tradeStatus"));
        // the stock is taken once, at shipment, with the order's lines; nothing is locked that is never released
        assertEquals(1, stockTaken(orderNo));
        // The single stock call must carry this order number followed by a closing quote, and the
        // SKU1 line.
        assertTrue(inventory.stream().anyMatch(r -> r.contains("/reduce-after-pay ") && r.contains(orderNo + "\"") && r.contains("SKU1")));
        assertTrue(inventory.stream().noneMatch(r -> r.contains("/batch-lock ") && r.contains(orderNo + "\"")));
    }

    @Test
    void syncedPickupOrderIsReceivedAndTakesItsStockOnce() {
        JSONObject pickup = ecOrder("PAY-1");
        // Delivery type "2" with a store and send code marks the order for pickup, which the test
        // expects to sync at 23 and skip event 5.
        pickup.put("deliveryType", "2");
        pickup.put("storeId", "S1");
        pickup.put("sendCode", "SC1");
        long orderNo = call(HttpMethod.POST, "/order/down-deliver-trade", pickup).getJSONObject("data").getLongValue("orderNo");
        assertEquals(23, detail(orderNo).getIntValue("tradeStatus"));
        for (int event : new int[]{6, 8}) {
            assertTrue(call(HttpMethod.PUT, "/order/trigger-trade?orderNo=" + orderNo + "&event=" + event, null).getBooleanValue("success"));
        }
        assertEquals(0, detail(orderNo).getIntValue("tradeStatus"));
        assertEquals(1, stockTaken(orderNo));
    }

    @Test
    void meituanOrderTakesItsStockOnce() {
        JSONObject meituan = ecOrder("PAY-1");
        // Delivery type "8" still reaches 30 on event 5, with exactly one stock call.
        meituan.put("deliveryType", "8");
        long orderNo = call(HttpMethod.POST, "/order/down-deliver-trade", meituan).getJSONObject("data").getLongValue("orderNo");
        assertTrue(call(HttpMethod.PUT, "/order/trigger-trade?orderNo=" + orderNo + "&event=5", null).getBooleanValue("success"));
        assertEquals(30, detail(orderNo).getIntValue("tradeStatus"));
        assertEquals(1, stockTaken(orderNo));
    }

    @Test
    void syncedOrderLineGetsItsSkuSaleUnitAndStandard() throws Exception {
        long orderNo = syncEcOrder();
        JSONObject line = null;
        // Polls up to 120 times, 500 ms apart, which is about a minute, until the first line has
        // extItem. The test does not expect the sale unit and standard to be stored when the sync
        // returns.
        for (int i = 0; i < 120 && (line == null || line.getJSONObject("extItem") == null); i++) {
            Thread.sleep(500);
            line = detail(orderNo).getJSONArray("orderLineList").getJSONObject(0);
        }
        assertEquals("500ml", line.getJSONObject("extItem").getString("standard"));
        assertEquals("bottle", line.getJSONObject("extItem").getString("saleUnit"));
        assertEquals(5, call(HttpMethod.GET, "/order/order-item/" + orderNo, null).getJSONArray("data").getJSONObject(0).getLongValue("unitId"));
    }

    @Test
    void refundSyncedFromEcRunsTheReverseFlow() throws Exception {
        long orderNo = syncEcOrder();
        String orderIdOut = detail(orderNo).getString("orderIdOut");
        // The RF- refund number is unique per order. Channel 1 matches the order's channelId.
        JSONObject result = refund("RF-" + orderIdOut, orderIdOut, 1);
        assertTrue(result.getBooleanValue("success"), result.toJSONString());
        JSONObject reverses = call(HttpMethod.POST, "/reverse/reverse-list?orderNo=" + orderNo, null);
        assertEquals(90, reverses.getJSONArray("data").getJSONObject(0).getIntValue("tradeStatus"));
        // The refund form must carry the EC refund number as requestId and the order's payment
        // serial PAY-1 as txIdOrg.
        assertTrue(refunds.stream().anyMatch(r -> r.contains("\"requestId\":\"RF-" + orderIdOut + "\"") && r.contains("\"txIdOrg\":\"PAY-1\"")));
        assertTrue(messages("T_NROS_SYNC_EC_REFUND_STATUS").contains("RF-" + orderIdOut));
    }

    @Test
    void refundThePaymentCentreRefusesIsNotSaved() {
        long orderNo = syncEcOrder();
        String orderIdOut = detail(orderNo).getString("orderIdOut");
        assertFalse(refund("NO-" + orderIdOut, orderIdOut, 1).getBooleanValue("success"));
        assertTrue(call(HttpMethod.POST, "/reverse/reverse-list?orderNo=" + orderNo, null).getJSONArray("data").isEmpty());
    }

    @Test
    void posRefundOfAnEcPickupOrderIsPushedToEc() throws Exception {
        JSONObject pickup = ecOrder("PAY-1");
        pickup.put("deliveryType", "2");
        pickup.put("storeId", "S1");
        pickup.put("sendCode", "SC1");
        long orderNo = call(HttpMethod.POST, "/order/down-deliver-trade", pickup).getJSONObject("data").getLongValue("orderNo");
        String refundNumber = "POS-" + pickup.getString("orderIdOut");
        // Channel 8 on a pickup order is expected to push the refund to the EC refund topic, found
        // there by its refund number.
        JSONObject result = refund(refundNumber, pickup.getString("orderIdOut"), 8);
        assertTrue(result.getBooleanValue("success"), result.toJSONString());
        assertTrue(messages("T_NROS_PUSH_EC_REFUND_ORDER").contains(refundNumber));
    }

    @Test
    void trtServicePathsFindAndUpdateAnOrder() {
        JSONObject sync = ecOrder("PAY-1");
        // A random store makes the store order list, filtered by SKU1 and this store, hold exactly
        // this one order.
        String store = "ST-" + UUID.randomUUID();
        sync.put("storeId", store);
        long orderNo = call(HttpMethod.POST, "/order/down-deliver-trade", sync).getJSONObject("data").getLongValue("orderNo");
        assertEquals(orderNo, call(HttpMethod.GET, "/order/order-by-order-id-out?orderIdOut=" + sync.getString("orderIdOut"), null)
            .getJSONObject("data").getLongValue("orderNo"));
        assertEquals(1, call(HttpMethod.GET, "/order/order-item/" + orderNo, null).getJSONArray("data").size());
        JSONObject list = call(HttpMethod.POST, "/order/store-order-list",
            JSON.parseObject("{\"pageIndex\":1,\"pageSize\":5,\"skuNumber\":\"SKU1\",\"storeNumber\":\"" + store + "\"}"));
        assertEquals(1, list.getLongValue("total"));
        // The JSON goes in as a URI variable, so its braces are expanded as a value rather than
        // read as a template.
        assertTrue(call(HttpMethod.POST, "/order/update-order-ext-info?orderNo=" + orderNo + "&extInfo={extInfo}", null, "{\"mtPeisongId\":\"MT1\"}")
            .getBooleanValue("success"));
        JSONObject ext = detail(orderNo).getJSONObject("extInfo");
        assertEquals("MT1", ext.getString("mtPeisongId"));
        // num 1 from the sync survives next to the new mtPeisongId, so the update adds keys to the
        // stored extension rather than replacing it.
        assertEquals(1, ext.getIntValue("num"));
        String shipmentNo = "SF-" + orderNo;
        call(HttpMethod.POST, "/order/shipment", JSON.parseObject("{\"orderNo\":" + orderNo + ",\"shipmentNo\":\"" + shipmentNo + "\"}"));
        assertEquals(orderNo, call(HttpMethod.POST, "/order/shipment-list", JSON.parseObject("{\"shipmentNo\":\"" + shipmentNo + "\"}"))
            .getJSONArray("data").getJSONObject(0).getLongValue("orderNo"));
        // Replacing the shipment number must show in the order detail.
        call(HttpMethod.PUT, "/order/update-shipmentinfo", JSON.parseObject("{\"orderNo\":" + orderNo + ",\"shipmentNo\":\"SF2-" + orderNo + "\"}"));
        assertEquals("SF2-" + orderNo, detail(orderNo).getString("shipmentNo"));
    }

    /** Creates a reverse order of the given lines ([skuCode, quantity] pairs) as the admin back end does. */
    private JSONObject createReverse(long orderNo, int actualAmount, Object... skuQuantities) {
        // Arguments come in pairs, so createReverse(n, 50, "SKU2", 1) makes one line of SKU2 with
        // quantity 1; an odd count of pair values runs past the array.
        JSONObject param = JSON.parseObject("{\"tradeType\":51,\"actualAmount\":" + actualAmount + "}");
        param.put("orderNo", orderNo);
        JSONArray lines = new JSONArray();
        for (int i = 0; i < skuQuantities.length; i += 2) {
            lines.add(JSON.parseObject("{\"skuCode\":\"" + skuQuantities[i] + "\",\"skuQuantity\":" + skuQuantities[i + 1] + "}"));
        }
        param.put("reverseOrderLineBeanList", lines);
        return call(HttpMethod.POST, "/reverse/create-reverse", param);
    }

    @Test
    void wholeOrderAndLineReturnsAreCreatedOnSyncedOrders() {
        // Returning the only line for the full 100 gives reverseType 0, while returning one of two
        // lines below gives 1 with amount 50.
        JSONObject whole = createReverse(syncEcOrder(), 100, "SKU1", 1);
        assertTrue(whole.getBooleanValue("success"), whole.toJSONString());
        assertEquals(0, whole.getJSONObject("data").getIntValue("reverseType"));

        JSONObject twoLines = ecOrder("PAY-1");
        JSONObject first = twoLines.getJSONArray("listItem").getJSONObject(0);
        JSONObject second = JSON.parseObject("{\"skuNumber\":\"SKU2\",\"productName\":\"Cup\",\"num\":1,\"price\":50,\"payment\":50,\"totalFee\":50,\"couponFee\":0}");
        first.put("originalOrderId", "L1");
        second.put("originalOrderId", "L2");
        twoLines.put("listItem", new Object[]{first, second});
        String phone = "P" + System.nanoTime();
        twoLines.put("phone", phone);
        long orderNo = call(HttpMethod.POST, "/order/down-deliver-trade", twoLines).getJSONObject("data").getLongValue("orderNo");
        JSONObject line = createReverse(orderNo, 50, "SKU2", 1);
        assertTrue(line.getBooleanValue("success"), line.toJSONString());
        assertEquals(1, line.getJSONObject("data").getIntValue("reverseType"));
        assertEquals(50, line.getJSONObject("data").getIntValue("amount"));
        // Returning the same SKU2 line a second time is refused with this code.
        assertEquals("106234", createReverse(orderNo, 50, "SKU2", 1).getString("code"));
        // Both reverse orders of the phone's order are counted, one per page.
        assertTrue(createReverse(orderNo, 100, "SKU1", 1).getBooleanValue("success"));
        JSONObject query = JSON.parseObject("{\"pageIndex\":1,\"pageSize\":1,\"phone\":\"" + phone + "\"}");
        JSONObject page = call(HttpMethod.POST, "/reverse/search", query);
        assertEquals(2, page.getLongValue("total"));
        assertEquals(1, page.getJSONArray("data").size());
        // The prefixed phone matches no order, so the total is 0.
        query.put("phone", "NONE-" + phone);
        assertEquals(0, call(HttpMethod.POST, "/reverse/search", query).getLongValue("total"));
    }

    @Test
    void createdReverseOrdersAreAuditedAcceptedOrRejectedAndTheAcceptedOneRefunded() {
        long accepted = 0;
        // Result 1 then result 0, each on a fresh order. A created reverse starts at 50; audit
        // event 1 moves it to 60, and event 0 moves it to 51.
        for (int result : new int[]{1, 0}) {
            JSONObject reverse = createReverse(syncEcOrder(), 100, "SKU1", 1).getJSONObject("data");
            assertEquals(50, reverse.getIntValue("tradeStatus"));
            JSONObject audit = JSON.parseObject("{\"auditUserId\":1,\"auditRemarks\":\"checked\"}");
            audit.put("orderNo", reverse.getLongValue("reverseOrderNo"));
            assertTrue(call(HttpMethod.PUT, "/reverse/trigger-reverse-audit?event=" + result, audit).getBooleanValue("success"));
            JSONObject stored = call(HttpMethod.GET, "/reverse/reverse-detail?reverseOrderNo=" + reverse.getLongValue("reverseOrderNo"), null)
                .getJSONObject("data");
            assertEquals(result == 1 ? 60 : 51, stored.getIntValue("tradeStatus"));
            // Only the reverse order audited with 1 is kept for the refund step below.
            accepted = result == 1 ? reverse.getLongValue("reverseOrderNo") : accepted;
        }
        // The accepted one passes QC (PAY_BACK) and is refunded under its own number.
        long reverseOrderNo = accepted;
        // Event 50 on the accepted reverse order takes it to 90. The refund form must use the
        // reverse order number as requestId and a sendTime that begins with "20".
        assertTrue(call(HttpMethod.PUT, "/reverse/trigger-reverse?reverseOrderNo=" + reverseOrderNo + "&event=50", null).getBooleanValue("success"));
        assertEquals(90, call(HttpMethod.GET, "/reverse/reverse-detail?reverseOrderNo=" + reverseOrderNo, null).getJSONObject("data").getIntValue("tradeStatus"));
        assertTrue(refunds.stream().anyMatch(r -> r.contains("\"requestId\":\"" + reverseOrderNo + "\"") && r.contains("\"sendTime\":\"20")));
    }

    @Test
    void refundStatusAndCloseFindTheEcRefundNumber() {
        String orderIdOut = detail(syncEcOrder()).getString("orderIdOut");
        String refundNumber = "TRF-" + orderIdOut;
        // Synced with refundType 0 and status 2, so refund-status is expected to report 2 for this
        // EC refund number and order.
        JSONObject refund = JSON.parseObject("{\"type\":1,\"refundType\":0,\"status\":2,\"refundFee\":100,\"refundAmount\":100,\"channelId\":1,"
            + "\"sourceId\":\"3\",\"applyTime\":\"2026-12-01 12:00:00\",\"refundItem\":[{\"skuCode\":\"SKU1\",\"skuQuantity\":1,\"amount\":100}]}");
        refund.put("refundNumber", refundNumber);
        refund.put("originalTradeId", orderIdOut);
        assertTrue(call(HttpMethod.POST, "/reverse/refund-order-sync", refund).getBooleanValue("success"));
        JSONObject number = JSON.parseObject("{\"refundNumber\":\"" + refundNumber + "\",\"originalOrderId\":\"" + orderIdOut + "\"}");
        assertEquals(2, call(HttpMethod.POST, "/reverse/refund-status", number).getJSONObject("data").getIntValue("status"));
        // Closing a known refund answers data 1, while an unknown refund number answers an error
        // code.
        assertEquals(1, call(HttpMethod.POST, "/reverse/refund-close", number).getIntValue("data"));
        number.put("refundNumber", "TRF-NONE");
        assertEquals("NROS-SBC-ORDER-REFUND-0009", call(HttpMethod.POST, "/reverse/refund-close", number).getString("code"));
    }

    @Test
    void logisticsRuleListIsServedToAPost() {
        // The rule list must answer a POST with shipType 0 successfully.
        assertTrue(call(HttpMethod.POST, "/logistics/rule/list", JSON.parseObject("{\"shipType\":0}")).getBooleanValue("success"));
    }

    @Test
    void failedQualityCheckRowsAreMailed() {
        // A row with refundOrderNo "x" is expected to end in a mail; the timeout lets send happen
        // up to ten seconds after the call returns.
        call(HttpMethod.POST, "/reverse/batch-handle-qc-result", JSON.parseObject("{\"params\":[{\"refundOrderNo\":\"x\",\"event\":\"50\"}]}"));
        Mockito.verify(mailSender, Mockito.timeout(10000)).send(ArgumentMatchers.any(MimeMessage.class));
    }

    @Test
    void stateMachineRefusesAnEventItsFlowDoesNotAllow() {
        long orderNo = syncEcOrder();
        // Event 8 straight from 20 is refused with this code and leaves the status at 20.
        JSONObject result = call(HttpMethod.PUT, "/order/trigger-trade?orderNo=" + orderNo + "&event=8", null);
        assertFalse(result.getBooleanValue("success"));
        assertEquals("NROS-SBC-ORDER-0029", result.getString("code"));
        assertEquals(20, detail(orderNo).getIntValue("tradeStatus"));
    }

    @Test
    void syncRejectsAnOrderWithoutPaymentSerialNumber() {
        // An order with no payment serial number is refused with this code.
        JSONObject result = call(HttpMethod.POST, "/order/down-deliver-trade", ecOrder(null));
        assertEquals("NROS-SBC-ORDER-0018", result.getString("code"));
    }

    @Test
    void shopDimensionListsTheStoresOfTheBaseDataServer() {
        // HttpServer picks the longest matching context, so from here on this path is answered by
        // this handler instead of "/" for the rest of the run.
        others.createContext("/nrosapi/basedata/v1/org/store/list", exchange -> {
            byte[] body = "{\"success\":true,\"code\":\"0\",\"data\":[{\"orgId\":3,\"name\":\"Nanshan\",\"address\":\"Road 1\"}]}"
                .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        JSONObject store = call(HttpMethod.GET, "/split/dimension/rule?dimension=SHOP", null).getJSONArray("data").getJSONObject(0);
        assertEquals("Nanshan", store.getString("name"));
        // The store's orgId 3 comes back as the string value "3", and its name as the name.
        assertEquals("3", store.getString("value"));
    }

    @Test
    void splitRulesAreSavedFoundAndKeptUnique() {
        // The nanoTime name keeps the rule new on every run; the list lookup finds it by name to
        // get its generated code.
        String name = "R" + System.nanoTime();
        JSONObject rule = JSON.parseObject("{\"splitName\":\"" + name + "\",\"configActions\":\"SHOP\"}");
        assertTrue(call(HttpMethod.POST, "/split/rule", rule).getBooleanValue("success"));
        String code = call(HttpMethod.GET, "/split/rule-list", null).getJSONArray("data").toJavaList(JSONObject.class)
            .stream().filter(r -> name.equals(r.getString("splitName"))).findFirst().get().getString("splitCode");
        JSONObject found = call(HttpMethod.GET, "/split/rule/" + code, null).getJSONObject("data");
        assertEquals("SHOP", found.getString("dimension"));
        // Saving a rule with the same name a second time must fail.
        assertFalse(call(HttpMethod.POST, "/split/rule", rule).getBooleanValue("success"));
    }
}
