/*
 * Converts categories between save or modify params, CategoryBO, CategoryDO and CategoryDTO.
 * Params feed the BO, the BO feeds the DO, and the DO feeds the DTO, singly or as a list. The
 * flags changeLevelByGrowth and isDefault change form on the way. The BO-to-DO step applies
 * booleanConvertor.booleanToString, and the DO-to-DTO step applies stringToBoolean; params and BO
 * take the flags without conversion. Null input gives null output in every method.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.CategoryDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CategoryModifyParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CategorySaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.BooleanConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.CategoryDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.CategoryBO;

import java.util.ArrayList;
import java.util.List;

public class CategoryConvertorImpl implements CategoryConvertor {

    /**
     * The one field: a BooleanConvertor created with the mapper and shared by boToDO and doToDTO
     * for the flag conversions.
     */
    private final BooleanConvertor booleanConvertor = new BooleanConvertor();

    /**
     * A save request carries only categoryName and changeLevelByGrowth. id, status and isDefault
     * stay unset on the BO, whereas modifyParamsToBO sets them.
     */
    @Override
    public CategoryBO paramToBO(CategorySaveParams param) {
        if ( param == null ) {
            return null;
        }

        CategoryBO categoryBO = new CategoryBO();

        categoryBO.setCategoryName( param.getCategoryName() );
        categoryBO.setChangeLevelByGrowth( param.getChangeLevelByGrowth() );

        return categoryBO;
    }

    /**
     * Copies id, the audit and tenant fields and categoryName directly, and routes both flags
     * through booleanConvertor.
     */
    @Override
    public CategoryDO boToDO(CategoryBO bo) {
        if ( bo == null ) {
            return null;
        }

        CategoryDO categoryDO = new CategoryDO();

        categoryDO.setCreatorUserId( bo.getCreatorUserId() );
        categoryDO.setCreatorUserName( bo.getCreatorUserName() );
        categoryDO.setModifyUserId( bo.getModifyUserId() );
        categoryDO.setModifyUserName( bo.getModifyUserName() );
        categoryDO.setId( bo.getId() );
        categoryDO.setStatus( bo.getStatus() );
        categoryDO.setMerchantCode( bo.getMerchantCode() );
        JSONObject creator = bo.getCreator();
        if ( creator != null ) {
            categoryDO.setCreator( new JSONObject( creator ) );
        }
        else {
            categoryDO.setCreator( null );
        }
        categoryDO.setGmtCreate( bo.getGmtCreate() );
        JSONObject modifier = bo.getModifier();
        if ( modifier != null ) {
            categoryDO.setModifier( new JSONObject( modifier ) );
        }
        else {
            categoryDO.setModifier( null );
        }
        categoryDO.setGmtModified( bo.getGmtModified() );
        categoryDO.setAppId( bo.getAppId() );
        JSONObject extInfo = bo.getExtInfo();
        if ( extInfo != null ) {
            categoryDO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            categoryDO.setExtInfo( null );
        }
        categoryDO.setCategoryName( bo.getCategoryName() );
        // The DO flag comes from booleanToString, and doToDTO turns it back with stringToBoolean.
        // A value therefore survives a save and a read only as long as those two methods undo each
        // other.
        categoryDO.setChangeLevelByGrowth( booleanConvertor.booleanToString( bo.getChangeLevelByGrowth() ) );
        categoryDO.setIsDefault( booleanConvertor.booleanToString( bo.getIsDefault() ) );

        return categoryDO;
    }

    @Override
    public CategoryDO queryToDO(Object query) {
        if ( query == null ) {
            return null;
        }

        CategoryDO categoryDO = new CategoryDO();

        return categoryDO;
    }

    /**
     * Rebuilds the client view from a stored row, including id. The JSON fields keep null as null
     * and otherwise become new JSONObject instances.
     */
    @Override
    public CategoryDTO doToDTO(CategoryDO dataobject) {
        if ( dataobject == null ) {
            return null;
        }

        CategoryDTO categoryDTO = new CategoryDTO();

        categoryDTO.setCreatorUserId( dataobject.getCreatorUserId() );
        categoryDTO.setCreatorUserName( dataobject.getCreatorUserName() );
        categoryDTO.setModifyUserId( dataobject.getModifyUserId() );
        categoryDTO.setModifyUserName( dataobject.getModifyUserName() );
        categoryDTO.setStatus( dataobject.getStatus() );
        categoryDTO.setMerchantCode( dataobject.getMerchantCode() );
        JSONObject creator = dataobject.getCreator();
        if ( creator != null ) {
            categoryDTO.setCreator( new JSONObject( creator ) );
        }
        else {
            categoryDTO.setCreator( null );
        }
        categoryDTO.setGmtCreate( dataobject.getGmtCreate() );
        JSONObject modifier = dataobject.getModifier();
        if ( modifier != null ) {
            categoryDTO.setModifier( new JSONObject( modifier ) );
        }
        else {
            categoryDTO.setModifier( null );
        }
        categoryDTO.setGmtModified( dataobject.getGmtModified() );
        categoryDTO.setAppId( dataobject.getAppId() );
        JSONObject extInfo = dataobject.getExtInfo();
        if ( extInfo != null ) {
            categoryDTO.setExtInfo( new JSONObject( extInfo ) );
        }
        else {
            categoryDTO.setExtInfo( null );
        }
        categoryDTO.setId( dataobject.getId() );
        categoryDTO.setCategoryName( dataobject.getCategoryName() );
        categoryDTO.setChangeLevelByGrowth( booleanConvertor.stringToBoolean( dataobject.getChangeLevelByGrowth() ) );
        categoryDTO.setIsDefault( booleanConvertor.stringToBoolean( dataobject.getIsDefault() ) );

        return categoryDTO;
    }

    /**
     * A null list yields null; otherwise order and size are kept. Each element goes through
     * doToDTO, so a null element becomes a null entry.
     */
    @Override
    public List<CategoryDTO> doListToDTO(List<CategoryDO> dos) {
        if ( dos == null ) {
            return null;
        }

        List<CategoryDTO> list = new ArrayList<CategoryDTO>( dos.size() );
        for ( CategoryDO categoryDO : dos ) {
            list.add( doToDTO( categoryDO ) );
        }

        return list;
    }

    /**
     * Unlike paramToBO, this sets id, status and isDefault from the request, alongside the name
     * and growth flag. The audit, merchant and JSON fields stay unset.
     */
    @Override
    public CategoryBO modifyParamsToBO(CategoryModifyParams params) {
        if ( params == null ) {
            return null;
        }

        CategoryBO categoryBO = new CategoryBO();

        categoryBO.setId( params.getId() );
        categoryBO.setStatus( params.getStatus() );
        categoryBO.setCategoryName( params.getCategoryName() );
        categoryBO.setChangeLevelByGrowth( params.getChangeLevelByGrowth() );
        categoryBO.setIsDefault( params.getIsDefault() );

        return categoryBO;
    }
}
