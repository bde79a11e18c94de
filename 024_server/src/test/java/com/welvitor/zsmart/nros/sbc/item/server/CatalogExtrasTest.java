/*
 * Exercises the item service end to end through its HTTP endpoints in a full Spring context. Rows
 * that no endpoint creates are seeded directly with JDBC. Assertions read the JSON envelope's
 * success flag and data, and sometimes count table rows directly. The helpers call and created
 * wrap every request, and sku builds the class, SPU and SKU chain that both price tests reuse.
 * Names, tags and type numbers come from System.nanoTime so that repeated runs against the same
 * database do not collide.
 */
package com.welvitor.zsmart.nros.sbc.item.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doAnswer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.base.zmq.producer.DefaultZMQProducer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Category tree, labels in groups, appraisals with likes and replies, and SKU prices by factor and as
 * channel messages, over HTTP against PostgreSQL.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = {"zmq.consumer-enabled=false"})
class CatalogExtrasTest {
    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;
    // Replaces the real producer so nothing is sent; sendMessage does nothing until the last test
    // stubs it to record each message's tag and store.
    @MockBean
    private DefaultZMQProducer producer;

    // Returns the parsed response body for any status. The user headers are added only when userId
    // is non-null, so passing null acts as an anonymous caller.
    private JSONObject call(HttpMethod method, String path, String body, String userId) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        if (userId != null) {
            headers.add("user_id", userId);
            headers.add("user_name", "tester");
        }
        return rest.exchange(path, method, new HttpEntity<>(body, headers), JSONObject.class).getBody();
    }

    // Fails the test with the full response text unless success is true, then returns data.id of
    // the created row.
    private long created(String path, String body, String userId) {
        JSONObject answer = call(HttpMethod.POST, path, body, userId);
        assertTrue(answer.getBooleanValue("success"), answer.toJSONString());
        return answer.getJSONObject("data").getLongValue("id");
    }

    @Test
    void buildsCategoryTreeOfKnownType() {
        // The remainder keeps the type in 0..99999 and makes it unlikely to match an existing
        // ic_category_type row.
        int type = (int) (System.nanoTime() % 100000);
        String root = "{\"name\":\"food\",\"type\":" + type + ",\"parentId\":-1,\"level\":1,\"sortNum\":1}";
        // Creation is refused while no ic_category_type row carries this type number.
        assertFalse(call(HttpMethod.POST, "/category", root, null).getBooleanValue("success"));
        // Registers the type, after which the same body is accepted.
        jdbc.update("insert into ic_category_type (id, category_type, type_name, deleted) values (?, ?, 'front', false)",
                System.nanoTime(), type);
        long rootId = created("/category", root, null);
        long child = created("/category", "{\"name\":\"fruit\",\"type\":" + type + ",\"parentId\":" + rootId
                + ",\"level\":2,\"sortNum\":1}", null);
        // Only the first child is checked; the root has just this one child.
        assertEquals(child, call(HttpMethod.GET, "/category/children?id=" + rootId, null, null)
                .getJSONArray("data").getJSONObject(0).getLongValue("id"));
    }

    @Test
    void labelsBelongToGroups() {
        String name = "group" + System.nanoTime();
        long group = created("/label/group", "{\"name\":\"" + name + "\"}", null);
        long label = created("/label", "{\"label\":\"new\",\"groupId\":" + group + "}", null);
        // The search result joins each label with its group, so groupName must equal the name just
        // created.
        JSONObject found = call(HttpMethod.POST, "/label/search", "{\"groupId\":" + group + ",\"pageIndex\":1,\"pageSize\":5}",
                null).getJSONArray("data").getJSONObject(0);
        assertEquals(label, found.getLongValue("id"));
        assertEquals(name, found.getString("groupName"));
    }

    @Test
    void appraisalsNeedUserAndTakeLikesAndReplies() {
        String appraisal = "{\"skuId\":1,\"orderId\":1,\"orgId\":2,\"score\":5,\"content\":\"good\",\"type\":\"1\"}";
        // Without user headers the same body is rejected, and the call with user 3 then succeeds.
        assertFalse(call(HttpMethod.POST, "/appraisal", appraisal, null).getBooleanValue("success"));
        long id = created("/appraisal", appraisal, "3");
        // The keyword "goo" matches "good" as a substring; with pageSize 1, the appraisal just
        // created is expected in the first row.
        assertEquals(id, call(HttpMethod.GET, "/appraisal/search?keyWord=goo&pageSize=1", null, null).getJSONArray("data")
                .getJSONObject(0).getLongValue("id"));
        created("/appraisal/like", "{\"appraisalId\":" + id + ",\"likeId\":7}", "3");
        created("/appraisal/reply", "{\"appraisalId\":" + id + ",\"content\":\"thanks\",\"replyerId\":3,\"replyerName\":\"shop\"}", "3");
        // The like is checked in the table rather than through an endpoint.
        assertEquals(1, jdbc.queryForObject("select count(*) from ic_appraisal_like where appraisal_id = ?", Integer.class, id));
        assertEquals("thanks", call(HttpMethod.POST, "/appraisal/searchReply",
                "{\"appraisalId\":" + id + ",\"pageIndex\":1,\"pageSize\":5}", "3").getJSONArray("data").getJSONObject(0)
                .getString("content"));
    }

    // Declares one base sale unit and one SKU, so the by-spu-id lookup and the single-row
    // ic_sale_unit query each find exactly one row. The unit id is stored on the SKU JSON under
    // saleUnit for the callers.
    private JSONObject sku(String tag) {
        long clazz = created("/class", "{\"name\":\"soap" + tag + "\"}", null);
        long spu = created("/spu", "{\"name\":\"soap" + tag + "\",\"classId\":" + clazz + ",\"type\":1,\"saleUnits\":[{\"name\":"
                + "\"bar\",\"baseUnit\":true,\"scale\":1}],\"skuList\":[{\"name\":\"soap\",\"type\":0}]}", null);
        JSONObject sku = call(HttpMethod.GET, "/sku/by-spu-id?spuId=" + spu, null, null).getJSONArray("data").getJSONObject(0);
        sku.put("saleUnit", jdbc.queryForObject("select id from ic_sale_unit where spu_id = ?", Long.class, spu));
        return sku;
    }

    @Test
    void pricesSkuByChannelAtItsLowestCost() {
        String tag = String.valueOf(System.nanoTime());
        JSONObject sku = sku(tag);
        // Closing fragment for each skuCode object in the request below.
        String unit = "\"saleUnitId\":" + sku.getLong("saleUnit") + "}";
        // Type 2 price tied to channel factor value 9, with two cost entries, 20 and 11.
        created("/sku/price", "{\"skuId\":" + sku.getLong("id") + ",\"saleUnit\":{\"id\":" + sku.getLong("saleUnit") + "},\"type\":2,"
                + "\"priceFactors\":[{\"name\":\"channel\",\"type\":2,\"value\":\"9\"}],\"cost\":[{\"count\":20},{\"count\":11}]}", null);
        // Asks for an unknown code ("none" plus the tag) together with the real SKU code, both on
        // the same sale unit.
        JSONObject answer = call(HttpMethod.POST, "/sku/getSkuPriceByFactor", "{\"channel\":\"9\",\"skuCodeList\":[{\"skuCode\":\"none"
                + tag + "\"," + unit + ",{\"skuCode\":\"" + sku.getString("skuCode") + "\"," + unit + "]}", null);
        assertTrue(answer.getBooleanValue("success"), answer.toJSONString());
        // The unknown code yields no entry, and the real SKU is priced at 11, the lower of its two
        // costs.
        assertEquals(1, answer.getJSONArray("data").size());
        assertEquals(11, answer.getJSONArray("data").getJSONObject(0).getDoubleValue("price"));
    }

    @Test
    void sendsSkuPriceToEachTaggedChannel() {
        String tag = String.valueOf(System.nanoTime());
        JSONObject sku = sku(tag);
        long item = created("/item", "{\"name\":\"soap" + tag + "\",\"spu\":{\"id\":" + sku.getLong("spuId") + "},\"skuList\":[{\"id\":"
                + sku.getLong("id") + "}]}", null);
        // Seeds two message tags: tag_id '8' named pos, and "M" plus the tag named "mall" plus the
        // tag.
        jdbc.update("insert into ic_mq_tag (id, tag_id, tag_name, deleted) values (?, '8', 'pos', false), (?, ?, ?, false)",
                System.nanoTime(), System.nanoTime(), "M" + tag, "mall" + tag);
        // Grants store S1 on the item before any channel is granted.
        call(HttpMethod.POST, "/item/store-privilege", "[{\"itemId\":" + item + ",\"storeId\":\"S1\",\"storeName\":\"shop\",\"privilege\":1}]", null);
        Set<String> sent = new HashSet<>();
        // Records "tag:storeNumber" for each PRICE_SYNC message; argument 1 is the NrosMQMessage,
        // and other content types are ignored.
        doAnswer(call -> {
            JSONObject body = JSON.parseObject(new String(call.<NrosMQMessage>getArgument(1).getMqMessage().getBody(), "UTF-8"));
            if ("PRICE_SYNC".equals(body.getString("contentType"))) {
                sent.add(call.<NrosMQMessage>getArgument(1).getMqMessage().getTag() + ":" + body.getJSONObject("data").getString("storeNumber"));
            }
            return null;
        }).when(producer).sendMessage(any(), any());
        String channel = "{\"itemId\":" + item + ",\"privilege\":1,\"channelId\":";
        // Granting both channels is expected to send one price message per channel for store S1.
        call(HttpMethod.POST, "/item/channel-privilege", "[" + channel + "\"8\"}," + channel + "\"M" + tag + "\"}]", null);
        assertEquals(new HashSet<>(Arrays.asList("pos:S1", "mall" + tag + ":S1")), sent);
        // Cleared so that only messages caused by the new price below are checked.
        sent.clear();
        created("/sku/price", "{\"skuId\":" + sku.getLong("id") + ",\"saleUnit\":{\"id\":" + sku.getLong("saleUnit")
                + "},\"type\":1,\"cost\":[{\"count\":5}]}", null);
        assertTrue(sent.contains("pos:S1"));
        // For the mall channel the new price carries no store number, so it records
        // "mall<tag>:null" while pos still carries S1.
        assertTrue(sent.contains("mall" + tag + ":null"), sent.toString());
    }
}
