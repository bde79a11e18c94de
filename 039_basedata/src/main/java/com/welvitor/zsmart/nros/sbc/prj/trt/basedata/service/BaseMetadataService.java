package com.welvitor.zsmart.nros.sbc.prj.trt.basedata.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.query.EnumConfigQuery;

/**
 * Metadata (enum configuration) lists of the trt API, kept by the basedata centre.
 */
public interface BaseMetadataService {

    ResponseMsg listAllMetadataKind();

    ResponseMsg listAllMetadataByPage(EnumConfigQuery query);

    ResponseMsg listAllMetadata(EnumConfigQuery query);

    ResponseMsg list();

    /**
     * In BaseMetadataServiceImpl, this call and listAllStoreAttr are listAllMetadata filtered by a
     * fixed table code.
     */
    ResponseMsg listAllSupplier();

    ResponseMsg listAllStoreAttr();
}
