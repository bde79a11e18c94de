/*
 * Exposes the remote enum-config metadata endpoints through BaseMetadataProxy. Most methods pass
 * their argument straight through and return the proxy's ResponseMsg. Two convenience methods each
 * build a fixed query and reuse the unpaged listing, so another fixed list can be added the same
 * way.
 */
package com.welvitor.zsmart.nros.sbc.admin.basedata.service.feigin;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.param.EnumConfigParam;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.EnumConfigQuery;
import com.welvitor.zsmart.nros.sbc.admin.basedata.service.BaseMetadataService;
import com.welvitor.zsmart.nros.sbc.admin.basedata.service.feigin.proxy.BaseMetadataProxy;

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
    public ResponseMsg updateMetadata(EnumConfigParam param) {
        return metadataProxy.updateMetadata(param);
    }

    @Override
    public ResponseMsg insertMetadata(EnumConfigParam param) {
        return metadataProxy.insertMetadata(param);
    }

    @Override
    public ResponseMsg deleteMetadata(Long id) {
        return metadataProxy.deleteMetadata(id);
    }

    @Override
    public ResponseMsg listAllSupplier() {
        EnumConfigQuery param = new EnumConfigQuery();
        param.setTableCode("supplierType");
        return metadataProxy.listAllMetadata(param);
    }

    @Override
    public ResponseMsg listAllStoreAttr() {
        EnumConfigQuery param = new EnumConfigQuery();
        param.setTableCode("storeAttrType");
        return metadataProxy.listAllMetadata(param);
    }

    @Override
    public ResponseMsg listAllMetadataWithIdByPage(EnumConfigQuery enumConfigQuery) {
        return metadataProxy.listAllMetadataWithIdByPage(enumConfigQuery);
    }
}
