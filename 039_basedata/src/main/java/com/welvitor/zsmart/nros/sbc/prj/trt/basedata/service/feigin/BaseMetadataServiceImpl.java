/*
 * Spring service that answers metadata lookups by forwarding each call to the BaseMetadataProxy
 * Feign client and returning its ResponseMsg as received, with no success check. The supplier and
 * store-attribute lists reuse the query-all endpoint, each fixing a table code through
 * listByTable.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.basedata.service.feigin;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.prj.trt.basedata.model.query.EnumConfigQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.basedata.service.BaseMetadataService;
import com.welvitor.zsmart.nros.sbc.prj.trt.basedata.service.feigin.proxy.BaseMetadataProxy;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BaseMetadataServiceImpl implements BaseMetadataService {

    @Autowired
    private BaseMetadataProxy metadataProxy;

    @Override
    public ResponseMsg listAllMetadataKind() {
        return metadataProxy.listAllMetadataKind();
    }

    @Override
    public ResponseMsg listAllMetadataByPage(EnumConfigQuery query) {
        return metadataProxy.listAllMetadataByPage(query);
    }

    @Override
    public ResponseMsg listAllMetadata(EnumConfigQuery query) {
        return metadataProxy.listAllMetadata(query);
    }

    @Override
    public ResponseMsg list() {
        return metadataProxy.list();
    }

    @Override
    public ResponseMsg listAllSupplier() {
        // Goes through listByTable with the table code supplierType, so the reply is the same as
        // listAllMetadata given a query holding only that code.
        return listByTable("supplierType");
    }

    @Override
    public ResponseMsg listAllStoreAttr() {
        return listByTable("storeAttrType");
    }

    /**
     * Builds a fresh EnumConfigQuery whose only field set here is the table code, and posts it to
     * /query-all; every other filter stays at its default.
     */
    private ResponseMsg listByTable(String tableCode) {
        EnumConfigQuery query = new EnumConfigQuery();
        query.setTableCode(tableCode);
        return metadataProxy.listAllMetadata(query);
    }
}
