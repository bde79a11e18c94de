/*
 * Carries gift-coupon data from request to domain bean (paramToBO), from bean to database row
 * (boToDO), and from rows to response objects (doToDTO, doListToDTO). Every method returns null
 * for null input and otherwise copies properties one by one. When creator, modifier and extInfo
 * are present, the target gets a new JSONObject built from them. Unlike the discount and gift
 * mappings, no cost-sharing values are involved, and the response carries only the coupon,
 * quantity and condition fields.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.GiftCouponDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.GiftCouponParam;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.GiftCouponDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.GiftCouponBean;

import java.util.ArrayList;
import java.util.List;

public class GiftCouponConvertorImpl implements GiftCouponConvertor {
    /**
     * Copies the audit, JSON, coupon and condition fields unchanged. Coupon amount and quantity
     * are not checked for sign or range.
     */
    @Override
    public GiftCouponBean paramToBO(GiftCouponParam param) {
        if ( param == null ) {
            return null;
        }

        GiftCouponBean giftCouponBean = new GiftCouponBean();

        giftCouponBean.setCreatorUserId( param.getCreatorUserId() );
        giftCouponBean.setCreatorUserName( param.getCreatorUserName() );
        giftCouponBean.setModifyUserId( param.getModifyUserId() );
        giftCouponBean.setModifyUserName( param.getModifyUserName() );
        giftCouponBean.setId( param.getId() );
        giftCouponBean.setStatus( param.getStatus() );
        giftCouponBean.setMerchantCode( param.getMerchantCode() );
        // A present creator becomes a new JSONObject on the bean rather than the request's own
        // instance. Null stays null, and modifier and extInfo below behave the same way.
        JSONObject jSONObject = param.getCreator();
        if ( jSONObject != null ) {
            giftCouponBean.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            giftCouponBean.setCreator( null );
        }
        giftCouponBean.setGmtCreate( param.getGmtCreate() );
        JSONObject jSONObject1 = param.getModifier();
        if ( jSONObject1 != null ) {
            giftCouponBean.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            giftCouponBean.setModifier( null );
        }
        giftCouponBean.setGmtModified( param.getGmtModified() );
        giftCouponBean.setAppId( param.getAppId() );
        JSONObject jSONObject2 = param.getExtInfo();
        if ( jSONObject2 != null ) {
            giftCouponBean.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            giftCouponBean.setExtInfo( null );
        }
        giftCouponBean.setCouponCode( param.getCouponCode() );
        giftCouponBean.setCouponName( param.getCouponName() );
        giftCouponBean.setCouponType( param.getCouponType() );
        giftCouponBean.setCouponAmt( param.getCouponAmt() );
        giftCouponBean.setQuantity( param.getQuantity() );
        giftCouponBean.setConditionId( param.getConditionId() );

        return giftCouponBean;
    }

    /**
     * Writes the same properties that paramToBO reads, so a request passed through paramToBO and
     * then boToDO reaches the row with all of those values.
     */
    @Override
    public GiftCouponDO boToDO(GiftCouponBean bo) {
        if ( bo == null ) {
            return null;
        }

        GiftCouponDO giftCouponDO = new GiftCouponDO();

        giftCouponDO.setCreatorUserId( bo.getCreatorUserId() );
        giftCouponDO.setCreatorUserName( bo.getCreatorUserName() );
        giftCouponDO.setModifyUserId( bo.getModifyUserId() );
        giftCouponDO.setModifyUserName( bo.getModifyUserName() );
        giftCouponDO.setId( bo.getId() );
        giftCouponDO.setStatus( bo.getStatus() );
        giftCouponDO.setMerchantCode( bo.getMerchantCode() );
        JSONObject jSONObject = bo.getCreator();
        if ( jSONObject != null ) {
            giftCouponDO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            giftCouponDO.setCreator( null );
        }
        giftCouponDO.setGmtCreate( bo.getGmtCreate() );
        JSONObject jSONObject1 = bo.getModifier();
        if ( jSONObject1 != null ) {
            giftCouponDO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            giftCouponDO.setModifier( null );
        }
        giftCouponDO.setGmtModified( bo.getGmtModified() );
        giftCouponDO.setAppId( bo.getAppId() );
        // The extInfo rule is the same as in paramToBO: a present value becomes a new JSONObject
        // on the row, and null stays null.
        JSONObject jSONObject2 = bo.getExtInfo();
        if ( jSONObject2 != null ) {
            giftCouponDO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            giftCouponDO.setExtInfo( null );
        }
        giftCouponDO.setCouponCode( bo.getCouponCode() );
        giftCouponDO.setCouponName( bo.getCouponName() );
        giftCouponDO.setCouponType( bo.getCouponType() );
        giftCouponDO.setCouponAmt( bo.getCouponAmt() );
        giftCouponDO.setQuantity( bo.getQuantity() );
        giftCouponDO.setConditionId( bo.getConditionId() );

        return giftCouponDO;
    }

    /**
     * Any non-null query yields a new GiftCouponDO with no fields set. Only null yields null.
     */
    @Override
    public GiftCouponDO queryToDO(Object query) {
        if ( query == null ) {
            return null;
        }

        GiftCouponDO giftCouponDO = new GiftCouponDO();

        return giftCouponDO;
    }

    /**
     * Sets only the coupon code, name, type, amount, quantity and condition id. The row's id,
     * status, merchant, audit and JSON fields are not set on the DTO.
     */
    @Override
    public GiftCouponDTO doToDTO(GiftCouponDO dataobject) {
        if ( dataobject == null ) {
            return null;
        }

        GiftCouponDTO giftCouponDTO = new GiftCouponDTO();

        giftCouponDTO.setCouponCode( dataobject.getCouponCode() );
        giftCouponDTO.setCouponName( dataobject.getCouponName() );
        giftCouponDTO.setCouponType( dataobject.getCouponType() );
        giftCouponDTO.setCouponAmt( dataobject.getCouponAmt() );
        giftCouponDTO.setQuantity( dataobject.getQuantity() );
        giftCouponDTO.setConditionId( dataobject.getConditionId() );

        return giftCouponDTO;
    }

    /**
     * Maps each element through doToDTO in order, so a null element gives a null entry and the
     * output size equals the input size. A null list yields null.
     */
    @Override
    public List<GiftCouponDTO> doListToDTO(List<GiftCouponDO> giftCouponDOList) {
        if ( giftCouponDOList == null ) {
            return null;
        }

        List<GiftCouponDTO> list = new ArrayList<GiftCouponDTO>( giftCouponDOList.size() );
        for ( GiftCouponDO giftCouponDO : giftCouponDOList ) {
            list.add( doToDTO( giftCouponDO ) );
        }

        return list;
    }
}
