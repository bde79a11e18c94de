package com.welvitor.zsmart.nros.sbc.item.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.zmq.producer.DefaultZMQProducer;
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
 * Category tree, labels in groups, and appraisals with likes and replies, over HTTP against PostgreSQL.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = {"zmq.consumer-enabled=false"})
class CatalogExtrasTest {
    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;
    @MockBean
    private DefaultZMQProducer producer;

    private JSONObject call(HttpMethod method, String path, String body, String userId) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        if (userId != null) {
            headers.add("user_id", userId);
            headers.add("user_name", "tester");
        }
        return rest.exchange(path, method, new HttpEntity<>(body, headers), JSONObject.class).getBody();
    }

    private long created(String path, String body, String userId) {
        JSONObject answer = call(HttpMethod.POST, path, body, userId);
        assertTrue(answer.getBooleanValue("success"), answer.toJSONString());
        return answer.getJSONObject("data").getLongValue("id");
    }

    @Test
    void buildsCategoryTreeOfKnownType() {
        int type = (int) (System.nanoTime() % 100000);
        String root = "{\"name\":\"food\",\"type\":" + type + ",\"parentId\":-1,\"level\":1,\"sortNum\":1}";
        assertFalse(call(HttpMethod.POST, "/category", root, null).getBooleanValue("success"));
        jdbc.update("insert into ic_category_type (id, category_type, type_name, deleted) values (?, ?, 'front', false)",
                System.nanoTime(), type);
        long rootId = created("/category", root, null);
        long child = created("/category", "{\"name\":\"fruit\",\"type\":" + type + ",\"parentId\":" + rootId
                + ",\"level\":2,\"sortNum\":1}", null);
        assertEquals(child, call(HttpMethod.GET, "/category/children?id=" + rootId, null, null)
                .getJSONArray("data").getJSONObject(0).getLongValue("id"));
    }

    @Test
    void labelsBelongToGroups() {
        String name = "group" + System.nanoTime();
        long group = created("/label/group", "{\"name\":\"" + name + "\"}", null);
        long label = created("/label", "{\"label\":\"new\",\"groupId\":" + group + "}", null);
        JSONObject found = call(HttpMethod.POST, "/label/search", "{\"groupId\":" + group + ",\"pageIndex\":1,\"pageSize\":5}",
                null).getJSONArray("data").getJSONObject(0);
        assertEquals(label, found.getLongValue("id"));
        assertEquals(name, found.getString("groupName"));
    }

    @Test
    void appraisalsNeedUserAndTakeLikesAndReplies() {
        String appraisal = "{\"skuId\":1,\"orderId\":1,\"orgId\":2,\"score\":5,\"content\":\"good\",\"type\":\"1\"}";
        assertFalse(call(HttpMethod.POST, "/appraisal", appraisal, null).getBooleanValue("success"));
        long id = created("/appraisal", appraisal, "3");
        assertEquals(id, call(HttpMethod.GET, "/appraisal/search?keyWord=goo&pageSize=1", null, null).getJSONArray("data")
                .getJSONObject(0).getLongValue("id"));
        created("/appraisal/like", "{\"appraisalId\":" + id + ",\"likeId\":7}", "3");
        created("/appraisal/reply", "{\"appraisalId\":" + id + ",\"content\":\"thanks\",\"replyerId\":3,\"replyerName\":\"shop\"}", "3");
        assertEquals(1, jdbc.queryForObject("select count(*) from ic_appraisal_like where appraisal_id = ?", Integer.class, id));
        assertEquals("thanks", call(HttpMethod.POST, "/appraisal/searchReply",
                "{\"appraisalId\":" + id + ",\"pageIndex\":1,\"pageSize\":5}", "3").getJSONArray("data").getJSONObject(0)
                .getString("content"));
    }
}
