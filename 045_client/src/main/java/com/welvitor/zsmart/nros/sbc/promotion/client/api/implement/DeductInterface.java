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
 * deduct rule interface
 *
 */

@RequestMapping(value = "/deductRule")
public interface DeductInterface {

    /**
     * get deduct rule list
     *
     * @param param
     * @return
     */
    @PostMapping(value = "/search")
    ResponseMsg<List<RuleDTO>> deductList(@RequestBody RuleQuery param);


    /**
     * get deduct rule detail
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/get/{id}")
    ResponseMsg<RuleDetailDTO> getDeduct(@PathVariable(name = "id") Long id);


    /**
     * add deduct rule
     *
     * @param param
     * @return
     */
    @PostMapping(value = "/add")
    ResponseMsg<InsertResult> addDeduct(@RequestBody RuleParam param);


    /**
     * update deduct rule
     *
     * @param param
     * @return
     */
    @PutMapping(value = "/update")
    ResponseMsg<InsertResult> updateDeduct(@RequestBody RuleParam param);

    /**
     * delete deduct rule
     *
     * @param ids
     * @return
     */
    @PostMapping(value = "/delete")
    ResponseMsg<Integer> delDeduct(@RequestParam(name = "ids") List<Long> ids);


    /**
     * invalid deduct rule
     *
     * @param id
     * @return
     */
    @PutMapping(value = "/{id}")
    ResponseMsg<Integer> auditDeduct(@PathVariable(name = "id") Long id);


    /**
     * get deduct rule by id
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/getById/{id}")
    ResponseMsg<RuleDTO> getById(@PathVariable(name = "id") Long id);


    /**
     * get deduct rule by recordCode
     *
     * @param recordCode
     * @return
     */
    @GetMapping(value = "/getByRecordCode")
    ResponseMsg<RuleDTO> getByRecordCode(@RequestParam(name = "recordCode") String recordCode);


    /**
     * update record status
     *
     * @param ruleParam
     *
     * @return
     */
    @PutMapping(value = "/updateRecordStatus")
    ResponseMsg<Integer> updateRecordStatus(@RequestBody RuleParam ruleParam);
}
