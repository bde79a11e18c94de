/*
 * Stand-in for the trtbasedata service's area API (/area), as called by 011's AreaFeiginProxy and
 * 014's BaseDataFeignProxy: areas with their parents, from the seed's "areas" table.
 */
package com.welvitor.zsmart.stubs.trtbasedata;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/area")
public class AreaController {

    private final Tables tables;

    public AreaController(Tables tables) {
        this.tables = tables;
    }

    /** Child areas of parentId; without one, the top-level areas. */
    @GetMapping("/parent")
    public ResponseMsg<List<Map<String, Object>>> queryAreaList(@RequestParam(value = "parentId", required = false) Long parentId) {
        return ResponseMsg.buildSuccess(tables.find("areas", a -> parentId == null
                ? a.get("parentId") == null || Tables.id(a.get("parentId")) == 0 : Tables.equalIds(parentId, a.get("parentId"))));
    }

    @GetMapping("/id/{areaId}")
    public ResponseMsg<Map<String, Object>> getAreaById(@PathVariable("areaId") Long areaId) {
        return Tables.found(tables.first("areas", "areaId", areaId), "area " + areaId);
    }

    @GetMapping("/code/{areaCode}")
    public ResponseMsg<Map<String, Object>> getAreaByCode(@PathVariable("areaCode") String areaCode) {
        return Tables.found(tables.first("areas", "areaCode", areaCode), "area " + areaCode);
    }

    /** Areas of a comma-separated id list. */
    @GetMapping("/area-ids/{areaIds}")
    public ResponseMsg<List<Map<String, Object>>> queryAreaListByAreaIds(@PathVariable("areaIds") String areaIds) {
        List<String> ids = Arrays.asList(areaIds.split("\\s*,\\s*"));
        return ResponseMsg.buildSuccess(tables.find("areas", a -> Tables.in(ids, a.get("areaId"))));
    }

    /** All areas above the given one, top-level first. */
    @GetMapping("/{areaId}/parents")
    public ResponseMsg<List<Map<String, Object>>> queryAreaListByBotArea(@PathVariable("areaId") Long areaId) {
        Map<String, Object> area = tables.first("areas", "areaId", areaId);
        if (area == null) {
            return Tables.found(null, "area " + areaId);
        }
        LinkedList<Map<String, Object>> parents = new LinkedList<>();
        for (Map<String, Object> p = tables.first("areas", "areaId", area.get("parentId")); p != null && parents.size() < 16;
                p = tables.first("areas", "areaId", p.get("parentId"))) {
            parents.addFirst(p);
        }
        return ResponseMsg.buildSuccess(new ArrayList<>(parents));
    }
}
