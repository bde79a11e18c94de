package com.welvitor.zsmart.nros.sbc.prj.trt.item.service;

import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.dto.AttrDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.item.model.query.PropertyQuery;

import java.util.List;

/**
 * Product attribute lookups.
 */
public interface PropertyService {
    /**
     * query product attributes/properties by attrType
     * @param propertyQuery attrType and categoryID
     * @return list of product attributes/properties
     */
    List<AttrDTO> queryAttrDOs(PropertyQuery propertyQuery);
}
