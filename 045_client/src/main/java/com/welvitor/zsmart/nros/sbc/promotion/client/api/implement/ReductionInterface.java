/*
 * Declares the HTTP contract for add-or-subtract amount rules, using the same rule types and path
 * shapes as the markup and spike contracts. It covers search, detail, add, update, delete, audit,
 * lookup of the main record by id or by record code, voiding, and a state update that takes no
 * input.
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
 * Paths are joined to /reductionRule. The main record can be fetched in two ways, both returning a
 * RuleDTO: GET /getById/{id} with a numeric id, or GET /getByRecordCode?recordCode=... with a
 * string code. updateRuleState is a GET that takes no parameters and returns an Integer, so the
 * rules it changes are chosen entirely on the server side. PUT /reductionRule/5 audits rule 5,
 * while the literal /update and /updateRecordStatus take precedence over the {id} pattern.
 */
@RequestMapping("/reductionRule")
public interface ReductionInterface {
    /**
     * 查询加减金额
     *
     * @return
     */
    @PostMapping("/search")
    ResponseMsg<List<RuleDTO>> reductionList(@RequestBody RuleQuery relArgument);

    /**
     * 加减金额查询明细
     *
     * @return
     */
    @GetMapping("/get/{id}")
    ResponseMsg<RuleDetailDTO> getReduction(@PathVariable(name = "id") Long id);

    /**
     * 新增加减金额
     *
     * @param param
     * @return
     */
    @PostMapping("/add")
    ResponseMsg<InsertResult> addReduction(@RequestBody RuleParam param);

    /**
     * 修改加减金额
     *
     * @param param
     * @return
     */
    @PutMapping("/update")
    ResponseMsg<InsertResult> updateReduction(@RequestBody RuleParam param);

    /**
     * 删除加减金额
     *
     * @param id
     * @return
     */
    @PostMapping("/delete")
    ResponseMsg<Integer> delReduction(@RequestParam(name = "ids") List<Long> id);

    /**
     * 加减金额审核
     *
     * @param id
     * @return
     */
    @PutMapping("/{id}")
    ResponseMsg<Integer> auditReduction(@PathVariable(name = "id") Long id);


    /**
     * 主单查询
     *
     * @param id
     * @return
     */
    @GetMapping("/getById/{id}")
    ResponseMsg<RuleDTO> getById(@PathVariable(name = "id") Long id);


    /**
     * 主单查询
     *
     * @param recordCode
     * @return
     */
    @GetMapping("/getByRecordCode")
    ResponseMsg<RuleDTO> getByRecordCode(@RequestParam(name = "recordCode") String recordCode);

    /**
     * 作废单据
     *
     * @return
     */
    @PutMapping("/updateRecordStatus")
    ResponseMsg<Integer> updateRecordStatus(@RequestBody RuleParam param);


    /**
     * 更新加减金额单据信息
     * @return
     */
    @GetMapping("/updateRuleState")
    ResponseMsg<Integer> updateRuleState();

}
