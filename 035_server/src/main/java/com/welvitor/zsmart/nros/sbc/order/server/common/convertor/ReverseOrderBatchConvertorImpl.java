/*
 * Implements ReverseOrderBatchConvertor by copying properties one at a time. paramToBean carries
 * only the six batch fields of a ReverseOrderBatchParam into a new ReverseOrderBatchBean. beanToDo
 * then moves the common fields plus those six batch fields into a ReverseOrderBatchDO. The class
 * holds no state, and both methods answer a null input with null.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.ReverseOrderBatchParam;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.ReverseOrderBatchDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBatchBean;

public class ReverseOrderBatchConvertorImpl implements ReverseOrderBatchConvertor {

    /**
     * Copies id, status, merchant code, creator and modifier data, timestamps and app id along
     * with the batch fields. paramToBean sets none of the common fields, so on a bean built there
     * they reach the DO only if something sets them on the bean in between.
     */
    public ReverseOrderBatchDO beanToDo(ReverseOrderBatchBean reverseOrderBatchBean) {
        if (reverseOrderBatchBean == null) {
            return null;
        }

        ReverseOrderBatchDO reverseOrderBatchDO = new ReverseOrderBatchDO();

        reverseOrderBatchDO.setCreatorUserId(reverseOrderBatchBean.getCreatorUserId());
        reverseOrderBatchDO.setCreatorUserName(reverseOrderBatchBean.getCreatorUserName());
        reverseOrderBatchDO.setModifyUserId(reverseOrderBatchBean.getModifyUserId());
        reverseOrderBatchDO.setModifyUserName(reverseOrderBatchBean.getModifyUserName());
        reverseOrderBatchDO.setId(reverseOrderBatchBean.getId());
        reverseOrderBatchDO.setStatus(reverseOrderBatchBean.getStatus());
        reverseOrderBatchDO.setMerchantCode(reverseOrderBatchBean.getMerchantCode());
        // Each of creator, modifier and extInfo is wrapped in a new JSONObject only when present.
        // A null source leaves the DO field null, and the constructor is not called for it.
        JSONObject reverseOrderBatchBeanCreator = reverseOrderBatchBean.getCreator();
        if (reverseOrderBatchBeanCreator != null) {
            reverseOrderBatchDO.setCreator(new JSONObject(reverseOrderBatchBeanCreator));
        } else {
            reverseOrderBatchDO.setCreator(null);
        }
        reverseOrderBatchDO.setGmtCreate(reverseOrderBatchBean.getGmtCreate());
        JSONObject reverseOrderBatchBeanModifier = reverseOrderBatchBean.getModifier();
        if (reverseOrderBatchBeanModifier != null) {
            reverseOrderBatchDO.setModifier(new JSONObject(reverseOrderBatchBeanModifier));
        } else {
            reverseOrderBatchDO.setModifier(null);
        }
        reverseOrderBatchDO.setGmtModified(reverseOrderBatchBean.getGmtModified());
        reverseOrderBatchDO.setAppId(reverseOrderBatchBean.getAppId());
        JSONObject reverseOrderBatchBeanExtInfo = reverseOrderBatchBean.getExtInfo();
        if (reverseOrderBatchBeanExtInfo != null) {
            reverseOrderBatchDO.setExtInfo(new JSONObject(reverseOrderBatchBeanExtInfo));
        } else {
            reverseOrderBatchDO.setExtInfo(null);
        }
        // The batch fields pass through with no checks on their values, so whatever num holds,
        // zero included, reaches the DO as it is.
        reverseOrderBatchDO.setOrderLineId(reverseOrderBatchBean.getOrderLineId());
        reverseOrderBatchDO.setReverseOrderNo(reverseOrderBatchBean.getReverseOrderNo());
        reverseOrderBatchDO.setBatchCode(reverseOrderBatchBean.getBatchCode());
        reverseOrderBatchDO.setBatch(reverseOrderBatchBean.getBatch());
        reverseOrderBatchDO.setBatchNo(reverseOrderBatchBean.getBatchNo());
        reverseOrderBatchDO.setNum(reverseOrderBatchBean.getNum());

        return reverseOrderBatchDO;
    }

    public ReverseOrderBatchBean paramToBean(ReverseOrderBatchParam reverseOrderBatchParam) {
        if (reverseOrderBatchParam == null) {
            return null;
        }

        ReverseOrderBatchBean reverseOrderBatchBean = new ReverseOrderBatchBean();

        reverseOrderBatchBean.setOrderLineId(reverseOrderBatchParam.getOrderLineId());
        reverseOrderBatchBean.setReverseOrderNo(reverseOrderBatchParam.getReverseOrderNo());
        reverseOrderBatchBean.setBatchCode(reverseOrderBatchParam.getBatchCode());
        reverseOrderBatchBean.setBatch(reverseOrderBatchParam.getBatch());
        reverseOrderBatchBean.setBatchNo(reverseOrderBatchParam.getBatchNo());
        reverseOrderBatchBean.setNum(reverseOrderBatchParam.getNum());

        return reverseOrderBatchBean;
    }
}
