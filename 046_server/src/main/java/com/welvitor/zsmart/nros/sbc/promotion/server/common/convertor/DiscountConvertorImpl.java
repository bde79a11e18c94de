/*
 * Moves discount data between the layers: paramToBO turns an incoming request into a domain bean,
 * boToDO turns that bean into a database row, and doToDTO and doListToDTO turn rows into response
 * objects. Each method copies properties one by one through getters and setters and returns null
 * for null input. When the creator, modifier or extInfo JSON values are present, the target gets a
 * new JSONObject built from them. The class has no fields, so calls share no state and one
 * instance can serve every caller.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.DiscountDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.DiscountParam;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.DiscountDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.DiscountBean;

import java.util.ArrayList;
import java.util.List;

public class DiscountConvertorImpl implements DiscountConvertor {
    /**
     * Copies the audit, JSON, discount and condition fields from the request. The cost-sharing
     * mode and value are not read here, so they reach the row through boToDO only if they are set
     * on the bean after this call.
     */
    @Override
    public DiscountBean paramToBO(DiscountParam param) {
        if ( param == null ) {
            return null;
        }

        DiscountBean discountBean = new DiscountBean();

        discountBean.setCreatorUserId( param.getCreatorUserId() );
        discountBean.setCreatorUserName( param.getCreatorUserName() );
        discountBean.setModifyUserId( param.getModifyUserId() );
        discountBean.setModifyUserName( param.getModifyUserName() );
        discountBean.setId( param.getId() );
        discountBean.setStatus( param.getStatus() );
        discountBean.setMerchantCode( param.getMerchantCode() );
        // A non-null creator is set on the bean as a new JSONObject built from the request's one,
        // so the bean never holds the request's own instance. A null creator stays null. Modifier
        // and extInfo below follow the same rule.
        JSONObject jSONObject = param.getCreator();
        if ( jSONObject != null ) {
            discountBean.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            discountBean.setCreator( null );
        }
        discountBean.setGmtCreate( param.getGmtCreate() );
        JSONObject jSONObject1 = param.getModifier();
        if ( jSONObject1 != null ) {
            discountBean.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            discountBean.setModifier( null );
        }
        discountBean.setGmtModified( param.getGmtModified() );
        discountBean.setAppId( param.getAppId() );
        JSONObject jSONObject2 = param.getExtInfo();
        if ( jSONObject2 != null ) {
            discountBean.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            discountBean.setExtInfo( null );
        }
        // Discount, reduce price, bargain price, free quantity, gift quantity and free-freight
        // values pass through unchanged. No sign or range check is made, so a negative reducePrice
        // reaches the bean as given.
        discountBean.setDiscount( param.getDiscount() );
        discountBean.setReducePrice( param.getReducePrice() );
        discountBean.setBargainPrice( param.getBargainPrice() );
        discountBean.setFreeQuantity( param.getFreeQuantity() );
        discountBean.setGiftQuantity( param.getGiftQuantity() );
        discountBean.setFreeFreight( param.getFreeFreight() );
        discountBean.setConditionId( param.getConditionId() );

        return discountBean;
    }

    /**
     * Builds the row from the bean. Unlike paramToBO, it also copies costSharingMode and
     * costSharingValue, so those must be set on the bean before this call to reach the row.
     */
    @Override
    public DiscountDO boToDO(DiscountBean bo) {
        if ( bo == null ) {
            return null;
        }

        DiscountDO discountDO = new DiscountDO();

        discountDO.setCreatorUserId( bo.getCreatorUserId() );
        discountDO.setCreatorUserName( bo.getCreatorUserName() );
        discountDO.setModifyUserId( bo.getModifyUserId() );
        discountDO.setModifyUserName( bo.getModifyUserName() );
        discountDO.setId( bo.getId() );
        discountDO.setStatus( bo.getStatus() );
        discountDO.setMerchantCode( bo.getMerchantCode() );
        // The same JSON rule as paramToBO applies here: the row gets its own JSONObject instances
        // for creator, modifier and extInfo, or null where the bean has none.
        JSONObject jSONObject = bo.getCreator();
        if ( jSONObject != null ) {
            discountDO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            discountDO.setCreator( null );
        }
        discountDO.setGmtCreate( bo.getGmtCreate() );
        JSONObject jSONObject1 = bo.getModifier();
        if ( jSONObject1 != null ) {
            discountDO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            discountDO.setModifier( null );
        }
        discountDO.setGmtModified( bo.getGmtModified() );
        discountDO.setAppId( bo.getAppId() );
        JSONObject jSONObject2 = bo.getExtInfo();
        if ( jSONObject2 != null ) {
            discountDO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            discountDO.setExtInfo( null );
        }
        discountDO.setDiscount( bo.getDiscount() );
        discountDO.setReducePrice( bo.getReducePrice() );
        discountDO.setBargainPrice( bo.getBargainPrice() );
        discountDO.setFreeQuantity( bo.getFreeQuantity() );
        discountDO.setGiftQuantity( bo.getGiftQuantity() );
        discountDO.setFreeFreight( bo.getFreeFreight() );
        discountDO.setCostSharingMode( bo.getCostSharingMode() );
        discountDO.setCostSharingValue( bo.getCostSharingValue() );
        discountDO.setConditionId( bo.getConditionId() );

        return discountDO;
    }

    /**
     * A non-null query of any type yields a new DiscountDO with no fields set. Only a null query
     * yields null.
     */
    @Override
    public DiscountDO queryToDO(Object query) {
        if ( query == null ) {
            return null;
        }

        DiscountDO discountDO = new DiscountDO();

        return discountDO;
    }

    /**
     * Sets the same properties that boToDO writes, including cost sharing and the three JSON
     * fields, so a row built by boToDO comes back as a DTO with matching values.
     */
    @Override
    public DiscountDTO doToDTO(DiscountDO dataobject) {
        if ( dataobject == null ) {
            return null;
        }

        DiscountDTO discountDTO = new DiscountDTO();

        discountDTO.setCreatorUserId( dataobject.getCreatorUserId() );
        discountDTO.setCreatorUserName( dataobject.getCreatorUserName() );
        discountDTO.setModifyUserId( dataobject.getModifyUserId() );
        discountDTO.setModifyUserName( dataobject.getModifyUserName() );
        discountDTO.setId( dataobject.getId() );
        discountDTO.setStatus( dataobject.getStatus() );
        discountDTO.setMerchantCode( dataobject.getMerchantCode() );
        JSONObject jSONObject = dataobject.getCreator();
        if ( jSONObject != null ) {
            discountDTO.setCreator( new JSONObject( jSONObject ) );
        }
        else {
            discountDTO.setCreator( null );
        }
        discountDTO.setGmtCreate( dataobject.getGmtCreate() );
        JSONObject jSONObject1 = dataobject.getModifier();
        if ( jSONObject1 != null ) {
            discountDTO.setModifier( new JSONObject( jSONObject1 ) );
        }
        else {
            discountDTO.setModifier( null );
        }
        discountDTO.setGmtModified( dataobject.getGmtModified() );
        discountDTO.setAppId( dataobject.getAppId() );
        JSONObject jSONObject2 = dataobject.getExtInfo();
        if ( jSONObject2 != null ) {
            discountDTO.setExtInfo( new JSONObject( jSONObject2 ) );
        }
        else {
            discountDTO.setExtInfo( null );
        }
        discountDTO.setDiscount( dataobject.getDiscount() );
        discountDTO.setReducePrice( dataobject.getReducePrice() );
        discountDTO.setBargainPrice( dataobject.getBargainPrice() );
        discountDTO.setFreeQuantity( dataobject.getFreeQuantity() );
        discountDTO.setGiftQuantity( dataobject.getGiftQuantity() );
        discountDTO.setFreeFreight( dataobject.getFreeFreight() );
        discountDTO.setCostSharingMode( dataobject.getCostSharingMode() );
        discountDTO.setCostSharingValue( dataobject.getCostSharingValue() );
        discountDTO.setConditionId( dataobject.getConditionId() );

        return discountDTO;
    }

    /**
     * Keeps list order and size because each element goes through doToDTO, so a null element
     * becomes a null entry rather than being skipped. For example, [rowA, null, rowB] gives [dtoA,
     * null, dtoB]. An empty list yields an empty list, and a null list yields null.
     */
    @Override
    public List<DiscountDTO> doListToDTO(List<DiscountDO> discountDOList) {
        if ( discountDOList == null ) {
            return null;
        }

        // The list is presized to the source size because the loop appends exactly one entry per
        // element.
        List<DiscountDTO> list = new ArrayList<DiscountDTO>( discountDOList.size() );
        for ( DiscountDO discountDO : discountDOList ) {
            list.add( doToDTO( discountDO ) );
        }

        return list;
    }
}
