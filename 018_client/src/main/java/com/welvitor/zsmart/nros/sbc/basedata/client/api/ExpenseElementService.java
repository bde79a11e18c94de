/*
 * Declares the client contract for expense elements: single and batch create, update, delete and
 * fetch by id, and list and page by query. Elements can be enabled and disabled by id, and data
 * can be copied from one store to another.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.ExpenseElementDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.param.ExpenseElementParam;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.ExpenseElementQuery;

import java.util.List;

public interface ExpenseElementService {

    ExpenseElementDTO addExpenseElement(ExpenseElementParam param);

    /**
     * Takes a single ExpenseElementParam yet returns a list of DTOs.
     */
    List<ExpenseElementDTO> addBatchExpenseElement(ExpenseElementParam param);

    Integer updateExpenseElement(ExpenseElementParam param);

    Integer deleledById(Long id);

    ExpenseElementDTO getExpenseElementById(Long id);

    List<ExpenseElementDTO> getExpenseElementList(ExpenseElementQuery query);

    Integer disableExpenseElement(Long id);

    Integer enableExpenseElement(Long id);

    PageInfo<ExpenseElementDTO> getExpenseElementPage(ExpenseElementQuery query);

    /**
     * The copy call takes source and target store ids plus an orgCode, and returns the copied data
     * as a list of DTOs.
     */
    List<ExpenseElementDTO> copyStoreData(Long fromStoreId, Long toStoreId, String orgCode);
}
