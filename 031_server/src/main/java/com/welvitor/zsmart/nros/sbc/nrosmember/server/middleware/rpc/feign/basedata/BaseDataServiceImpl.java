/*
 * Wraps the remote metadata lookup: it builds a query from the table code, calls the Feign proxy,
 * and returns the data only on success. A failed response is turned into an empty list rather than
 * an exception.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.rpc.feign.basedata;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.EnumConfigDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.rpc.BaseDataService;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.rpc.feign.basedata.model.EnumConfigQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.rpc.feign.basedata.proxy.MetaDataProxy;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BaseDataServiceImpl implements BaseDataService {
    @Autowired
    private MetaDataProxy metaDataProxy;
    @Override
    public List<EnumConfigDTO> listAllMetaData(String tabelCode) {
        EnumConfigQuery query = new EnumConfigQuery();

        query.setTableCode(tabelCode);
        // The table code is passed through unchanged, so a null code is sent to the remote service
        // as is.
        ResponseMsg<List<EnumConfigDTO>> responseMsg = metaDataProxy.listAllMetadata(query);
        // The success flag decides the outcome; the data list is returned as received, so it may
        // itself be null on success.
        if (responseMsg.isSuccess()) {
            return responseMsg.getData();
        } else {
            // Callers cannot tell a remote failure from a table with no entries.
            return Collections.emptyList();
        }
    }
}
