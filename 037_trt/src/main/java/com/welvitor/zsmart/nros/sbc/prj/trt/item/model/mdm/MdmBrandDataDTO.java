package com.welvitor.zsmart.nros.sbc.prj.trt.item.model.mdm;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * mdm品牌实体类
 */
@Data
public class MdmBrandDataDTO implements Serializable {

    /** 品牌Id */
    @JSONField(name = "BRAND_ID")
    private Long brandId;
    /** 品牌编码 */
    @JSONField(name = "BRAND_CODE")
    private String brandCode;
    /** 品牌名称 */
    @JSONField(name = "BRAND_NAME")
    private String brandName;
    /** 品牌描述 */
    @JSONField(name = "BRAND_DESCRIPTION")
    private String brandDescription;
    /** 品牌是否有效 */
    @JSONField(name = "ENABLED_FLAG")
    private String brandFlag;
    /** 批次号 */
    @JSONField(name = "BATCH_NO")
    private String batchNo;
}
