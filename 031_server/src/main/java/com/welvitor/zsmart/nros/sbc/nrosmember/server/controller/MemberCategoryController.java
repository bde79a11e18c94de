/*
 * Serves member categories under /member-category by forwarding to CategoryService and returning
 * its result via ResponseMsg.buildSuccess. list and getDefaultCategory take no arguments and view
 * takes an id, while save, modify and delete pass their params objects whole. No exception is
 * caught, so service failures propagate.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.CategoryService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.CategoryDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CategoryModifyParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CategorySaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.DeleteCategoryParam;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.rest.MemberCategoryRest;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/member-category")
public class MemberCategoryController implements MemberCategoryRest {

    @Autowired
    private CategoryService categoryService;

    @Override
    public ResponseMsg<List<CategoryDTO>> list() {
        return ResponseMsg.buildSuccess(categoryService.findAll());
    }

    @Override
    public ResponseMsg<Long> save(CategorySaveParams categorySaveParams) {
        return ResponseMsg.buildSuccess(categoryService.save(categorySaveParams));
    }

    @Override
    public ResponseMsg<Long> modify(CategoryModifyParams categoryModifyParams) {
        // modify returns a Long from the service, the same payload type as save.
        return ResponseMsg.buildSuccess(categoryService.modify(categoryModifyParams));
    }

    @Override
    public ResponseMsg<CategoryDTO> view(Long id) {
        return ResponseMsg.buildSuccess(categoryService.findById(id));
    }

    @Override
    public ResponseMsg<Integer> delete(DeleteCategoryParam param) {
        // delete calls batchDeleteCategory and returns its Integer unchanged, so a result of 0 is
        // still wrapped as success.
        return ResponseMsg.buildSuccess(categoryService.batchDeleteCategory(param));
    }

    @Override
    public ResponseMsg<Long> getDefaultCategory() {
        // Returns the Long from getDefaultCategory as the payload.
        return ResponseMsg.buildSuccess(categoryService.getDefaultCategory());
    }
}
