/*
 * Maps base-data StoreDTO records to SplitEnumDTO name/value pairs; the list overload applies the
 * single-record mapping to each element in order.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.basedata.convertor;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitEnumDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.basedata.model.dto.StoreDTO;

import java.util.ArrayList;
import java.util.List;

public class BaseDataConvertorImpl implements BaseDataConvertor {
    @Override
    public SplitEnumDTO storeDtotoEnumDTO(StoreDTO storeDTO) {
        // A null store maps to null, and the list overload keeps such nulls as null entries at the
        // same positions.
        if(storeDTO==null){
            return null;
        }
        SplitEnumDTO splitEnumDTO  = new SplitEnumDTO( );
        splitEnumDTO.setName(storeDTO.getName());
        // orgId becomes the value as its decimal string, so 1024 becomes "1024". When orgId is
        // null the value stays unset instead of becoming the text "null".
        if(storeDTO.getOrgId()!=null){
            splitEnumDTO.setValue(String.valueOf(storeDTO.getOrgId()));
        }
        return splitEnumDTO;
    }

    @Override
    public List<SplitEnumDTO> storeDtotoEnumDTO(List<StoreDTO> storeDTOList) {
        // A null list returns null rather than an empty list, and BaseDataServiceImpl passes that
        // straight through.
        if ( storeDTOList == null ) {
            return null;
        }
        List<SplitEnumDTO> list = new ArrayList<SplitEnumDTO> ( storeDTOList.size() );
        for ( StoreDTO storeDTO : storeDTOList ) {
            list.add( storeDtotoEnumDTO( storeDTO ) );
        }

        return list;
    }
}
