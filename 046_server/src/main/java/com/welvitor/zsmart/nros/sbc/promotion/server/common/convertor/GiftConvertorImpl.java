/*
 * Carries gift data from request to domain bean (paramToBO), from bean to database row (boToDO),
 * and from rows to response objects (doToDTO, doListToDTO). Each method is a null-tolerant
 * property copy: null input gives null output. When the creator, modifier or extInfo JSON values
 * are present, the target receives a new JSONObject built from them. The response form is narrower
 * than the row and holds only the item, quantity, unit, cost-sharing and condition values.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.GiftDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.GiftParam;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.GiftDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.GiftBean;

import java.util.ArrayList;
import java.util.List;

public class GiftConvertorImpl implements GiftConvertor {
    /**
     * Copies the audit, JSON and gift item fields from the request. Cost-sharing mode and value
     * are not read, so boToDO later passes on whatever the bean holds for them at that time.
     */
    @Override
    public GiftBean paramToBO(GiftParam param) {
        if ( param == null ) {
            return null;
        }

        GiftBean giftBean = new GiftBean();

        giftBean.setCreatorUserId( param.getCreatorUserId() );
        giftBean.setCreatorUserName( param.getCreatorUserName() );
        giftBean.setModifyUserId( param.getModifyUserId() );
        giftBean.setModifyUserName( param.getModifyUserName() );
        giftBean.setId( param.getId() );
        giftBean.setStatus( param.getStatus() );
        giftBean.setMerchantCode( param.getMerchantCode() );
        // A present creator becomes a new JSONObject on the bean, so the bean never holds the
        // request's instance. Null stays null, and modifier and extInfo follow the same rule.
        JSONObject jSONObject = param.getCreator();
        if ( jSONObject != null ) {
            giftBean.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            giftBean.setCreator( null );
        }
        giftBean.setGmtCreate( param.getGmtCreate() );
        JSONObject jSONObject1 = param.getModifier();
        if ( jSONObject1 != null ) {
            giftBean.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            giftBean.setModifier( null );
        }
        giftBean.setGmtModified( param.getGmtModified() );
        giftBean.setAppId( param.getAppId() );
        JSONObject jSONObject2 = param.getExtInfo();
        if ( jSONObject2 != null ) {
            giftBean.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            giftBean.setExtInfo( null );
        }
        // SKU code, original price, name, quantity and unit pass through unchanged, with no check
        // on quantity or price values.
        giftBean.setSkuCode( param.getSkuCode() );
        giftBean.setOriginalPrice( param.getOriginalPrice() );
        giftBean.setName( param.getName() );
        giftBean.setQuantity( param.getQuantity() );
        giftBean.setUnitId( param.getUnitId() );
        giftBean.setUnitName( param.getUnitName() );
        giftBean.setConditionId( param.getConditionId() );

        return giftBean;
    }

    /**
     * This is the only conversion in this class that moves cost-sharing mode and value from bean
     * to row, so set them on the bean before calling it.
     */
    @Override
    public GiftDO boToDO(GiftBean bo) {
        if ( bo == null ) {
            return null;
        }

        GiftDO giftDO = new GiftDO();

        giftDO.setCreatorUserId( bo.getCreatorUserId() );
        giftDO.setCreatorUserName( bo.getCreatorUserName() );
        giftDO.setModifyUserId( bo.getModifyUserId() );
        giftDO.setModifyUserName( bo.getModifyUserName() );
        giftDO.setId( bo.getId() );
        giftDO.setStatus( bo.getStatus() );
        giftDO.setMerchantCode( bo.getMerchantCode() );
        JSONObject jSONObject = bo.getCreator();
        if ( jSONObject != null ) {
            giftDO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            giftDO.setCreator( null );
        }
        giftDO.setGmtCreate( bo.getGmtCreate() );
        JSONObject jSONObject1 = bo.getModifier();
        if ( jSONObject1 != null ) {
            giftDO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            giftDO.setModifier( null );
        }
        giftDO.setGmtModified( bo.getGmtModified() );
        giftDO.setAppId( bo.getAppId() );
        JSONObject jSONObject2 = bo.getExtInfo();
        if ( jSONObject2 != null ) {
            giftDO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            giftDO.setExtInfo( null );
        }
        giftDO.setSkuCode( bo.getSkuCode() );
        giftDO.setOriginalPrice( bo.getOriginalPrice() );
        giftDO.setName( bo.getName() );
        giftDO.setQuantity( bo.getQuantity() );
        giftDO.setUnitId( bo.getUnitId() );
        giftDO.setUnitName( bo.getUnitName() );
        giftDO.setCostSharingMode( bo.getCostSharingMode() );
        giftDO.setCostSharingValue( bo.getCostSharingValue() );
        giftDO.setConditionId( bo.getConditionId() );

        return giftDO;
    }

    /**
     * Any non-null query yields a new GiftDO with no fields set. Only null yields null.
     */
    @Override
    public GiftDO queryToDO(Object query) {
        if ( query == null ) {
            return null;
        }

        GiftDO giftDO = new GiftDO();

        return giftDO;
    }

    /**
     * Copies only the item, quantity, unit, cost-sharing and condition fields. The row's id,
     * status, merchant, audit user, timestamp and JSON fields are not set on the DTO.
     */
    @Override
    public GiftDTO doToDTO(GiftDO dataobject) {
        if ( dataobject == null ) {
            return null;
        }

        GiftDTO giftDTO = new GiftDTO();

        giftDTO.setSkuCode( dataobject.getSkuCode() );
        giftDTO.setOriginalPrice( dataobject.getOriginalPrice() );
        giftDTO.setName( dataobject.getName() );
        giftDTO.setQuantity( dataobject.getQuantity() );
        giftDTO.setUnitId( dataobject.getUnitId() );
        giftDTO.setUnitName( dataobject.getUnitName() );
        giftDTO.setCostSharingMode( dataobject.getCostSharingMode() );
        giftDTO.setCostSharingValue( dataobject.getCostSharingValue() );
        giftDTO.setConditionId( dataobject.getConditionId() );

        return giftDTO;
    }

    /**
     * Preserves order and size by mapping each element through doToDTO. A null element becomes a
     * null entry, an empty list yields an empty list, and a null list yields null.
     */
    @Override
    public List<GiftDTO> doListToDTO(List<GiftDO> giftDOList) {
        if ( giftDOList == null ) {
            return null;
        }

        List<GiftDTO> list = new ArrayList<GiftDTO>( giftDOList.size() );
        for ( GiftDO giftDO : giftDOList ) {
            list.add( doToDTO( giftDO ) );
        }

        return list;
    }
}
