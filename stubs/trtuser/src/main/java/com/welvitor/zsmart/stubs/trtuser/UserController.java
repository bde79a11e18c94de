/*
 * Stand-in for the trtuser service's API: users and their roles as the flow server (009) reads
 * them (Activiti user and group fields), and the channels, stores and warehouses a user may work
 * with, for 013 and 022. The user is the userId parameter or the userId header that the callers'
 * Feign interceptor sends; without one, everything is listed.
 */
package com.welvitor.zsmart.stubs.trtuser;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class UserController {

    private final Map<String, List<Map<String, Object>>> seed;

    public UserController(ObjectMapper mapper) throws IOException {
        try (InputStream in = getClass().getResourceAsStream("/seed.json")) {
            seed = mapper.readValue(in, new TypeReference<Map<String, List<Map<String, Object>>>>() { });
        }
    }

    /** The user as an Activiti user: id, first and last name, e-mail. */
    @GetMapping("/user/{id}")
    public ResponseMsg<Map<String, Object>> queryUser(@PathVariable("id") String id) {
        Map<String, Object> user = first("users", "id", id);
        if (user == null) {
            return ResponseMsg.buildFail("404", "user " + id + " not found");
        }
        Map<String, Object> dto = new LinkedHashMap<>();
        for (String field : List.of("id", "firstName", "lastName", "email")) {
            dto.put(field, user.get(field));
        }
        return ResponseMsg.buildSuccess(dto);
    }

    /** The user's roles as Activiti groups (id = role code, name, type). */
    @GetMapping("/role/user/{userId}")
    public List<Map<String, Object>> listRolesByUserId(@PathVariable("userId") String userId) {
        return rowsOf("roles", "id", first("users", "id", userId), "roles");
    }

    @GetMapping("/role/{code}")
    public Map<String, Object> findRoleByCode(@PathVariable("code") String code) {
        return first("roles", "id", code);
    }

    @GetMapping("/org/channel")
    public ResponseMsg<List<Map<String, Object>>> channelList(@RequestParam Map<String, String> query,
            @RequestHeader(value = "userId", required = false) String userId) {
        return ResponseMsg.buildSuccess(filter(ofUser("channels", "channelId", query, userId, "channels"), query));
    }

    @GetMapping("/org/store")
    public ResponseMsg<List<Map<String, Object>>> storeList(@RequestParam Map<String, String> query,
            @RequestHeader(value = "userId", required = false) String userId) {
        return ResponseMsg.buildSuccess(filter(ofUser("stores", "id", query, userId, "storeIds"), query));
    }

    @GetMapping("/org/warehouse/list")
    public ResponseMsg<List<Map<String, Object>>> queryAllWarehouses(@RequestParam Map<String, String> query,
            @RequestHeader(value = "userId", required = false) String userId) {
        return ResponseMsg.buildSuccess(filter(ofUser("warehouses", "id", query, userId, "warehouseIds"), query));
    }

    /** The rows of a table granted to the user named by the query or header, or all rows without a user. */
    private List<Map<String, Object>> ofUser(String table, String key, Map<String, String> query, String header, String grants) {
        String userId = query.getOrDefault("userId", header);
        if (userId == null || userId.isEmpty() || "null".equals(userId)) {
            return seed.get(table);
        }
        return rowsOf(table, key, first("users", "id", userId), grants);
    }

    private List<Map<String, Object>> rowsOf(String table, String key, Map<String, Object> user, String grants) {
        Collection<?> granted = user == null ? List.of() : (Collection<?>) user.get(grants);
        return seed.get(table).stream().filter(r -> granted.stream().anyMatch(g -> String.valueOf(g).equals(String.valueOf(r.get(key)))))
                .collect(Collectors.toList());
    }

    /** Keeps the rows whose fields contain every other query parameter's value. */
    private static List<Map<String, Object>> filter(List<Map<String, Object>> rows, Map<String, String> query) {
        return rows.stream().filter(r -> query.entrySet().stream().allMatch(q -> "userId".equals(q.getKey())
                || !r.containsKey(q.getKey()) || String.valueOf(r.get(q.getKey())).contains(q.getValue()))).collect(Collectors.toList());
    }

    private Map<String, Object> first(String table, String field, String value) {
        return seed.get(table).stream().filter(r -> value != null && value.equals(String.valueOf(r.get(field)))).findFirst().orElse(null);
    }
}
