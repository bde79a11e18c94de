/*
 * Applies MDM category pushes to classes keyed by type id through ClassFeignProxy. For each pushed
 * record, downCategoryInfo loads the existing class or starts a new one. It then overwrites the id
 * and name, sets the deleted flag from the enabled value and sends the class to createClass. The
 * result is a batch string from MdmReturnApiUtils. searchAllClasses returns the proxy response
 * unchanged.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.item.service.feigin;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.Class;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.mdm.MdmCategoryDataDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.mdm.MdmCategoryDataRequestParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.mdm.MdmReturnApiUtils;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.service.ClassService;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.service.feigin.proxy.ClassFeignProxy;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ClassServiceImpl implements ClassService {

    @Autowired
    private ClassFeignProxy classFeignProxy;

    @Override
    public String downCategoryInfo(MdmCategoryDataRequestParam mdmCategoryDataRequest) {

        if (null == mdmCategoryDataRequest) {
            // A null request or an empty data list yields the same failure result string.
            return MdmReturnApiUtils.returnContainBatchFailure("参数错误");
        }

        List<MdmCategoryDataDTO> requestData = mdmCategoryDataRequest.getRequest().getRequestData();

        if (CollectionUtils.isEmpty(requestData)) {
            return MdmReturnApiUtils.returnContainBatchFailure("参数错误");
        }

        // Reassigned per record, so the success reply carries the last record's batch number.
        String batchNo = null;
        for (MdmCategoryDataDTO mdmCategoryDataDTO : requestData) {

            batchNo = mdmCategoryDataDTO.getBatchNo();
            // A null payload means no class with this type id exists, and a fresh Class is filled
            // in instead.
            ResponseMsg<Class> classResponseMsg = classFeignProxy.getClass(mdmCategoryDataDTO.getTypeId());
            Class aClass = classResponseMsg.getData();
            if (null == aClass) {
                aClass = new Class();
            }

            // The id is set from the type id for both found and new classes.
            aClass.setId(mdmCategoryDataDTO.getTypeId());
            // A blank enabled value leaves the deleted flag as it was. Otherwise the deleted flag
            // is the inverse of the parsed enabled value.
            if (StringUtils.isNotBlank(mdmCategoryDataDTO.getEnabled())) {
                // For example, "TRUE" parses to true, so deleted becomes false, while "1" or "yes"
                // parse to false, so deleted becomes true.
                aClass.setDeleted(!Boolean.parseBoolean(mdmCategoryDataDTO.getEnabled()));
            }
            aClass.setName(mdmCategoryDataDTO.getTypeName());

            // createClass is called for found and new classes alike.
            classFeignProxy.createClass(aClass);
        }

        return MdmReturnApiUtils.returnContainBatchSuccess(batchNo);
    }

    @Override
    public ResponseMsg<List<Class>> searchAllClasses() {
        return classFeignProxy.searchAllClasses();
    }
}
