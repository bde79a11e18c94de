/*
 * Implements the privilege-card mapper. Save or modify parameters become a PrivilegeCardBO, the BO
 * becomes a PrivilegeCardDO for persistence, and data objects read back become PrivilegeCardDTOs,
 * one at a time or as a list. The only field whose type changes on the way is isValid, which goes
 * through the booleanConvertor field: to string form toward the data object, and back toward the
 * DTO. The three JSON fields are rebuilt as new JSONObject instances, and every other field is
 * assigned directly. Each method returns null for a null argument.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardModifyParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardSaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.BooleanConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PrivilegeCardDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PrivilegeCardBO;

import java.util.ArrayList;
import java.util.List;

public class PrivilegeCardConvertorImpl implements PrivilegeCardConvertor {

    /**
     * One converter instance is shared by boToDO and doToDTO. It is created with the mapper and
     * never replaced.
     */
    private final BooleanConvertor booleanConvertor = new BooleanConvertor();

    /**
     * Reads only the name, price, product code, validity and description fields. Id and status are
     * not read here, so a BO built from save parameters has them unset until something else
     * assigns them.
     */
    @Override
    public PrivilegeCardBO paramToBO(PrivilegeCardSaveParams param) {
        if ( param == null ) {
            return null;
        }

        PrivilegeCardBO privilegeCardBO = new PrivilegeCardBO();

        privilegeCardBO.setName( param.getName() );
        privilegeCardBO.setDropPrice( param.getDropPrice() );
        privilegeCardBO.setActualPrice( param.getActualPrice() );
        privilegeCardBO.setProductCode( param.getProductCode() );
        privilegeCardBO.setIsValid( param.getIsValid() );
        privilegeCardBO.setDescription( param.getDescription() );

        return privilegeCardBO;
    }

    /**
     * Builds the persistence object. isValid is the only field that is converted rather than
     * copied as it is.
     */
    @Override
    public PrivilegeCardDO boToDO(PrivilegeCardBO bo) {
        if ( bo == null ) {
            return null;
        }

        PrivilegeCardDO privilegeCardDO = new PrivilegeCardDO();

        privilegeCardDO.setCreatorUserId( bo.getCreatorUserId() );
        privilegeCardDO.setCreatorUserName( bo.getCreatorUserName() );
        privilegeCardDO.setModifyUserId( bo.getModifyUserId() );
        privilegeCardDO.setModifyUserName( bo.getModifyUserName() );
        privilegeCardDO.setId( bo.getId() );
        privilegeCardDO.setStatus( bo.getStatus() );
        privilegeCardDO.setMerchantCode( bo.getMerchantCode() );
        // Creator, modifier and extInfo each receive a new JSONObject built from the BO's value. A
        // null value is written as an explicit null instead of leaving the target untouched.
        JSONObject jSONObject = bo.getCreator();
        if ( jSONObject != null ) {
            privilegeCardDO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            privilegeCardDO.setCreator( null );
        }
        privilegeCardDO.setGmtCreate( bo.getGmtCreate() );
        JSONObject jSONObject1 = bo.getModifier();
        if ( jSONObject1 != null ) {
            privilegeCardDO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            privilegeCardDO.setModifier( null );
        }
        privilegeCardDO.setGmtModified( bo.getGmtModified() );
        privilegeCardDO.setAppId( bo.getAppId() );
        JSONObject jSONObject2 = bo.getExtInfo();
        if ( jSONObject2 != null ) {
            privilegeCardDO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            privilegeCardDO.setExtInfo( null );
        }
        privilegeCardDO.setName( bo.getName() );
        privilegeCardDO.setDropPrice( bo.getDropPrice() );
        privilegeCardDO.setActualPrice( bo.getActualPrice() );
        privilegeCardDO.setProductCode( bo.getProductCode() );
        // isValid goes through booleanConvertor.booleanToString because the data object holds it
        // in string form. Keep this step in line with stringToBoolean in doToDTO, so that a value
        // read back matches the value that was saved.
        privilegeCardDO.setIsValid( booleanConvertor.booleanToString( bo.getIsValid() ) );
        privilegeCardDO.setDescription( bo.getDescription() );

        return privilegeCardDO;
    }

    @Override
    public PrivilegeCardDO queryToDO(Object query) {
        if ( query == null ) {
            return null;
        }

        PrivilegeCardDO privilegeCardDO = new PrivilegeCardDO();

        return privilegeCardDO;
    }

    /**
     * Performs the reverse of boToDO for reads. It fills a DTO with the same set of fields and
     * follows the same JSON null rules.
     */
    @Override
    public PrivilegeCardDTO doToDTO(PrivilegeCardDO dataobject) {
        if ( dataobject == null ) {
            return null;
        }

        PrivilegeCardDTO privilegeCardDTO = new PrivilegeCardDTO();

        privilegeCardDTO.setCreatorUserId( dataobject.getCreatorUserId() );
        privilegeCardDTO.setCreatorUserName( dataobject.getCreatorUserName() );
        privilegeCardDTO.setModifyUserId( dataobject.getModifyUserId() );
        privilegeCardDTO.setModifyUserName( dataobject.getModifyUserName() );
        privilegeCardDTO.setId( dataobject.getId() );
        privilegeCardDTO.setStatus( dataobject.getStatus() );
        privilegeCardDTO.setMerchantCode( dataobject.getMerchantCode() );
        JSONObject jSONObject = dataobject.getCreator();
        if ( jSONObject != null ) {
            privilegeCardDTO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            privilegeCardDTO.setCreator( null );
        }
        privilegeCardDTO.setGmtCreate( dataobject.getGmtCreate() );
        JSONObject jSONObject1 = dataobject.getModifier();
        if ( jSONObject1 != null ) {
            privilegeCardDTO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            privilegeCardDTO.setModifier( null );
        }
        privilegeCardDTO.setGmtModified( dataobject.getGmtModified() );
        privilegeCardDTO.setAppId( dataobject.getAppId() );
        JSONObject jSONObject2 = dataobject.getExtInfo();
        if ( jSONObject2 != null ) {
            privilegeCardDTO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            privilegeCardDTO.setExtInfo( null );
        }
        privilegeCardDTO.setName( dataobject.getName() );
        privilegeCardDTO.setDropPrice( dataobject.getDropPrice() );
        privilegeCardDTO.setActualPrice( dataobject.getActualPrice() );
        privilegeCardDTO.setProductCode( dataobject.getProductCode() );
        // stringToBoolean reverses the booleanToString step applied in boToDO. Whatever it returns
        // for a stored string is exactly what the DTO will carry.
        privilegeCardDTO.setIsValid( booleanConvertor.stringToBoolean( dataobject.getIsValid() ) );
        privilegeCardDTO.setDescription( dataobject.getDescription() );

        return privilegeCardDTO;
    }

    /**
     * A null list gives null and an empty list gives an empty list. Order is kept, and null
     * elements come through as null entries because doToDTO maps null to null.
     */
    @Override
    public List<PrivilegeCardDTO> doListToDTO(List<PrivilegeCardDO> list) {
        if ( list == null ) {
            return null;
        }

        List<PrivilegeCardDTO> list1 = new ArrayList<PrivilegeCardDTO>( list.size() );
        for ( PrivilegeCardDO privilegeCardDO : list ) {
            list1.add( doToDTO( privilegeCardDO ) );
        }

        return list1;
    }

    /**
     * Unlike paramToBO, this method also takes id and status from the parameters. isValid is
     * assigned directly, with no booleanConvertor step, because the parameters and the BO hold it
     * in the same form.
     */
    @Override
    public PrivilegeCardBO modifyParamsToBO(PrivilegeCardModifyParams params) {
        if ( params == null ) {
            return null;
        }

        PrivilegeCardBO privilegeCardBO = new PrivilegeCardBO();

        privilegeCardBO.setId( params.getId() );
        privilegeCardBO.setStatus( params.getStatus() );
        privilegeCardBO.setName( params.getName() );
        privilegeCardBO.setDropPrice( params.getDropPrice() );
        privilegeCardBO.setActualPrice( params.getActualPrice() );
        privilegeCardBO.setProductCode( params.getProductCode() );
        privilegeCardBO.setIsValid( params.getIsValid() );
        privilegeCardBO.setDescription( params.getDescription() );

        return privilegeCardBO;
    }
}
