/*
 * Declares the HTTP contract for markup-amount rules: search, detail, add, update, delete, audit,
 * lookup of the main record by id, and voiding. It shares RuleQuery, RuleParam, RuleDTO and
 * RuleDetailDTO with the reduction and spike contracts, so a change to any of those types changes
 * all three APIs at once.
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
 * Paths are joined to /markupRule. /get/{id} returns the RuleDetailDTO detail, while /getById/{id}
 * returns the RuleDTO main record, so the same id can be read in both shapes. PUT /markupRule/7
 * audits rule 7. PUT /markupRule/update and /updateRecordStatus reach their own methods because
 * literal paths win over the {id} pattern. Deletion takes its ids as a query-parameter list, so
 * ids=4,9 becomes [4, 9].
 */
@RequestMapping("/markupRule")
public interface MarkupInterface {
    /**
     * 查询加价金额
     *
     * @return
     */
    @PostMapping("/search")
    ResponseMsg<List<RuleDTO>> markupList(@RequestBody RuleQuery relArgument);

    /**
     * 加价金额查询明细
     *
     * @return
     */
    @GetMapping("/get/{id}")
    ResponseMsg<RuleDetailDTO> getMarkup(@PathVariable(name = "id") Long id);

    /**
     * 新增加加价金额
     *
     * @param param
     * @return
     */
    @PostMapping("/add")
    ResponseMsg<InsertResult> addMarkup(@RequestBody RuleParam param);

    /**
     * 修改加价金额
     *
     * @param param
     * @return
     */
    @PutMapping("/update")
    ResponseMsg<InsertResult> updateMarkup(@RequestBody RuleParam param);

    /**
     * 删除加价金额
     *
     * @param id
     * @return
     */
    @PostMapping("/delete")
    ResponseMsg<Integer> delMarkup(@RequestParam(name = "ids") List<Long> id);

    /**
     * 加价金额审核
     *
     * @param id
     * @return
     */
    @PutMapping("/{id}")
    ResponseMsg<Integer> auditMarkup(@PathVariable(name = "id") Long id);


    /**
     * 通过RecordId查询加价金额主单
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
