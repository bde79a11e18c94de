/*
 * Stand-in for the trtbasedata service's org API (/org), as called by 011's OrgFeiginProxy, 039's
 * OrgFeignProxy and the store/warehouse look-ups of 012, 013, 016, 017, 035 and 040: the org tree
 * and the stores, warehouses and merchants hung on its nodes, from the seed's "orgs", "stores",
 * "warehouses", "merchants" and "staffOrgs" tables.
 */
package com.welvitor.zsmart.stubs.trtbasedata;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/org")
public class OrgController {

    private static final double EARTH_RADIUS_METRES = 6371000;

    /** The parts an org node may carry, by the name OrgDetailParam gives them. */
    private static final Map<String, String> PARTS = Map.of("storeParam", "stores", "warehouseParam", "warehouses",
            "merchantParam", "merchants");

    private final Tables tables;

    public OrgController(Tables tables) {
        this.tables = tables;
    }

    @GetMapping("/parent/{orgId}")
    public ResponseMsg<List<Map<String, Object>>> queryOrgListByParentId(@PathVariable("orgId") Long orgId) {
        return ResponseMsg.buildSuccess(tables.find("orgs", o -> Tables.equalIds(orgId, o.get("parentOrgId"))));
    }

    /** The top-level orgs above the orgs a staff member belongs to. */
    @GetMapping("/self/root")
    public ResponseMsg<List<Map<String, Object>>> queryRootOrgListByStaffId(@RequestParam("staffId") Long staffId) {
        Map<String, Object> staff = tables.first("staffOrgs", "staffId", staffId);
        if (staff == null) {
            return Tables.found(null, "staff " + staffId);
        }
        Set<Map<String, Object>> roots = new LinkedHashSet<>();
        for (Object orgId : (Collection<?>) staff.get("orgIds")) {
            Map<String, Object> org = tables.first("orgs", "id", orgId);
            for (int depth = 0; org != null && org.get("parentOrgId") != null && depth < 32; depth++) {
                org = tables.first("orgs", "id", org.get("parentOrgId"));
            }
            if (org != null) {
                roots.add(org);
            }
        }
        return ResponseMsg.buildSuccess(new ArrayList<>(roots));
    }

    @GetMapping("/all-org-trees")
    public ResponseMsg<List<Map<String, Object>>> getAllOrgTrees() {
        return ResponseMsg.buildSuccess(tree(null, 0));
    }

    /** Adds an org node with the store, warehouse or merchant it carries; answers the new org id. */
    @PostMapping
    public synchronized ResponseMsg<Long> addOrg(@RequestBody Map<String, Object> param) {
        if (param.get("orgCode") == null || tables.first("orgs", "orgCode", param.get("orgCode")) != null) {
            return ResponseMsg.buildFail("409", "orgCode missing or taken: " + param.get("orgCode"));
        }
        if (param.get("parentOrgId") != null && tables.first("orgs", "id", param.get("parentOrgId")) == null) {
            return Tables.found(null, "parent org " + param.get("parentOrgId"));
        }
        Map<String, Object> org = node(param);
        org.putIfAbsent("status", "1");
        Long orgId = tables.insert("orgs", org);
        savePartsOf(orgId, param);
        return ResponseMsg.buildSuccess(orgId);
    }

    @PutMapping
    public synchronized ResponseMsg<Long> modOrg(@RequestBody Map<String, Object> param) {
        Map<String, Object> org = tables.first("orgs", "id", param.get("id"));
        if (org == null) {
            return Tables.found(null, "org " + param.get("id"));
        }
        tables.update(org, node(param));
        savePartsOf(Tables.id(org.get("id")), param);
        return ResponseMsg.buildSuccess(Tables.id(org.get("id")));
    }

    /** Deletes a leaf org with what it carries; an org with children stays. */
    @DeleteMapping
    public synchronized ResponseMsg<Long> delOrg(@RequestParam("orgId") Long orgId) {
        if (tables.first("orgs", "id", orgId) == null) {
            return Tables.found(null, "org " + orgId);
        }
        if (!tables.find("orgs", o -> Tables.equalIds(orgId, o.get("parentOrgId"))).isEmpty()) {
            return ResponseMsg.buildFail("409", "org " + orgId + " has child orgs");
        }
        PARTS.values().forEach(t -> tables.delete(t, r -> Tables.equalIds(orgId, r.get("orgId"))));
        tables.delete("orgs", o -> Tables.equalIds(orgId, o.get("id")));
        return ResponseMsg.buildSuccess(orgId);
    }

    /** An org node with the store, warehouse or merchant it carries. */
    @GetMapping
    public ResponseMsg<Map<String, Object>> findOrgByOrgId(@RequestParam("orgId") Long orgId) {
        Map<String, Object> org = tables.first("orgs", "id", orgId);
        if (org == null) {
            return Tables.found(null, "org " + orgId);
        }
        Map<String, Object> detail = new LinkedHashMap<>(org);
        PARTS.forEach((name, table) -> detail.put(name, tables.first(table, "orgId", orgId)));
        return ResponseMsg.buildSuccess(detail);
    }

    @PostMapping("/store/page")
    public ResponseMsg<List<Map<String, Object>>> queryStorePage(@RequestBody Map<String, Object> query) {
        return Tables.page(stores(query), query);
    }

    @PostMapping("/store/list")
    public ResponseMsg<List<Map<String, Object>>> queryStoreList(@RequestBody Map<String, Object> query) {
        return ResponseMsg.buildSuccess(stores(query));
    }

    /** Stores within radius metres of spot ("longitude,latitude"), nearest first. */
    @GetMapping("/store/in-range")
    public ResponseMsg<List<Map<String, Object>>> queryStoreInRange(@RequestParam("spot") String spot, @RequestParam("radius") String radius) {
        String[] lonLat = spot.split("\\s*,\\s*");
        double lon = Double.parseDouble(lonLat[0]);
        double lat = Double.parseDouble(lonLat[1]);
        double metres = Double.parseDouble(radius);
        return ResponseMsg.buildSuccess(tables.find("stores", s -> s.get("latitude") != null && s.get("longitude") != null
                && distance(lon, lat, s) <= metres).stream()
                .sorted((a, b) -> Double.compare(distance(lon, lat, a), distance(lon, lat, b))).collect(Collectors.toList()));
    }

    @GetMapping("/store/org-id/{orgId}")
    public ResponseMsg<Map<String, Object>> findStoreByOrgId(@PathVariable("orgId") Long orgId) {
        return Tables.found(tables.first("stores", "orgId", orgId), "store of org " + orgId);
    }

    @GetMapping("/store/org-code/{orgCode}")
    public ResponseMsg<Map<String, Object>> findStoreByOrgCode(@PathVariable("orgCode") String orgCode) {
        Map<String, Object> org = tables.first("orgs", "orgCode", orgCode);
        return Tables.found(org == null ? null : tables.first("stores", "orgId", org.get("id")), "store of org " + orgCode);
    }

    /** The real service publishes the store to MQ; the stand-in has no MQ and only checks the store exists. */
    @PostMapping("/store/push-store-mq/{id}")
    public ResponseMsg<Long> pushStoreMqServer(@PathVariable("id") Long id) {
        Map<String, Object> store = tables.first("stores", "id", id);
        return Tables.found(store == null ? null : id, "store " + id);
    }

    @PostMapping("/store/push-store-mq/code/{code}")
    public ResponseMsg<Long> pushStoreMqServerByCode(@PathVariable("code") String code) {
        Map<String, Object> store = tables.first("stores", "storeCode", code);
        return Tables.found(store == null ? null : Tables.id(store.get("id")), "store " + code);
    }

    @PostMapping("/warehouse/page")
    public ResponseMsg<List<Map<String, Object>>> pageWarehouse(@RequestBody Map<String, Object> query) {
        return Tables.page(warehouses(query), query);
    }

    @PostMapping("/warehouse/list")
    public ResponseMsg<List<Map<String, Object>>> listWarehousesByParams(@RequestBody Map<String, Object> query) {
        return ResponseMsg.buildSuccess(warehouses(query));
    }

    @GetMapping("/warehouse/org-id/{orgId}")
    public ResponseMsg<Map<String, Object>> findWarehouseByOrgId(@PathVariable("orgId") Long orgId) {
        return Tables.found(tables.first("warehouses", "orgId", orgId), "warehouse of org " + orgId);
    }

    @PostMapping("/merchant/page")
    public ResponseMsg<List<Map<String, Object>>> pageMerchant(@RequestBody Map<String, Object> query) {
        return Tables.page(tables.find("merchants", m -> Tables.like(query.get("name"), m.get("name"))
                && Tables.same(query.get("orgId"), m.get("orgId"))), query);
    }

    private List<Map<String, Object>> stores(Map<String, Object> q) {
        return tables.find("stores", s -> {
            Map<String, Object> org = tables.first("orgs", "id", s.get("orgId"));
            Object orgCode = org == null ? null : org.get("orgCode");
            return Tables.same(q.get("orgId"), s.get("orgId")) && Tables.like(q.get("name"), s.get("name"))
                    && Tables.same(q.get("orgCode"), orgCode) && Tables.in(q.get("orgCodes"), orgCode)
                    && Tables.in(q.get("orgIds"), s.get("orgId")) && within(q, "lonLowerBound", "lonUpperBound", s.get("longitude"))
                    && within(q, "latLowerBound", "latUpperBound", s.get("latitude"))
                    && (!(q.get("storeAttr") instanceof Collection) || ((Collection<?>) q.get("storeAttr")).isEmpty()
                        || s.get("storeAttr") instanceof Collection
                        && ((Collection<?>) q.get("storeAttr")).stream().anyMatch(((Collection<?>) s.get("storeAttr"))::contains));
        });
    }

    private List<Map<String, Object>> warehouses(Map<String, Object> q) {
        return tables.find("warehouses", w -> Tables.same(q.get("orgId"), w.get("orgId")) && Tables.like(q.get("name"), w.get("name"))
                && Tables.same(q.get("warehourseCode"), w.get("warehourseCode")) && Tables.in(q.get("orgIds"), w.get("orgId")));
    }

    private static boolean within(Map<String, Object> q, String lower, String upper, Object value) {
        if (q.get(lower) == null && q.get(upper) == null) {
            return true;
        }
        if (value == null) {
            return false;
        }
        double v = Double.parseDouble(String.valueOf(value));
        return (q.get(lower) == null || v >= Double.parseDouble(String.valueOf(q.get(lower))))
                && (q.get(upper) == null || v <= Double.parseDouble(String.valueOf(q.get(upper))));
    }

    private static double distance(double lon, double lat, Map<String, Object> store) {
        double lat2 = Math.toRadians(Double.parseDouble(String.valueOf(store.get("latitude"))));
        double lon2 = Math.toRadians(Double.parseDouble(String.valueOf(store.get("longitude"))));
        double lat1 = Math.toRadians(lat);
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lon2 - Math.toRadians(lon)) / 2), 2);
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.sqrt(h));
    }

    private List<Map<String, Object>> tree(Object parentId, int depth) {
        List<Map<String, Object>> nodes = new ArrayList<>();
        if (depth > 32) {
            return nodes;
        }
        for (Map<String, Object> org : tables.find("orgs", o -> parentId == null ? o.get("parentOrgId") == null
                : Tables.equalIds(parentId, o.get("parentOrgId")))) {
            Map<String, Object> node = new LinkedHashMap<>(org);
            node.put("children", tree(org.get("id"), depth + 1));
            nodes.add(node);
        }
        return nodes;
    }

    private static Map<String, Object> node(Map<String, Object> param) {
        Map<String, Object> org = new LinkedHashMap<>(param);
        PARTS.keySet().forEach(org::remove);
        org.remove("children");
        return org;
    }

    /** Saves the store, warehouse or merchant an OrgDetailParam carries onto its org. */
    @SuppressWarnings("unchecked")
    private void savePartsOf(Long orgId, Map<String, Object> param) {
        PARTS.forEach((name, table) -> {
            if (param.get(name) instanceof Map) {
                Map<String, Object> part = new LinkedHashMap<>((Map<String, Object>) param.get(name));
                part.put("orgId", orgId);
                Map<String, Object> existing = tables.first(table, "orgId", orgId);
                if (existing == null) {
                    tables.insert(table, part);
                } else {
                    tables.update(existing, part);
                }
            }
        });
    }
}
