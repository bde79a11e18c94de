/*
 * Converts health records between the add request, the HealthDataBean model, the HealthDataDO row
 * and the HealthDataDTO response through explicit setter calls. Writes run from paramToBO to
 * boToDO, and reads run through doToDTO or doListToDTO. Each method returns null when given null.
 * Audit and JSON fields travel from the bean to the row but are not copied into the DTO.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.HealthDataDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.AddHealthParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.HealthDataDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.HealthDataBean;

import java.util.ArrayList;
import java.util.List;

public class HealthDataConvertorImpl implements HealthDataConvertor {

    /**
     * Copies memberId, guid, deviceUid, content, image and pdfUrl from the request; id, status and
     * audit fields stay unset on the new bean.
     */
    @Override
    public HealthDataBean paramToBO(AddHealthParams param) {
        if ( param == null ) {
            return null;
        }

        HealthDataBean healthDataBean = new HealthDataBean();

        healthDataBean.setMemberId( param.getMemberId() );
        healthDataBean.setGuid( param.getGuid() );
        healthDataBean.setDeviceUid( param.getDeviceUid() );
        healthDataBean.setContent( param.getContent() );
        healthDataBean.setImage( param.getImage() );
        healthDataBean.setPdfUrl( param.getPdfUrl() );

        return healthDataBean;
    }

    @Override
    public HealthDataDO boToDO(HealthDataBean bo) {
        if ( bo == null ) {
            return null;
        }

        HealthDataDO healthDataDO = new HealthDataDO();

        // Audit columns, id, status, merchantCode and appId come from the bean, so the row holds
        // only what was set on the bean before this call.
        healthDataDO.setCreatorUserId( bo.getCreatorUserId() );
        healthDataDO.setCreatorUserName( bo.getCreatorUserName() );
        healthDataDO.setModifyUserId( bo.getModifyUserId() );
        healthDataDO.setModifyUserName( bo.getModifyUserName() );
        healthDataDO.setId( bo.getId() );
        healthDataDO.setStatus( bo.getStatus() );
        healthDataDO.setMerchantCode( bo.getMerchantCode() );
        // creator, modifier and extInfo are each passed on as a new JSONObject built from the
        // bean's value, and a null value stays null.
        JSONObject creator = bo.getCreator();
        if ( creator != null ) {
            healthDataDO.setCreator( new JSONObject( creator ) );
        }
        else {
            healthDataDO.setCreator( null );
        }
        healthDataDO.setGmtCreate( bo.getGmtCreate() );
        JSONObject modifier = bo.getModifier();
        if ( modifier != null ) {
            healthDataDO.setModifier( new JSONObject( modifier ) );
        }
        else {
            healthDataDO.setModifier( null );
        }
        healthDataDO.setGmtModified( bo.getGmtModified() );
        healthDataDO.setAppId( bo.getAppId() );
        JSONObject extInfo = bo.getExtInfo();
        if ( extInfo != null ) {
            healthDataDO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            healthDataDO.setExtInfo( null );
        }
        healthDataDO.setMemberId( bo.getMemberId() );
        healthDataDO.setGuid( bo.getGuid() );
        healthDataDO.setDeviceUid( bo.getDeviceUid() );
        healthDataDO.setContent( bo.getContent() );
        healthDataDO.setImage( bo.getImage() );
        healthDataDO.setPdfUrl( bo.getPdfUrl() );

        return healthDataDO;
    }

    /**
     * Reads nothing from the query: any non-null query yields a HealthDataDO with no field set,
     * and null yields null.
     */
    @Override
    public HealthDataDO queryToDO(Object query) {
        if ( query == null ) {
            return null;
        }

        HealthDataDO healthDataDO = new HealthDataDO();

        return healthDataDO;
    }

    /**
     * Copies only guid, deviceUid, content, image and pdfUrl; memberId, id, status and the audit
     * and JSON fields of the row do not reach the DTO.
     */
    @Override
    public HealthDataDTO doToDTO(HealthDataDO dataobject) {
        if ( dataobject == null ) {
            return null;
        }

        HealthDataDTO healthDataDTO = new HealthDataDTO();

        healthDataDTO.setGuid( dataobject.getGuid() );
        healthDataDTO.setDeviceUid( dataobject.getDeviceUid() );
        healthDataDTO.setContent( dataobject.getContent() );
        healthDataDTO.setImage( dataobject.getImage() );
        healthDataDTO.setPdfUrl( dataobject.getPdfUrl() );

        return healthDataDTO;
    }

    /**
     * Keeps input order in a list presized to the input. An empty input gives an empty list and a
     * null input gives null. A null row becomes a null entry.
     */
    @Override
    public List<HealthDataDTO> doListToDTO(List<HealthDataDO> healthDataDOList) {
        if ( healthDataDOList == null ) {
            return null;
        }

        List<HealthDataDTO> list = new ArrayList<HealthDataDTO>( healthDataDOList.size() );
        for ( HealthDataDO healthDataDO : healthDataDOList ) {
            list.add( doToDTO( healthDataDO ) );
        }

        return list;
    }
}
