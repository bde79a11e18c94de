/*
 * Declares admin operations on member categories: list all, save, modify, fetch by id and batch
 * delete. Each takes member-client params and returns an untyped ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CategoryModifyParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CategorySaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.DeleteCategoryParam;

public interface MemberCategoryService {

    ResponseMsg findAll();

    ResponseMsg save(CategorySaveParams params);

    ResponseMsg modify(CategoryModifyParams params);

    ResponseMsg findById(Long id);

    ResponseMsg batchDeleteCategory(DeleteCategoryParam param);
}
