/*
 * Implements the privilege-card coupon mapper. boToDO turns a bean into a PrivilegeCardCouponDO
 * for storage. doToDTO turns a data object into a PrivilegeCardCouponDTO, and doListToDTO does the
 * same for a list by calling doToDTO for each element. Scalar fields, including the privilege card
 * id and the coupon code, are assigned directly, while creator, modifier and extInfo are rebuilt
 * as new JSONObject instances. The class has no fields, and each method returns null when given
 * null.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardCouponDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardCouponInstSaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PrivilegeCardCouponDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PrivilegeCardCouponBean;

import java.util.ArrayList;
import java.util.List;

public class PrivilegeCardCouponConvertorImpl implements PrivilegeCardCouponConvertor {

    @Override
    public PrivilegeCardCouponBean paramToBO(PrivilegeCardCouponInstSaveParams param) {
        if ( param == null ) {
            return null;
        }

        PrivilegeCardCouponBean privilegeCardCouponBean = new PrivilegeCardCouponBean();

        return privilegeCardCouponBean;
    }

    /**
     * Carries the audit fields, id, status, merchant code, app id, card id and coupon code over to
     * a new data object.
     */
    @Override
    public PrivilegeCardCouponDO boToDO(PrivilegeCardCouponBean bo) {
        if ( bo == null ) {
            return null;
        }

        PrivilegeCardCouponDO privilegeCardCouponDO = new PrivilegeCardCouponDO();

        privilegeCardCouponDO.setCreatorUserId( bo.getCreatorUserId() );
        privilegeCardCouponDO.setCreatorUserName( bo.getCreatorUserName() );
        privilegeCardCouponDO.setModifyUserId( bo.getModifyUserId() );
        privilegeCardCouponDO.setModifyUserName( bo.getModifyUserName() );
        privilegeCardCouponDO.setId( bo.getId() );
        privilegeCardCouponDO.setStatus( bo.getStatus() );
        privilegeCardCouponDO.setMerchantCode( bo.getMerchantCode() );
        // For each JSON field, a non-null source is placed on the target as a new JSONObject built
        // from it. A null source is set as an explicit null, so the target never keeps a non-null
        // default for these three fields.
        JSONObject jSONObject = bo.getCreator();
        if ( jSONObject != null ) {
            privilegeCardCouponDO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            privilegeCardCouponDO.setCreator( null );
        }
        privilegeCardCouponDO.setGmtCreate( bo.getGmtCreate() );
        JSONObject jSONObject1 = bo.getModifier();
        if ( jSONObject1 != null ) {
            privilegeCardCouponDO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            privilegeCardCouponDO.setModifier( null );
        }
        privilegeCardCouponDO.setGmtModified( bo.getGmtModified() );
        privilegeCardCouponDO.setAppId( bo.getAppId() );
        JSONObject jSONObject2 = bo.getExtInfo();
        if ( jSONObject2 != null ) {
            privilegeCardCouponDO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            privilegeCardCouponDO.setExtInfo( null );
        }
        // These two fields are specific to this entity. doToDTO copies them back under the same
        // names, so renaming one here needs the matching change there.
        privilegeCardCouponDO.setPrivilegeCardId( bo.getPrivilegeCardId() );
        privilegeCardCouponDO.setCouponCode( bo.getCouponCode() );

        return privilegeCardCouponDO;
    }

    @Override
    public PrivilegeCardCouponDO queryToDO(Object query) {
        if ( query == null ) {
            return null;
        }

        PrivilegeCardCouponDO privilegeCardCouponDO = new PrivilegeCardCouponDO();

        return privilegeCardCouponDO;
    }

    /**
     * Moves the same field set as boToDO in the opposite direction, with the same JSON null
     * handling.
     */
    @Override
    public PrivilegeCardCouponDTO doToDTO(PrivilegeCardCouponDO dataobject) {
        if ( dataobject == null ) {
            return null;
        }

        PrivilegeCardCouponDTO privilegeCardCouponDTO = new PrivilegeCardCouponDTO();

        privilegeCardCouponDTO.setCreatorUserId( dataobject.getCreatorUserId() );
        privilegeCardCouponDTO.setCreatorUserName( dataobject.getCreatorUserName() );
        privilegeCardCouponDTO.setModifyUserId( dataobject.getModifyUserId() );
        privilegeCardCouponDTO.setModifyUserName( dataobject.getModifyUserName() );
        privilegeCardCouponDTO.setId( dataobject.getId() );
        privilegeCardCouponDTO.setStatus( dataobject.getStatus() );
        privilegeCardCouponDTO.setMerchantCode( dataobject.getMerchantCode() );
        JSONObject jSONObject = dataobject.getCreator();
        if ( jSONObject != null ) {
            privilegeCardCouponDTO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            privilegeCardCouponDTO.setCreator( null );
        }
        privilegeCardCouponDTO.setGmtCreate( dataobject.getGmtCreate() );
        JSONObject jSONObject1 = dataobject.getModifier();
        if ( jSONObject1 != null ) {
            privilegeCardCouponDTO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            privilegeCardCouponDTO.setModifier( null );
        }
        privilegeCardCouponDTO.setGmtModified( dataobject.getGmtModified() );
        privilegeCardCouponDTO.setAppId( dataobject.getAppId() );
        JSONObject jSONObject2 = dataobject.getExtInfo();
        if ( jSONObject2 != null ) {
            privilegeCardCouponDTO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            privilegeCardCouponDTO.setExtInfo( null );
        }
        privilegeCardCouponDTO.setPrivilegeCardId( dataobject.getPrivilegeCardId() );
        privilegeCardCouponDTO.setCouponCode( dataobject.getCouponCode() );

        return privilegeCardCouponDTO;
    }

    /**
     * Null in gives null out, and an empty list gives an empty list. The output is presized to
     * list.size(), keeps the input order and turns each null element into a null entry; for
     * example, [x, null] gives [doToDTO(x), null].
     */
    @Override
    public List<PrivilegeCardCouponDTO> doListToDTO(List<PrivilegeCardCouponDO> list) {
        if ( list == null ) {
            return null;
        }

        List<PrivilegeCardCouponDTO> list1 = new ArrayList<PrivilegeCardCouponDTO>( list.size() );
        for ( PrivilegeCardCouponDO privilegeCardCouponDO : list ) {
            list1.add( doToDTO( privilegeCardCouponDO ) );
        }

        return list1;
    }
}
