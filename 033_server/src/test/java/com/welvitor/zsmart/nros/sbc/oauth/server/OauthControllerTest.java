/*
 * Drives the OAuth controllers through MockMvc inside a full Spring context, checking both
 * responses and the cache entries that CacheUtils reads back. Helpers build fastjson bodies; call
 * expects HTTP 200 and returns the raw body, while refused expects HTTP 406 and an error code.
 * Every name, key and code is built from tag to keep rows apart from earlier runs. The imported
 * Probe endpoint shows which key pairs the secret check admits.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.annotation.AppSecretController;
import com.welvitor.zsmart.nros.base.util.paas.CacheUtils;

import java.util.Arrays;
import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Import;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.web.bind.annotation.GetMapping;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

/**
 * Centres, APIs, apps and grants through the controllers against the local PostgreSQL and Redis,
 * and an app registered here passing 005's app-secret check.
 */
@SpringBootTest
@AutoConfigureMockMvc
@Import(OauthControllerTest.Probe.class)
class OauthControllerTest {

    /** An endpoint behind the app-secret check, as the trt service's are. */
    @AppSecretController
    static class Probe {
        @GetMapping("/probe")
        public String probe() {
            return "ok";
        }
    }

    @Autowired
    MockMvc mvc;

    /**
     * Reads cache keys directly to confirm what enable, disable and refresh-cache wrote.
     */
    @Autowired
    CacheUtils cache;

    /**
     * JUnit creates a fresh instance for each test method, so each test gets its own
     * nanoTime-based tag, such as t123456789.
     */
    final String tag = "t" + System.nanoTime();

    /**
     * DELETE and enable or disable calls pass null, so no content type or body is set; the caller
     * parses the returned string as an id, a JSON object or an array.
     */
    String call(MockHttpServletRequestBuilder req, Object body) throws Exception {
        if (body != null) {
            req.contentType(MediaType.APPLICATION_JSON).content(JSON.toJSONString(body));
        }
        return mvc.perform(req).andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
    }

    /**
     * Always sends a JSON body, then checks for status 406 and the code field, for example
     * NROS-SBC-OAUTH-0101 for a repeated centerId.
     */
    void refused(MockHttpServletRequestBuilder req, Object body, String code) throws Exception {
        mvc.perform(req.contentType(MediaType.APPLICATION_JSON).content(JSON.toJSONString(body)))
                .andExpect(status().isNotAcceptable()).andExpect(jsonPath("$.code").value(code));
    }

    /**
     * fastjson drops a null name when serialising, so centre(tag, null) sends only centerId and
     * works as a filter.
     */
    JSONObject centre(String centerId, String name) {
        JSONObject c = new JSONObject();
        c.put("centerId", centerId);
        c.put("centerName", name);
        return c;
    }

    /**
     * Every API goes under centre tag, so a single delete of /center/api/tag removes all of them;
     * the name repeats the code.
     */
    JSONObject api(String code, String method, String url) {
        JSONObject a = new JSONObject();
        a.put("apiCode", code);
        a.put("apiName", code);
        a.put("centerId", tag);
        a.put("apiMethod", method);
        a.put("apiUrl", url);
        return a;
    }

    /**
     * Uses name as both app name and access key id, with secret set to secret- plus name, and sets
     * no status; the app starts disabled, as the probe test's first 403 shows.
     */
    long insertApp(String name) throws Exception {
        JSONObject app = new JSONObject();
        app.put("appName", name);
        app.put("accessKeyId", name);
        app.put("accessKeySecret", "secret-" + name);
        return Long.parseLong(call(post("/app"), app));
    }

    JSONObject grant(String key, String... codes) {
        JSONObject g = new JSONObject();
        g.put("accessKeyId", key);
        g.put("apiCodes", Arrays.asList(codes));
        return g;
    }

    /**
     * A TreeSet makes comparisons ignore list order and duplicate codes.
     */
    Set<String> granted(String key) throws Exception {
        JSONObject q = new JSONObject();
        q.put("accessKeyId", key);
        Set<String> codes = new TreeSet<>();
        JSONArray list = JSON.parseArray(call(post("/app/api/list"), q));
        list.forEach(o -> codes.add(((JSONObject) o).getString("apiCode")));
        return codes;
    }

    @Test
    void centres() throws Exception {
        long id = Long.parseLong(call(post("/center"), centre(tag, "first")));
        refused(post("/center"), centre(tag, "again"), "NROS-SBC-OAUTH-0101");
        JSONObject c = centre(tag, "renamed");
        c.put("id", id);
        call(put("/center"), c);
        JSONObject q = centre(tag, null);
        assertEquals("renamed", JSON.parseArray(call(post("/center/list"), q)).getJSONObject(0).getString("centerName"));
        // Adding paging fields to the same filter makes the page call return total 1 for the one
        // centre.
        q.put("pageIndex", 1);
        q.put("pageSize", 10);
        assertEquals(1, JSON.parseObject(call(post("/center/page"), q)).getIntValue("total"));
        call(delete("/center/" + id), null);
        assertEquals("[]", call(post("/center/list"), q));
    }

    @Test
    void apisOfCentre() throws Exception {
        call(post("/center/api"), Arrays.asList(api(tag + "a", "GET", "/a"), api(tag + "b", "POST", "/b")));
        JSONObject q = new JSONObject();
        q.put("centerId", tag);
        // No paging fields are sent, yet total still counts both APIs under the centre.
        assertEquals(2, JSON.parseObject(call(post("/center/api/page"), q)).getIntValue("total"));
        call(delete("/center/api/" + tag), null);
        assertEquals("[]", call(post("/center/api/list"), q));
    }

    @Test
    void appLifecycle() throws Exception {
        long id = insertApp(tag);
        JSONObject same = new JSONObject();
        same.put("appName", tag);
        refused(post("/app"), same, "NROS-SBC-OAUTH-0102");
        call(put("/app/" + id + "/enable"), null);
        assertEquals("secret-" + tag, cache.get("NROSAPPSECRET:" + tag));
        JSONObject edit = new JSONObject();
        edit.put("id", id);
        edit.put("appName", tag + "x");
        // Renaming while enabled is refused with 0104; after disable, the same rename succeeds
        // once the secret field is removed.
        refused(put("/app"), edit, "NROS-SBC-OAUTH-0104");
        call(put("/app/" + id + "/disable"), null);
        assertNull(cache.get("NROSAPPSECRET:" + tag));
        edit.put("accessKeySecret", "other");
        // Changing the secret is refused with 0105 even though the app is now disabled.
        refused(put("/app"), edit, "NROS-SBC-OAUTH-0105");
        edit.remove("accessKeySecret");
        call(put("/app"), edit);
        JSONObject q = new JSONObject();
        q.put("appName", tag);
        // Filtering by the old name tag still finds tag plus x, so the name filter is not exact.
        assertEquals(tag + "x", JSON.parseObject(call(post("/app/page"), q)).getJSONArray("list").getJSONObject(0).getString("appName"));
        call(delete("/app/" + id), null);
        assertEquals(0, JSON.parseObject(call(post("/app/page"), q)).getIntValue("total"));
        // Appending 9 to the id, for example turning 42 into 429, targets an id assumed absent;
        // only the code 0103 is checked, not the status.
        mvc.perform(put("/app/" + id + "9/enable")).andExpect(jsonPath("$.code").value("NROS-SBC-OAUTH-0103"));
    }

    @Test
    void grantResetCancel() throws Exception {
        call(post("/center/api"), Arrays.asList(api(tag + "a", "GET", "/a"), api(tag + "b", "GET", "/b"), api(tag + "c", "POST", "/c")));
        long id = insertApp(tag);
        call(post("/app/api/grant"), grant(tag, tag + "a", tag + "b"));
        assertEquals(new TreeSet<>(Arrays.asList(tag + "a", tag + "b")), granted(tag));
        // Reset replaces rather than adds: grants a and b become b and c.
        call(post("/app/api/reset"), grant(tag, tag + "b", tag + "c"));
        assertEquals(new TreeSet<>(Arrays.asList(tag + "b", tag + "c")), granted(tag));
        call(post("/app/api/refresh-cache"), Arrays.asList(tag));
        // Entries are METHOD-url strings for the granted APIs b (GET /b) and c (POST /c); a is no
        // longer listed.
        assertEquals(new TreeSet<>(Arrays.asList("GET-/b", "POST-/c")), new TreeSet<>((Collection<?>) cache.get("NROSAPPURL:" + tag)));
        call(post("/app/api/cancel"), Arrays.asList(id));
        // Cancel takes the app's numeric id and leaves it with no grants.
        assertEquals(Set.of(), granted(tag));
    }

    @Test
    void registeredAppPassesSecretCheck() throws Exception {
        call(post("/center/api"), Arrays.asList(api(tag, "GET", "/probe")));
        long id = insertApp(tag);
        call(post("/app/api/grant"), grant(tag, tag));
        call(post("/app/api/refresh-cache"), Arrays.asList(tag));
        // The API is granted and cached, but the app was never enabled, so the key pair is refused
        // with 403.
        mvc.perform(get("/probe").header("accessKeyId", tag).header("accessKeySecret", "secret-" + tag))
                .andExpect(status().isForbidden());
        // After enable, the same key pair reaches the endpoint.
        call(put("/app/" + id + "/enable"), null);
        mvc.perform(get("/probe").header("accessKeyId", tag).header("accessKeySecret", "secret-" + tag))
                .andExpect(status().isOk()).andExpect(content().string("ok"));
        // An access key id with no app behind it is refused even when sent with a secret.
        mvc.perform(get("/probe").header("accessKeyId", "unknown" + tag).header("accessKeySecret", "secret-" + tag))
                .andExpect(status().isForbidden());
    }
}
