/*
 * Stand-in for the trtbasedata service's storage: its tables kept in memory as rows (maps named
 * like the callers' DTO fields), loaded from seed.json at start; the filters and paging that the
 * stand-in's controllers share.
 */
package com.welvitor.zsmart.stubs.trtbasedata;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.common.model.param.PageParam;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import org.springframework.stereotype.Component;

@Component
public class Tables {

    private final Map<String, List<Map<String, Object>>> tables;

    private final AtomicLong ids = new AtomicLong(1000);

    public Tables(ObjectMapper mapper) throws IOException {
        try (InputStream in = getClass().getResourceAsStream("/seed.json")) {
            tables = mapper.readValue(in, new TypeReference<Map<String, List<Map<String, Object>>>>() { });
        }
    }

    public synchronized List<Map<String, Object>> find(String table, Predicate<Map<String, Object>> filter) {
        return tables.get(table).stream().filter(filter).collect(Collectors.toList());
    }

    public Map<String, Object> first(String table, String field, Object value) {
        List<Map<String, Object>> rows = find(table, r -> same(value, r.get(field)) && value != null);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public synchronized Long insert(String table, Map<String, Object> row) {
        Long id = ids.incrementAndGet();
        row.put("id", id);
        tables.get(table).add(row);
        return id;
    }

    public synchronized boolean delete(String table, Predicate<Map<String, Object>> filter) {
        return tables.get(table).removeIf(filter);
    }

    /** Copies the given non-null fields over a row, leaving its id. */
    public synchronized void update(Map<String, Object> row, Map<String, Object> values) {
        values.forEach((k, v) -> {
            if (v != null && !"id".equals(k)) {
                row.put(k, v);
            }
        });
    }

    /** A query value that is null matches every row; otherwise the values must read the same. */
    public static boolean same(Object want, Object have) {
        return want == null || (have != null && String.valueOf(want).equals(String.valueOf(have)));
    }

    public static boolean like(Object want, Object have) {
        return want == null || "".equals(want) || (have != null && String.valueOf(have).contains(String.valueOf(want)));
    }

    public static boolean in(Object want, Object have) {
        if (!(want instanceof Collection) || ((Collection<?>) want).isEmpty()) {
            return true;
        }
        return ((Collection<?>) want).stream().anyMatch(w -> same(w, have));
    }

    public static Long id(Object value) {
        return value == null ? null : Long.valueOf(String.valueOf(value));
    }

    public static ResponseMsg<List<Map<String, Object>>> page(List<Map<String, Object>> rows, Map<String, Object> query) {
        int index = Math.max(1, query.get("pageIndex") == null ? 1 : Integer.parseInt(String.valueOf(query.get("pageIndex"))));
        int size = Math.max(1, query.get("pageSize") == null ? 10 : Integer.parseInt(String.valueOf(query.get("pageSize"))));
        List<Map<String, Object>> data = new ArrayList<>(rows.subList(Math.min(rows.size(), (index - 1) * size),
                Math.min(rows.size(), index * size)));
        return ResponseMsg.build(data, new PageParam(index, size, (long) rows.size())).success();
    }

    public static <T> ResponseMsg<T> found(T data, String what) {
        return data == null ? ResponseMsg.buildFail("404", what + " not found") : ResponseMsg.buildSuccess(data);
    }

    public static boolean equalIds(Object a, Object b) {
        return a != null && b != null && Objects.equals(id(a), id(b));
    }
}
