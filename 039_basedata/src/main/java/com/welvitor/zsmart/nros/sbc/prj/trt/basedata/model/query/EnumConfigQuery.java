package com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.query;

import java.io.Serializable;
import java.util.List;
import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Model of the trt API, with the fields its callers set and read.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EnumConfigQuery extends BaseQuery implements Serializable {
    /**
     * tableCode is the only field listByTable in BaseMetadataServiceImpl sets, with codes such as
     * supplierType or storeAttrType.
     */
    private String tableCode;
    private String fieldCode;
    private List<String> fieldCodes;
    private Integer showOrder;
    private String fieldName;
    private String dictionaryName;
    private String dictionaryCode;
    private String type;
}
