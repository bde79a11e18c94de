/*
 * Integration test of the brand HTTP endpoints on a random port. Each test creates brands through
 * the post helper, then checks the REST responses and reads the tables directly with JdbcTemplate.
 * Brand names end in System.nanoTime so repeated runs against the same database do not collide.
 * Sends to the mocked producer are recorded for Mockito to verify, not delivered.
 */
package com.welvitor.zsmart.nros.sbc.item.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.verify;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.zmq.producer.DefaultZMQProducer;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Brands over HTTP against the local PostgreSQL; the MQ producer is mocked (no RocketMQ here).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = {"zmq.consumer-enabled=false"})
class BrandControllerTest {
    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;
    @MockBean
    private DefaultZMQProducer producer;

    // Posts a brand with only a name and parentId 0, then returns the whole response envelope so
    // tests can read its success flag and data.
    private JSONObject post(String name) {
        JSONObject brand = new JSONObject();
        brand.put("name", name);
        brand.put("parentId", 0);
        return rest.postForObject("/brand", brand, JSONObject.class);
    }

    @Test
    void createsReadsAndPushesBrand() {
        // Seeds an ic_mq_tag row with tag oms; ON CONFLICT makes the insert a no-op on reruns. The
        // verify at the end expects a message with this tag.
        jdbc.update("insert into ic_mq_tag (id, tag_id, tag_name, push_type, deleted) values (1, 'oms', 'oms', 1, false)"
                + " on conflict (id) do nothing");
        String name = "brand-" + System.nanoTime();
        JSONObject created = post(name);
        assertTrue(created.getBooleanValue("success"));
        // The new id comes from the response data and is reused for both the database check and
        // the GET.
        Long id = created.getJSONObject("data").getLong("id");
        assertEquals(name, jdbc.queryForObject("select name from ic_brand where id = ? and deleted = false",
                String.class, id));
        JSONObject read = rest.getForObject("/brand?id=" + id, JSONObject.class);
        assertEquals(name, read.getJSONObject("data").getString("name"));
        // atLeastOnce allows other sends as well; the matcher only needs one message with tag oms
        // on topic TOPIC_TRT_PRODUCT.
        verify(producer, atLeastOnce()).sendMessage(any(), argThat(m -> "oms".equals(m.getMqMessage().getTag())
                && m.getMqMessage().getTopic().equals("TOPIC_TRT_PRODUCT")));
    }

    @Test
    void removedBrandStaysRemovedOnUpdate() {
        String name = "gone-" + System.nanoTime();
        Long id = post(name).getJSONObject("data").getLong("id");
        // The delete runs before the PUT so that the update targets a removed brand.
        rest.delete("/brand/remove?id=" + id);
        JSONObject brand = new JSONObject();
        brand.put("id", id);
        brand.put("name", name + "x");
        brand.put("number", "n" + id);
        rest.put("/brand", brand);
        // The query leaves out the deleted filter so that the row is found and its flag read,
        // which must still be true.
        assertEquals(Boolean.TRUE, jdbc.queryForObject("select deleted from ic_brand where id = ?", Boolean.class, id));
    }

    @Test
    void rejectsDuplicateAndBlankName() {
        String name = "dup-" + System.nanoTime();
        assertTrue(post(name).getBooleanValue("success"));
        // A second post with the same name must fail, and a name of a single space is rejected
        // too.
        assertFalse(post(name).getBooleanValue("success"));
        assertFalse(post(" ").getBooleanValue("success"));
        // Exactly one row with the name means the rejected duplicate wrote nothing.
        assertEquals(1, jdbc.queryForObject("select count(*) from ic_brand where name = ?", Integer.class, name));
    }
}
