/*
 * The payload placed in MdmResponse's RETURN_DATA. It holds either per-record identifiers or a
 * batch number, plus a status code and two text result fields. Lombok generates the accessors, and
 * fastjson serializes the fields under their annotated upper-case names.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.item.model.mdm;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

@Data
public class MdmReturnData implements Serializable {
    /**
     * 主数据ID
     */
    @JSONField(name = "MD_ID")
    private String MD_ID;

    @JSONField(name = "MD_NUMBER")
    private String MD_NUMBER;

    @JSONField(name = "ORGANIZATION_ID")
    private String ORGANIZATION_ID;

    /**
     * 返回代码
     */
    @JSONField(name = "RETURN_STATUS")
    private String RETURN_STATUS;

    /**
     * 处理结果，如验证通过
     */
    @JSONField(name = "RETURN_DATA")
    private String RETURN_DATA;

    /**
     * 返回描述
     */
    @JSONField(name = "RETURN_DESC")
    private String RETURN_DESC;

    /**
     * 批次号
     */
    @JSONField(name = "BATCH_NO")
    private String BatchNo;

}
