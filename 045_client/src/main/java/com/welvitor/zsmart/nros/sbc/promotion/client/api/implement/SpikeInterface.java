/*
 * Declares the HTTP contract for flash-sale rules: search, detail, add, update, delete, audit,
 * lookup of the main record by id, and voiding. It uses the same RuleQuery, RuleParam, RuleDTO and
 * RuleDetailDTO types as the markup and reduction contracts.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.api.implement;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.InsertResult;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.RuleDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.RuleDetailDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.RuleParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.RuleQuery;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Paths are joined to /spikeRule and match /markupRule one for one, with the same verbs and return
 * types. A client for one rule kind can therefore reach the other by changing only the prefix.
 * Deletion binds ids from the query string, so ids=3,5 becomes [3, 5]. PUT /spikeRule/3 audits
 * rule 3, while PUT /spikeRule/update and /updateRecordStatus reach their own methods.
 */
@RequestMapping("/spikeRule")
public interface SpikeInterface {
    /**
     * 查询秒杀
     *
     * @return
     */
    @PostMapping("/search")
    ResponseMsg<List<RuleDTO>> spikeList(@RequestBody RuleQuery relArgument);

    /**
     * 秒杀查询明细
     *
     * @return
     */
    @GetMapping("/get/{id}")
    ResponseMsg<RuleDetailDTO> getSpike(@PathVariable(name = "id") Long id);

    /**
     * 新增秒杀
     *
     * @param param
     * @return
     */
    @PostMapping("/add")
    ResponseMsg<InsertResult> addSpike(@RequestBody RuleParam param);

    /**
     * 修改秒杀
     *
     * @param param
     * @return
     */
    @PutMapping("/update")
    ResponseMsg<InsertResult> updateSpike(@RequestBody RuleParam param);

    /**
     * 删除秒杀
     *
     * @param id
     * @return
     */
    @PostMapping("/delete")
    ResponseMsg<Integer> delSpike(@RequestParam(name = "ids") List<Long> id);

    /**
     * 秒杀审核
     *
     * @param id
     * @return
     */
    @PutMapping("/{id}")
    ResponseMsg<Integer> auditSpike(@PathVariable(name = "id") Long id);


    /**
     * 查询秒杀主单
     *
     * @param id
     * @return
     */
    @GetMapping("/getById/{id}")
    ResponseMsg<RuleDTO> getById(@PathVariable(name = "id") Long id);

    /**
     * 作废单据
     *
     * @return
     */
    @PutMapping("/updateRecordStatus")
    ResponseMsg<Integer> updateRecordStatus(@RequestBody RuleParam param);
}
