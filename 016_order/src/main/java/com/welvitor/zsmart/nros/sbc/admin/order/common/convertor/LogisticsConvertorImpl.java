/*
 * Implements LogisticsConvertor by copying each DTO property onto a new VO through plain getter
 * and setter calls, with no state kept between calls. The three dtoToVO overloads do the
 * per-object work. The list methods loop over their input and call the matching overload.
 * resDTOTOVO rebuilds a response wrapper, sending its data through tempDTOListToVO and its nested
 * result back through itself. Every method returns null for a null argument instead of throwing,
 * so nulls pass from wrappers down to elements unchanged.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.LogisticRangeVO;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.LogisticRuleVO;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.LogisticTemplateVO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.LogisticRangeDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.LogisticRuleDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.LogisticTemplateDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 物流转换
 */
public class LogisticsConvertorImpl implements LogisticsConvertor {
    /**
     * Maps a template: audit fields, identity, status, merchant code, timestamps, app id and the
     * freight template number, name, ship type and item type are set one to one; a null DTO yields
     * null rather than an empty VO.
     */
    @Override
    public LogisticTemplateVO dtoToVO(LogisticTemplateDTO templateDTO) {
        if ( templateDTO == null ) {
            return null;
        }

        LogisticTemplateVO logisticTemplateVO = new LogisticTemplateVO();

        logisticTemplateVO.setCreatorUserId( templateDTO.getCreatorUserId() );
        logisticTemplateVO.setCreatorUserName( templateDTO.getCreatorUserName() );
        logisticTemplateVO.setModifyUserId( templateDTO.getModifyUserId() );
        logisticTemplateVO.setModifyUserName( templateDTO.getModifyUserName() );
        logisticTemplateVO.setId( templateDTO.getId() );
        logisticTemplateVO.setStatus( templateDTO.getStatus() );
        logisticTemplateVO.setMerchantCode( templateDTO.getMerchantCode() );
        // creator, modifier and extInfo each get a new JSONObject built from the source's object
        // only when that object is present; the null check keeps null out of the JSONObject
        // constructor and leaves the VO field null instead.
        JSONObject jsonObject = templateDTO.getCreator();
        if ( jsonObject != null ) {
            logisticTemplateVO.setCreator( new JSONObject( jsonObject ) );
        }
        else {
            logisticTemplateVO.setCreator( null );
        }
        logisticTemplateVO.setGmtCreate( templateDTO.getGmtCreate() );
        JSONObject jsonObject1 = templateDTO.getModifier();
        if ( jsonObject1 != null ) {
            logisticTemplateVO.setModifier( new JSONObject( jsonObject1 ) );
        }
        else {
            logisticTemplateVO.setModifier( null );
        }
        logisticTemplateVO.setGmtModified( templateDTO.getGmtModified() );
        logisticTemplateVO.setAppId( templateDTO.getAppId() );
        JSONObject jsonObject2 = templateDTO.getExtInfo();
        if ( jsonObject2 != null ) {
            logisticTemplateVO.setExtInfo( new JSONObject( jsonObject2 ) );
        }
        else {
            logisticTemplateVO.setExtInfo( null );
        }
        logisticTemplateVO.setFreightTemplateNo( templateDTO.getFreightTemplateNo() );
        logisticTemplateVO.setFreightTemplateName( templateDTO.getFreightTemplateName() );
        logisticTemplateVO.setShipType( templateDTO.getShipType() );
        logisticTemplateVO.setItemType( templateDTO.getItemType() );

        return logisticTemplateVO;
    }

    /**
     * Null input gives null and an empty list gives an empty list. Otherwise the result keeps the
     * input's size and order, and a null element becomes a null entry because dtoToVO returns null
     * for it; for example, [a, null] maps to [voA, null].
     */
    @Override
    public List<LogisticTemplateVO> tempDTOListToVO(List<LogisticTemplateDTO> templateDTOS) {
        if ( templateDTOS == null ) {
            return null;
        }

        List<LogisticTemplateVO> list = new ArrayList<LogisticTemplateVO>( templateDTOS.size() );
        for ( LogisticTemplateDTO logisticTemplateDTO : templateDTOS ) {
            // The static element type LogisticTemplateDTO selects the template overload of dtoToVO
            // at compile time.
            list.add( dtoToVO( logisticTemplateDTO ) );
        }

        return list;
    }

    /**
     * Maps a range with the same handling as a template for the shared audit, JSON and app fields,
     * then copies the consignee and deliver address codes and flowRuleId; a null DTO yields null.
     */
    @Override
    public LogisticRangeVO dtoToVO(LogisticRangeDTO rangeDTO) {
        if ( rangeDTO == null ) {
            return null;
        }

        LogisticRangeVO logisticRangeVO = new LogisticRangeVO();

        logisticRangeVO.setCreatorUserId( rangeDTO.getCreatorUserId() );
        logisticRangeVO.setCreatorUserName( rangeDTO.getCreatorUserName() );
        logisticRangeVO.setModifyUserId( rangeDTO.getModifyUserId() );
        logisticRangeVO.setModifyUserName( rangeDTO.getModifyUserName() );
        logisticRangeVO.setId( rangeDTO.getId() );
        logisticRangeVO.setStatus( rangeDTO.getStatus() );
        logisticRangeVO.setMerchantCode( rangeDTO.getMerchantCode() );
        JSONObject jsonObject = rangeDTO.getCreator();
        if ( jsonObject != null ) {
            logisticRangeVO.setCreator( new JSONObject( jsonObject ) );
        }
        else {
            logisticRangeVO.setCreator( null );
        }
        logisticRangeVO.setGmtCreate( rangeDTO.getGmtCreate() );
        JSONObject jsonObject1 = rangeDTO.getModifier();
        if ( jsonObject1 != null ) {
            logisticRangeVO.setModifier( new JSONObject( jsonObject1 ) );
        }
        else {
            logisticRangeVO.setModifier( null );
        }
        logisticRangeVO.setGmtModified( rangeDTO.getGmtModified() );
        logisticRangeVO.setAppId( rangeDTO.getAppId() );
        JSONObject jsonObject2 = rangeDTO.getExtInfo();
        if ( jsonObject2 != null ) {
            logisticRangeVO.setExtInfo( new JSONObject( jsonObject2 ) );
        }
        else {
            logisticRangeVO.setExtInfo( null );
        }
        logisticRangeVO.setConsigneeAddressCode( rangeDTO.getConsigneeAddressCode() );
        logisticRangeVO.setDeliverAddressCode( rangeDTO.getDeliverAddressCode() );
        logisticRangeVO.setFlowRuleId( rangeDTO.getFlowRuleId() );

        return logisticRangeVO;
    }

    /**
     * Same contract as tempDTOListToVO: null stays null, size and order are kept, and null
     * elements map to null.
     */
    @Override
    public List<LogisticRangeVO> rangeDTOListToVO(List<LogisticRangeDTO> rangeDTOS) {
        if ( rangeDTOS == null ) {
            return null;
        }

        List<LogisticRangeVO> list = new ArrayList<LogisticRangeVO>( rangeDTOS.size() );
        for ( LogisticRangeDTO logisticRangeDTO : rangeDTOS ) {
            list.add( dtoToVO( logisticRangeDTO ) );
        }

        return list;
    }

    /**
     * Maps a rule: the shared audit and JSON fields are handled as for templates, then the freight
     * template number, ship and item type, range id, address codes, member level, channel and the
     * pricing fields are copied.
     */
    @Override
    public LogisticRuleVO dtoToVO(LogisticRuleDTO ruleDTO) {
        if ( ruleDTO == null ) {
            return null;
        }

        LogisticRuleVO logisticRuleVO = new LogisticRuleVO();

        logisticRuleVO.setCreatorUserId( ruleDTO.getCreatorUserId() );
        logisticRuleVO.setCreatorUserName( ruleDTO.getCreatorUserName() );
        logisticRuleVO.setModifyUserId( ruleDTO.getModifyUserId() );
        logisticRuleVO.setModifyUserName( ruleDTO.getModifyUserName() );
        logisticRuleVO.setStatus( ruleDTO.getStatus() );
        logisticRuleVO.setMerchantCode( ruleDTO.getMerchantCode() );
        JSONObject jsonObject = ruleDTO.getCreator();
        if ( jsonObject != null ) {
            logisticRuleVO.setCreator( new JSONObject( jsonObject ) );
        }
        else {
            logisticRuleVO.setCreator( null );
        }
        logisticRuleVO.setGmtCreate( ruleDTO.getGmtCreate() );
        JSONObject jsonObject1 = ruleDTO.getModifier();
        if ( jsonObject1 != null ) {
            logisticRuleVO.setModifier( new JSONObject( jsonObject1 ) );
        }
        else {
            logisticRuleVO.setModifier( null );
        }
        logisticRuleVO.setGmtModified( ruleDTO.getGmtModified() );
        logisticRuleVO.setAppId( ruleDTO.getAppId() );
        JSONObject jsonObject2 = ruleDTO.getExtInfo();
        if ( jsonObject2 != null ) {
            logisticRuleVO.setExtInfo( new JSONObject( jsonObject2 ) );
        }
        else {
            logisticRuleVO.setExtInfo( null );
        }
        logisticRuleVO.setId( ruleDTO.getId() );
        logisticRuleVO.setFreightTemplateNo( ruleDTO.getFreightTemplateNo() );
        logisticRuleVO.setShipType( ruleDTO.getShipType() );
        // The fixed cost, the first and second piece, weight, volume and cost, and the low and
        // high price pass through unchanged; this mapper computes no freight.
        logisticRuleVO.setFixedCost( ruleDTO.getFixedCost() );
        logisticRuleVO.setFirstPiece( ruleDTO.getFirstPiece() );
        logisticRuleVO.setFirstWeight( ruleDTO.getFirstWeight() );
        logisticRuleVO.setFirstVolume( ruleDTO.getFirstVolume() );
        logisticRuleVO.setFirstCost( ruleDTO.getFirstCost() );
        logisticRuleVO.setLowPrice( ruleDTO.getLowPrice() );
        logisticRuleVO.setHighPrice( ruleDTO.getHighPrice() );
        logisticRuleVO.setSecondPiece( ruleDTO.getSecondPiece() );
        logisticRuleVO.setSecondWeight( ruleDTO.getSecondWeight() );
        logisticRuleVO.setSecondVolume( ruleDTO.getSecondVolume() );
        logisticRuleVO.setSecondCost( ruleDTO.getSecondCost() );
        logisticRuleVO.setMemberLevel( ruleDTO.getMemberLevel() );
        logisticRuleVO.setChannel( ruleDTO.getChannel() );
        logisticRuleVO.setItemType( ruleDTO.getItemType() );
        logisticRuleVO.setRangeId( ruleDTO.getRangeId() );
        logisticRuleVO.setConsigneeAddressCode( ruleDTO.getConsigneeAddressCode() );
        logisticRuleVO.setDeliverAddressCode( ruleDTO.getDeliverAddressCode() );

        return logisticRuleVO;
    }

    /**
     * Same list contract as the other list methods, handing each element to the rule overload of
     * dtoToVO.
     */
    @Override
    public List<LogisticRuleVO> ruleDTOListToVO(List<LogisticRuleDTO> ruleDTOS) {
        if ( ruleDTOS == null ) {
            return null;
        }

        List<LogisticRuleVO> list = new ArrayList<LogisticRuleVO>( ruleDTOS.size() );
        for ( LogisticRuleDTO logisticRuleDTO : ruleDTOS ) {
            list.add( dtoToVO( logisticRuleDTO ) );
        }

        return list;
    }

    /**
     * Rebuilds a template-list response. The success flag, code, message and paging values
     * (pageIndex, pageSize, pages, total) are copied as they are, so a page of 3 DTOs reporting
     * total 40 becomes a page of 3 VOs still reporting total 40.
     */
    @Override
    public ResponseMsg<List<LogisticTemplateVO>> resDTOTOVO(ResponseMsg<List<LogisticTemplateDTO>> res) {
        if ( res == null ) {
            return null;
        }

        ResponseMsg<List<LogisticTemplateVO>> responseMsg = new ResponseMsg<List<LogisticTemplateVO>>();

        responseMsg.setSuccess( res.getSuccess() );
        // The data goes through tempDTOListToVO, so a null list stays null and null items stay
        // null.
        responseMsg.setData( tempDTOListToVO( res.getData() ) );
        responseMsg.setPageIndex( res.getPageIndex() );
        responseMsg.setPageSize( res.getPageSize() );
        responseMsg.setPages( res.getPages() );
        responseMsg.setCode( res.getCode() );
        responseMsg.setMessage( res.getMessage() );
        responseMsg.setTotal( res.getTotal() );
        // The nested result is converted by calling this method again, so each level of wrapping
        // is rebuilt in turn and a null result stops the recursion.
        responseMsg.setResult( resDTOTOVO( res.getResult() ) );
        // extInfo is copied into a new HashMap, so adding or removing keys on the VO's map leaves
        // the DTO's map alone, while the values themselves are shared.
        Map<String, Object> map = res.getExtInfo();
        if ( map != null ) {
            responseMsg.setExtInfo( new HashMap<String, Object>( map ) );
        }
        else {
            responseMsg.setExtInfo( null );
        }

        return responseMsg;
    }
}
