/*
 * Forwards every member-category operation (list, save, modify, view by id, delete) to
 * MemberCategoryFeignProxy and returns the remote ResponseMsg as is.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.service.feign;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.member.service.MemberCategoryService;
import com.welvitor.zsmart.nros.sbc.admin.member.service.feign.proxy.MemberCategoryFeignProxy;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CategoryModifyParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CategorySaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.DeleteCategoryParam;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MemberCategoryServiceImpl implements MemberCategoryService {

    @Autowired
    private MemberCategoryFeignProxy categoryFeignProxy;

    /**
     * findAll maps to the proxy's list call, so any ordering or filtering comes from the remote
     * side.
     */
    @Override
    public ResponseMsg findAll() {
        return categoryFeignProxy.list();
    }

    @Override
    public ResponseMsg save(CategorySaveParams params){
        return categoryFeignProxy.save(params);
    }

    @Override
    public ResponseMsg modify(CategoryModifyParams params) {
        return categoryFeignProxy.modify(params);
    }

    @Override
    public ResponseMsg findById(Long id) {
        return categoryFeignProxy.view(id);
    }

    /**
     * batchDeleteCategory maps to the proxy's delete and sends the whole param in one remote call.
     */
    @Override
    public ResponseMsg batchDeleteCategory(DeleteCategoryParam param) {
        return categoryFeignProxy.delete(param);
    }

}
