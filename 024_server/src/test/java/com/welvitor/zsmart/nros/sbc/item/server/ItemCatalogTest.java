/*
 * Drives the item service end to end over HTTP and checks each result either in the JSON answer or
 * directly in the database through JdbcTemplate. The call, ok and id helpers post JSON with a
 * content type, check the success flag of the answer and read the created object's id. ZMQ
 * consumers are switched off and the ZMQ producer is a mock, so no message leaves the process.
 * ChannelProducer is a spy, so its real sendMsg runs and can still be verified or observed.
 */
package com.welvitor.zsmart.nros.sbc.item.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.verify;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.base.zmq.producer.DefaultZMQProducer;
import com.welvitor.zsmart.nros.sbc.item.server.common.cms.model.ChannelMq;
import com.welvitor.zsmart.nros.sbc.item.server.common.cms.producer.ChannelProducer;
import com.welvitor.zsmart.nros.sbc.item.server.domain.ItemE;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.boot.test.mock.mockito.SpyBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The catalogue chain over HTTP against the local PostgreSQL: property and value, class with a sale
 * property, SPU with sale unit and SKU, item on that SKU with channel and store privileges,
 * found by /item/search; plus units and the tags of channel product messages.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = {"zmq.consumer-enabled=false"})
class ItemCatalogTest {
    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;
    // Because the producer is a mock, the tag test can stub sendMessage to capture the messages
    // ChannelProducer builds.
    @MockBean
    private DefaultZMQProducer producer;
    // A spy keeps ChannelProducer's real code running while the tests verify its sendMsg calls.
    @SpyBean
    private ChannelProducer channelProducer;

    // Returns the parsed answer without checking it, so tests use it where a refusal is expected.
    private JSONObject call(HttpMethod method, String path, String body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return rest.exchange(path, method, new HttpEntity<>(body, headers), JSONObject.class).getBody();
    }

    // Puts the whole answer in the assertion message, so a failing call shows the service's error.
    private JSONObject ok(HttpMethod method, String path, String body) {
        JSONObject answer = call(method, path, body);
        assertTrue(answer.getBooleanValue("success"), answer.toJSONString());
        return answer;
    }

    // Fits only endpoints whose answer data is an object carrying an id.
    private long id(JSONObject answer) {
        return answer.getJSONObject("data").getLongValue("id");
    }

    // The steps run in order because each one needs ids made by the one before: property, value,
    // class, SPU and SKU, prices, item, privileges, search and deletion.
    @Test
    void buildsItemFromClassSpuAndSku() {
        // The nanoTime suffix keeps names and symbols distinct between runs, since the database is
        // not emptied between tests.
        String tag = String.valueOf(System.nanoTime());
        long property = id(ok(HttpMethod.POST, "/property", "{\"name\":\"color" + tag + "\",\"symbol\":\"c" + tag + "\",\"valueType\":3}"));
        long value = id(ok(HttpMethod.POST, "/property/value",
                "{\"property\":{\"id\":" + property + ",\"valueType\":3},\"type\":3,\"value\":\"red\"}"));
        // A value posted with type 3 is read back from the string_value column under value_type 3.
        assertEquals("red", jdbc.queryForObject("select string_value from ic_property_value where id = ? and value_type = 3",
                String.class, value));

        long clazz = id(ok(HttpMethod.POST, "/class", "{\"name\":\"juice" + tag + "\"}"));
        // Binds the property to the class as type 2, and the class then counts exactly one bound
        // property.
        ok(HttpMethod.POST, "/class/property?classId=" + clazz, "{\"type\":2,\"property\":{\"id\":" + property + "}}");
        assertEquals(1, ok(HttpMethod.GET, "/class/propertyCount?classId=" + clazz, null).getIntValue("data"));

        String valueJson = "{\"id\":" + value + ",\"type\":3,\"property\":{\"id\":" + property + ",\"valueType\":3}}";
        long spu = id(ok(HttpMethod.POST, "/spu", "{\"name\":\"oj" + tag + "\",\"classId\":" + clazz + ",\"type\":1,"
                + "\"saleUnits\":[{\"name\":\"bottle\",\"baseUnit\":true,\"scale\":1}],"
                + "\"skuList\":[{\"name\":\"oj red\",\"type\":0,\"salePropertyValues\":[" + valueJson + "]}]}"));
        // The SKU is read back for its id and its generated skuCode, which the price lookup and
        // the item search key on.
        JSONObject sku = ok(HttpMethod.GET, "/sku/by-spu-id?spuId=" + spu, null).getJSONArray("data").getJSONObject(0);
        // queryForObject needs exactly one row, so this also checks that the SPU got its single
        // sale unit.
        long saleUnit = jdbc.queryForObject("select id from ic_sale_unit where spu_id = ?", Long.class, spu);
        // This price applies under a channel factor with value "9" and holds one cost of 12.5.
        ok(HttpMethod.POST, "/sku/price", "{\"skuId\":" + sku.getLong("id") + ",\"saleUnit\":{\"id\":" + saleUnit
                + "},\"type\":1,\"priceFactors\":[{\"name\":\"channel\",\"type\":2,\"value\":\"9\"}],\"cost\":[{\"count\":12.5}]}");
        // Looking up channel "9" for this SKU and sale unit gives the 12.5 cost back as the price.
        assertEquals(12.5, ok(HttpMethod.POST, "/sku/getSkuPriceByFactor", "{\"channel\":\"9\",\"skuCodeList\":[{\"skuCode\":\""
                + sku.getString("skuCode") + "\",\"saleUnitId\":" + saleUnit + "}]}").getJSONArray("data").getJSONObject(0)
                .getDoubleValue("price"));
        // A second price for the same SKU, sale unit and factor, this time with two costs: 20 and
        // 11.
        long twoCosts = id(ok(HttpMethod.POST, "/sku/price", "{\"skuId\":" + sku.getLong("id") + ",\"saleUnit\":{\"id\":" + saleUnit
                + "},\"type\":1,\"priceFactors\":[{\"name\":\"channel\",\"type\":2,\"value\":\"9\"}],\"cost\":[{\"count\":20},{\"count\":11}]}"));
        // Tail of a lookup body that closes the channel value, e.g. the open prefix for channel 9
        // plus this tail gives {"channel":"9","skuCodeList":[...]}.
        String skuCodes = "\",\"skuCodeList\":[{\"skuCode\":\"" + sku.getString("skuCode") + "\",\"saleUnitId\":" + saleUnit + "}]}";
        // Now that two prices match the channel, the lookup is only required to succeed.
        ok(HttpMethod.POST, "/sku/getSkuPriceByFactor", "{\"channel\":\"9" + skuCodes);
        // The price column is a jsonb array with one element per cost, so the two costs give
        // length 2.
        assertEquals(2, jdbc.queryForObject("select jsonb_array_length(price) from ic_sku_price where id = ?", Integer.class, twoCosts));
        // Channel "8" matches no price factor, so the data is an empty list.
        assertEquals(0, ok(HttpMethod.POST, "/sku/getSkuPriceByFactor", "{\"channel\":\"8" + skuCodes).getJSONArray("data").size());

        // The item carries label 7, which the search below filters on. The same body is posted
        // twice.
        String item = "{\"name\":\"oj item" + tag + "\",\"spu\":{\"id\":" + spu + "},\"labelIds\":[7],\"skuList\":[{\"id\":" + sku.getLong("id") + "}]}";
        long itemId = id(ok(HttpMethod.POST, "/item", item));
        // Creating the item links the SKU to it in ic_item_sku.
        assertEquals(itemId, jdbc.queryForObject("select item_id from ic_item_sku where sku_id = ?", Long.class, sku.getLong("id")));
        // Posting the same body again is refused. call is used here because ok would fail the
        // test.
        assertFalse(call(HttpMethod.POST, "/item", item).getBooleanValue("success"));
        // The itemName returned here is the SKU's name "oj red", not the item's name.
        assertEquals("oj red", ok(HttpMethod.GET, "/item/search-by-sku?skuCode=" + sku.getString("skuCode"), null)
                .getJSONObject("data").getString("itemName"));

        // Granting a channel privilege makes ChannelProducer send a message off the request
        // thread. The verify waits up to 5000 ms for it.
        ok(HttpMethod.PUT, "/item/channel-privilege?id=" + itemId + "&channelId=C1&privilege=1&channelName=web", null);
        verify(channelProducer, timeout(5000)).sendMsg(any(), any());
        assertEquals("C1", ok(HttpMethod.GET, "/item/channel-privilege?id=" + itemId, null)
                .getJSONArray("data").getJSONObject(0).getString("channelId"));
        // The keyword is upper case while the item name is lower case, so a match shows that the
        // search ignores case. The body stays open at the label list, and each call completes it.
        String search = "{\"keyWord\":\"OJ ITEM" + tag + "\",\"channelId\":\"C1\",\"type\":1,\"skuCode\":\""
                + sku.getString("skuCode") + "\",\"hasLabelIds\":[";
        // The item has only label 7: the list 8,7 finds it, and the list 8 alone finds nothing.
        JSONArray rows = ok(HttpMethod.POST, "/item/search", search + "8,7]}").getJSONArray("data");
        assertEquals(1, rows.size());
        assertEquals(itemId, rows.getJSONObject(0).getLongValue("id"));
        // The count endpoint takes the same body and agrees with the search.
        assertEquals(1, ok(HttpMethod.POST, "/item/count", search + "8,7]}").getIntValue("data"));
        assertEquals(0, ok(HttpMethod.POST, "/item/search", search + "8]}").getJSONArray("data").size());
        // Store privileges come as an array with one object per item and store.
        ok(HttpMethod.POST, "/item/store-privilege", "[{\"itemId\":" + itemId + ",\"storeId\":\"S1\",\"privilege\":1}]");
        assertEquals(1, jdbc.queryForObject("select count(*) from ic_store_privilege where item_id = ? and privilege = 1",
                Integer.class, itemId));

        // Deletion is refused while the item still holds a channel privilege. Once that privilege
        // is removed, the delete succeeds.
        assertFalse(call(HttpMethod.DELETE, "/item?id=" + itemId, null).getBooleanValue("success"));
        ok(HttpMethod.DELETE, "/item/channel-privilege?id=" + itemId + "&channelId=C1&privilege=1", null);
        ok(HttpMethod.DELETE, "/item?id=" + itemId, null);
        // The row stays in ic_item and only its deleted flag is set.
        assertTrue(jdbc.queryForObject("select deleted from ic_item where id = ?", Boolean.class, itemId));
    }

    // Checks that repeated item updates keep one live link row per table, that price and SPU
    // updates keep the existing rows, and that the domain object can delete an item without HTTP.
    @Test
    void updatesPriceAndSpuOfSkuOnItem() {
        String tag = String.valueOf(System.nanoTime());
        long property = id(ok(HttpMethod.POST, "/property", "{\"name\":\"size" + tag + "\",\"symbol\":\"s" + tag + "\",\"valueType\":3}"));
        long value = id(ok(HttpMethod.POST, "/property/value",
                "{\"property\":{\"id\":" + property + ",\"valueType\":3},\"type\":3,\"value\":\"big\"}"));
        long clazz = id(ok(HttpMethod.POST, "/class", "{\"name\":\"tea" + tag + "\"}"));
        ok(HttpMethod.POST, "/class/property?classId=" + clazz, "{\"type\":2,\"property\":{\"id\":" + property + "}}");
        // Left without its closing brace, so it can take a skuList on creation or be closed as is
        // for the SPU update.
        String spuJson = "{\"name\":\"tea" + tag + "\",\"classId\":" + clazz + ",\"type\":1,"
                + "\"saleUnits\":[{\"name\":\"box\",\"baseUnit\":true,\"scale\":1}]";
        long spu = id(ok(HttpMethod.POST, "/spu", spuJson + ",\"skuList\":[{\"name\":\"tea big\",\"type\":0,\"salePropertyValues\":[{\"id\":"
                + value + ",\"type\":3,\"property\":{\"id\":" + property + ",\"valueType\":3}}]}]}"));
        long sku = ok(HttpMethod.GET, "/sku/by-spu-id?spuId=" + spu, null).getJSONArray("data").getJSONObject(0).getLongValue("id");
        long saleUnit = jdbc.queryForObject("select id from ic_sale_unit where spu_id = ?", Long.class, spu);
        // Ends inside the first cost's count, so callers append the number and close the arrays,
        // e.g. "3}]}" for a cost of 3.
        String price = "\"skuId\":" + sku + ",\"saleUnit\":{\"id\":" + saleUnit + "},\"type\":1,\"cost\":[{\"count\":";
        long priceId = id(ok(HttpMethod.POST, "/sku/price", "{" + price + "3}]}"));
        // The freight template id is above the int range, so it must be carried and stored as a
        // long.
        long itemId = id(ok(HttpMethod.POST, "/item", "{\"name\":\"tea item" + tag + "\",\"spu\":{\"id\":" + spu + "},\"skuList\":[{\"id\":" + sku
                + "}],\"logisticsInfo\":{\"freightTemplateId\":34413235232}}"));
        assertEquals(34413235232L, jdbc.queryForObject("select l.freight_template_id from ic_logistics_info l join ic_item i"
                + " on i.logistics_info_id = l.id where i.id = ?", Long.class, itemId));
        // The update body lists no SKUs, one media and one supplier.
        String update = "{\"id\":" + itemId + ",\"spu\":{\"id\":" + spu + "},\"medias\":[{\"type\":1,\"url\":\"u\"}],"
                + "\"itemSuppliers\":[{\"supplierCode\":\"P1\"}]}";
        ok(HttpMethod.PUT, "/item", update);
        // The same update is sent twice. The loop below then expects exactly one live row per link
        // table, so an update replaces the item's links rather than adding to them. The SKU link
        // survives even though the update lists no SKUs.
        ok(HttpMethod.PUT, "/item", update);
        for (String link : new String[] {"ic_item_sku", "ic_item_media", "ic_item_supplier"}) {
            assertEquals(1, jdbc.queryForObject("select count(*) from " + link + " where item_id = ? and deleted = false",
                    Integer.class, itemId), link);
        }

        // Updates the existing price by id, changing its cost from 3 to 4.
        ok(HttpMethod.PUT, "/sku/price", "{\"id\":" + priceId + "," + price + "4}]}");
        // substring(1) drops the opening brace of spuJson so the id can go first. This update
        // lists no SKUs.
        ok(HttpMethod.PUT, "/spu", "{\"id\":" + spu + "," + spuJson.substring(1) + "}");
        // The SPU still has exactly one live SKU and it is the same one, so an SPU update without
        // a skuList leaves its SKUs alone.
        assertEquals(sku, jdbc.queryForObject("select id from ic_sku where spu_id = ? and deleted = false", Long.class, spu));
        // There is still only one price row, so the price update changed the row in place.
        assertEquals(1, jdbc.queryForObject("select count(*) from ic_sku_price where sku_id = ?", Integer.class, sku));

        // With only the id set, delAllItemEs still marks the item's row deleted.
        ItemE item = new ItemE();
        item.setId(itemId);
        item.delAllItemEs();
        assertTrue(jdbc.queryForObject("select deleted from ic_item where id = ?", Boolean.class, itemId));
    }

    // sendMsg with two targets yields three sends, tagged with each target's name in order and
    // then an empty tag. The stub records each tag as it comes.
    @Test
    void tagsChannelMessageForEachTarget() {
        List<String> tags = new ArrayList<>();
        doAnswer(call -> {
            // Argument 1 of sendMessage is the NrosMQMessage, and its inner MQ message carries the
            // tag.
            tags.add(call.<NrosMQMessage>getArgument(1).getMqMessage().getTag());
            return null;
        }).when(producer).sendMessage(any(), any());
        channelProducer.sendMsg(new ChannelMq(), Arrays.asList("oms", "pos"));
        assertEquals(Arrays.asList("oms", "pos", ""), tags);
    }

    // Checks three refusals on create: an SPU naming class 1 with no sale units or SKUs, a price
    // for SKU 1 with no sale unit, and a unit posted twice.
    @Test
    void rejectsMissingClassOrSkuAndDuplicateUnit() {
        String tag = String.valueOf(System.nanoTime());
        assertFalse(call(HttpMethod.POST, "/spu", "{\"name\":\"x" + tag + "\",\"classId\":1,\"type\":1}").getBooleanValue("success"));
        assertFalse(call(HttpMethod.POST, "/sku/price", "{\"skuId\":1,\"type\":1}").getBooleanValue("success"));

        // tag.hashCode() gives a unit type code that differs between runs, and the unit below uses
        // the same code.
        ok(HttpMethod.POST, "/unit/unitType", "{\"name\":\"len" + tag + "\",\"type\":" + tag.hashCode() + "}");
        String unit = "{\"name\":\"m" + tag + "\",\"type\":" + tag.hashCode() + ",\"symbol\":\"m\",\"baseUnit\":true,\"scale\":1}";
        long unitId = id(ok(HttpMethod.POST, "/unit", unit));
        // The identical unit body is refused on its second post.
        assertFalse(call(HttpMethod.POST, "/unit", unit).getBooleanValue("success"));
        // The stored name is compared with the name taken from the same JSON that was sent.
        assertEquals(JSON.parseObject(unit).getString("name"),
                jdbc.queryForObject("select name from ic_unit where id = ?", String.class, unitId));
    }
}
