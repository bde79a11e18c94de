/*
 * Converts point-use details between the PointUseDetailBO business object, the PointUseDetailDO
 * row and the PointUseDetailDTO, copying each field through its getter and setter into a new
 * target. Every method returns null for null input. Because the param and query types are Object,
 * paramToBO and queryToDO read nothing from their argument and return a blank object. The two list
 * methods pass each element to boToDO or doToDTO, keeping size and order.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PointUseDetailDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PointUseDetailDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PointUseDetailBO;

import java.util.ArrayList;
import java.util.List;

public class PointUseDetailConvertorImpl implements PointUseDetailConvertor {

    /**
     * convert param to bo.
     */
    @Override
    public PointUseDetailBO paramToBO(Object param) {
        if ( param == null ) {
            return null;
        }

        // Any non-null argument, whatever its type, yields a new PointUseDetailBO with no field
        // taken from it, since Object exposes no properties to map.
        PointUseDetailBO pointUseDetailBO = new PointUseDetailBO();

        return pointUseDetailBO;
    }

    /**
     * convert bo to do.
     */
    @Override
    public PointUseDetailDO boToDO(PointUseDetailBO bo) {
        if ( bo == null ) {
            return null;
        }

        PointUseDetailDO pointUseDetailDO = new PointUseDetailDO();

        // Copies the audit fields, id, status and merchant code first, then the JSON fields and
        // timestamps, then member id, the two record ids and the point amount.
        pointUseDetailDO.setCreatorUserId( bo.getCreatorUserId() );
        pointUseDetailDO.setCreatorUserName( bo.getCreatorUserName() );
        pointUseDetailDO.setModifyUserId( bo.getModifyUserId() );
        pointUseDetailDO.setModifyUserName( bo.getModifyUserName() );
        pointUseDetailDO.setId( bo.getId() );
        pointUseDetailDO.setStatus( bo.getStatus() );
        pointUseDetailDO.setMerchantCode( bo.getMerchantCode() );
        // Each JSON field becomes a new JSONObject built from the source when present, and null
        // otherwise.
        JSONObject creator = bo.getCreator();
        if ( creator != null ) {
            pointUseDetailDO.setCreator( new JSONObject( creator ) );
        }
        else {
            pointUseDetailDO.setCreator( null );
        }
        pointUseDetailDO.setGmtCreate( bo.getGmtCreate() );
        JSONObject modifier = bo.getModifier();
        if ( modifier != null ) {
            pointUseDetailDO.setModifier( new JSONObject( modifier ) );
        }
        else {
            pointUseDetailDO.setModifier( null );
        }
        pointUseDetailDO.setGmtModified( bo.getGmtModified() );
        pointUseDetailDO.setAppId( bo.getAppId() );
        JSONObject extInfo = bo.getExtInfo();
        if ( extInfo != null ) {
            pointUseDetailDO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            pointUseDetailDO.setExtInfo( null );
        }
        pointUseDetailDO.setMemberId( bo.getMemberId() );
        // Both record ids are copied as given. Nothing here checks that they refer to existing
        // point records.
        pointUseDetailDO.setPointSubRecordId( bo.getPointSubRecordId() );
        pointUseDetailDO.setPointAddRecordId( bo.getPointAddRecordId() );
        pointUseDetailDO.setPoint( bo.getPoint() );

        return pointUseDetailDO;
    }

    /**
     * convert query param to do.
     */
    @Override
    public PointUseDetailDO queryToDO(Object query) {
        if ( query == null ) {
            return null;
        }

        // As with paramToBO, a non-null query of any type gives an empty PointUseDetailDO, so no
        // field of the result reflects the query.
        PointUseDetailDO pointUseDetailDO = new PointUseDetailDO();

        return pointUseDetailDO;
    }

    /**
     * convert do to dto.
     */
    @Override
    public PointUseDetailDTO doToDTO(PointUseDetailDO dataobject) {
        if ( dataobject == null ) {
            return null;
        }

        PointUseDetailDTO pointUseDetailDTO = new PointUseDetailDTO();

        // This is the field-for-field reverse of boToDO: the same audit, JSON, member, record id
        // and point fields reach the DTO.
        pointUseDetailDTO.setCreatorUserId( dataobject.getCreatorUserId() );
        pointUseDetailDTO.setCreatorUserName( dataobject.getCreatorUserName() );
        pointUseDetailDTO.setModifyUserId( dataobject.getModifyUserId() );
        pointUseDetailDTO.setModifyUserName( dataobject.getModifyUserName() );
        pointUseDetailDTO.setId( dataobject.getId() );
        pointUseDetailDTO.setStatus( dataobject.getStatus() );
        pointUseDetailDTO.setMerchantCode( dataobject.getMerchantCode() );
        JSONObject creator = dataobject.getCreator();
        if ( creator != null ) {
            pointUseDetailDTO.setCreator( new JSONObject( creator ) );
        }
        else {
            pointUseDetailDTO.setCreator( null );
        }
        pointUseDetailDTO.setGmtCreate( dataobject.getGmtCreate() );
        JSONObject modifier = dataobject.getModifier();
        if ( modifier != null ) {
            pointUseDetailDTO.setModifier( new JSONObject( modifier ) );
        }
        else {
            pointUseDetailDTO.setModifier( null );
        }
        pointUseDetailDTO.setGmtModified( dataobject.getGmtModified() );
        pointUseDetailDTO.setAppId( dataobject.getAppId() );
        JSONObject extInfo = dataobject.getExtInfo();
        if ( extInfo != null ) {
            pointUseDetailDTO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            pointUseDetailDTO.setExtInfo( null );
        }
        pointUseDetailDTO.setMemberId( dataobject.getMemberId() );
        pointUseDetailDTO.setPointSubRecordId( dataobject.getPointSubRecordId() );
        pointUseDetailDTO.setPointAddRecordId( dataobject.getPointAddRecordId() );
        pointUseDetailDTO.setPoint( dataobject.getPoint() );

        return pointUseDetailDTO;
    }

    /**
     * convert bo list to do list.
     */
    @Override
    public List<PointUseDetailDO> boListToDO(List<PointUseDetailBO> boList) {
        // A null list gives null, while an empty list gives a new empty list.
        if ( boList == null ) {
            return null;
        }

        // Each element goes through boToDO, so a null BO becomes a null DO entry. For example,
        // three BOs give a three-entry list in the same order.
        List<PointUseDetailDO> list = new ArrayList<PointUseDetailDO>( boList.size() );
        for ( PointUseDetailBO pointUseDetailBO : boList ) {
            list.add( boToDO( pointUseDetailBO ) );
        }

        return list;
    }

    /**
     * convert do list to dto list.
     */
    @Override
    public List<PointUseDetailDTO> doListToDTO(List<PointUseDetailDO> doList) {
        if ( doList == null ) {
            return null;
        }

        // Uses the same element-wise pattern through doToDTO, so size, order and null entries are
        // kept.
        List<PointUseDetailDTO> list = new ArrayList<PointUseDetailDTO>( doList.size() );
        for ( PointUseDetailDO pointUseDetailDO : doList ) {
            list.add( doToDTO( pointUseDetailDO ) );
        }

        return list;
    }

}
