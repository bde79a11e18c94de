/*
 * Stand-in for the trtbasedata service's store group API (/org/store-group), as called by 011's
 * OrgFeiginProxy and 039's OrgFeignProxy: named groups of store ids, in the seed's "storeGroups" table.
 */
package com.welvitor.zsmart.stubs.trtbasedata;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/org/store-group")
public class StoreGroupController {

    private final Tables tables;

    public StoreGroupController(Tables tables) {
        this.tables = tables;
    }

    @PostMapping
    public synchronized ResponseMsg<Long> createStoreGroup(@RequestBody Map<String, Object> param) {
        if (param.get("name") == null || tables.first("storeGroups", "name", param.get("name")) != null) {
            return ResponseMsg.buildFail("409", "store group name missing or taken: " + param.get("name"));
        }
        Map<String, Object> group = new LinkedHashMap<>(param);
        group.putIfAbsent("storeIds", new ArrayList<>());
        return ResponseMsg.buildSuccess(tables.insert("storeGroups", group));
    }

    @PutMapping
    public synchronized ResponseMsg<Long> updateStoreGroup(@RequestBody Map<String, Object> param) {
        Map<String, Object> group = tables.first("storeGroups", "name", param.get("name"));
        if (group == null) {
            return Tables.found(null, "store group " + param.get("name"));
        }
        tables.update(group, param);
        return ResponseMsg.buildSuccess(Tables.id(group.get("id")));
    }

    @DeleteMapping("/{name}")
    public ResponseMsg<String> deleteStoreGroupByName(@PathVariable("name") String name) {
        return tables.delete("storeGroups", g -> name.equals(g.get("name"))) ? ResponseMsg.buildSuccess(name)
                : Tables.found(null, "store group " + name);
    }

    @GetMapping("/{name}")
    public ResponseMsg<Map<String, Object>> findStoreGroupByName(@PathVariable("name") String name) {
        return Tables.found(tables.first("storeGroups", "name", name), "store group " + name);
    }

    @PostMapping("/page")
    public ResponseMsg<List<Map<String, Object>>> findAllStoreGroup(@RequestBody Map<String, Object> query) {
        return Tables.page(groups(query), query);
    }

    /** One row per store of the matching groups: the group's name with the store's id, code and name. */
    @PostMapping("/relation")
    public ResponseMsg<List<Map<String, Object>>> findStoreRelation(@RequestBody Map<String, Object> query) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> group : groups(query)) {
            for (Object storeId : group.get("storeIds") instanceof Collection ? (Collection<?>) group.get("storeIds") : List.of()) {
                Map<String, Object> store = tables.first("stores", "id", storeId);
                if (store != null && Tables.same(query.get("storeId"), storeId)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("name", group.get("name"));
                    row.put("storeId", store.get("id"));
                    row.put("storeCode", store.get("storeCode"));
                    row.put("storeName", store.get("name"));
                    rows.add(row);
                }
            }
        }
        return ResponseMsg.buildSuccess(rows);
    }

    private List<Map<String, Object>> groups(Map<String, Object> q) {
        return tables.find("storeGroups", g -> Tables.like(q.get("name"), g.get("name"))
                && (q.get("storeId") == null || g.get("storeIds") instanceof Collection
                    && ((Collection<?>) g.get("storeIds")).stream().anyMatch(id -> Tables.equalIds(id, q.get("storeId")))));
    }
}
