/*
 * Stand-in for the trtbasedata service's metadata API (/metadata): the enum configuration
 * (channel types, store attributes, supplier types, ...) that 011, 013, 014, 017, 024, 031, 039,
 * 040 and 012 read and 011 maintains, kept in the seed's "enums" table.
 */
package com.welvitor.zsmart.stubs.trtbasedata;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/metadata")
public class MetadataController {

    private static final String CHANNEL_TYPE = "channelType";

    private final Tables tables;

    public MetadataController(Tables tables) {
        this.tables = tables;
    }

    /** The kinds of enum: each table code once, with its name. */
    @GetMapping("/all-type")
    public ResponseMsg<List<Map<String, Object>>> listAllMetadataKind() {
        Map<Object, Map<String, Object>> kinds = new LinkedHashMap<>();
        for (Map<String, Object> e : tables.find("enums", e -> true)) {
            Map<String, Object> kind = new LinkedHashMap<>();
            kind.put("tableCode", e.get("tableCode"));
            kind.put("tableName", e.get("tableName"));
            kinds.putIfAbsent(e.get("tableCode"), kind);
        }
        return ResponseMsg.buildSuccess(kinds.values().stream().collect(Collectors.toList()));
    }

    /** A page of the matching entries, without their ids. */
    @PostMapping("/all")
    public ResponseMsg<List<Map<String, Object>>> listAllMetadataByPage(@RequestBody Map<String, Object> query) {
        List<Map<String, Object>> rows = query(query).stream().map(e -> {
            Map<String, Object> copy = new LinkedHashMap<>(e);
            copy.remove("id");
            return copy;
        }).collect(Collectors.toList());
        return Tables.page(rows, query);
    }

    @PostMapping("/all-with-id")
    public ResponseMsg<List<Map<String, Object>>> listAllMetadataWithIdByPage(@RequestBody Map<String, Object> query) {
        return Tables.page(query(query), query);
    }

    @PostMapping("/query-all")
    public ResponseMsg<List<Map<String, Object>>> listAllMetadata(@RequestBody Map<String, Object> query) {
        return ResponseMsg.buildSuccess(query(query));
    }

    @GetMapping("/channel-type")
    public ResponseMsg<List<Map<String, Object>>> list() {
        return ResponseMsg.buildSuccess(tables.find("enums", e -> CHANNEL_TYPE.equals(e.get("tableCode"))));
    }

    @PostMapping
    public ResponseMsg<Long> insertMetadata(@RequestBody Map<String, Object> param) {
        if (param.get("tableCode") == null || param.get("fieldCode") == null) {
            return ResponseMsg.buildFail("400", "tableCode and fieldCode are required");
        }
        if (!tables.find("enums", e -> param.get("tableCode").equals(e.get("tableCode"))
                && param.get("fieldCode").equals(e.get("fieldCode"))).isEmpty()) {
            return ResponseMsg.buildFail("409", "fieldCode " + param.get("fieldCode") + " exists in " + param.get("tableCode"));
        }
        Map<String, Object> row = new LinkedHashMap<>(param);
        row.putIfAbsent("status", "1");
        return ResponseMsg.buildSuccess(tables.insert("enums", row));
    }

    @PutMapping
    public ResponseMsg<Long> updateMetadata(@RequestBody Map<String, Object> param) {
        Map<String, Object> row = tables.first("enums", "id", param.get("id"));
        if (row == null) {
            return Tables.found(null, "metadata " + param.get("id"));
        }
        tables.update(row, param);
        return ResponseMsg.buildSuccess(Tables.id(row.get("id")));
    }

    @DeleteMapping
    public ResponseMsg<Long> deleteMetadata(@RequestParam("id") Long id) {
        return tables.delete("enums", e -> Tables.equalIds(id, e.get("id"))) ? ResponseMsg.buildSuccess(id)
                : Tables.found(null, "metadata " + id);
    }

    private List<Map<String, Object>> query(Map<String, Object> q) {
        return tables.find("enums", e -> Tables.same(q.get("tableCode"), e.get("tableCode"))
                && Tables.same(q.get("fieldCode"), e.get("fieldCode")) && Tables.in(q.get("fieldCodes"), e.get("fieldCode"))
                && Tables.like(q.get("fieldName"), e.get("fieldName")) && Tables.same(q.get("dictionaryCode"), e.get("dictionaryCode"))
                && Tables.like(q.get("dictionaryName"), e.get("dictionaryName")) && Tables.same(q.get("type"), e.get("type"))
                && Tables.same(q.get("showOrder"), e.get("showOrder")))
                .stream().sorted(Comparator.comparing((Map<String, Object> e) -> String.valueOf(e.get("tableCode")))
                        .thenComparing(e -> e.get("showOrder") == null ? 0 : Integer.parseInt(String.valueOf(e.get("showOrder")))))
                .collect(Collectors.toList());
    }
}
