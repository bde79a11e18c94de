/*
 * Converts the order client's split-rule, split-config and split-enum transfer objects into admin
 * view objects, one field at a time. The public methods handle single objects, plain lists and
 * paged ResponseMsg wrappers. Protected and private helpers convert the nested parts: the apply
 * rule and its rule list, and the config extension payload. Each method returns null for null
 * input, and lists keep their size and element order. The class holds no fields, so the methods
 * share no state and can be called in any order.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.RuleVO;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.SplitApplyRuleVO;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.SplitConfigExtVO;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.SplitConfigVO;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.SplitEnumVO;
import com.welvitor.zsmart.nros.sbc.admin.order.model.vo.SplitRuleVO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.RuleDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitApplyRuleDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitConfigDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitConfigExtDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitEnumDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitRuleDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only the public methods come from SplitConfigConvertor; the protected helpers are the building
 * blocks that those methods call for nested objects and lists.
 */
public class SplitConfigConvertorImpl implements SplitConfigConvertor {

    @Override
    public SplitRuleVO ruleDtoToVO(SplitRuleDTO splitRuleDTO) {
        if ( splitRuleDTO == null ) {
            return null;
        }

        SplitRuleVO splitRuleVO = new SplitRuleVO();

        splitRuleVO.setCreatorUserId( splitRuleDTO.getCreatorUserId() );
        splitRuleVO.setCreatorUserName( splitRuleDTO.getCreatorUserName() );
        splitRuleVO.setModifyUserId( splitRuleDTO.getModifyUserId() );
        splitRuleVO.setModifyUserName( splitRuleDTO.getModifyUserName() );
        splitRuleVO.setId( splitRuleDTO.getId() );
        splitRuleVO.setStatus( splitRuleDTO.getStatus() );
        splitRuleVO.setMerchantCode( splitRuleDTO.getMerchantCode() );
        JSONObject creator = splitRuleDTO.getCreator();
        // A null creator stays null on the VO instead of becoming an empty JSON object; modifier,
        // extInfo and defaultRule follow the same rule.
        if ( creator != null ) {
            splitRuleVO.setCreator( new JSONObject( creator ) );
        } else {
            splitRuleVO.setCreator( null );
        }
        splitRuleVO.setGmtCreate( splitRuleDTO.getGmtCreate() );
        JSONObject modifier = splitRuleDTO.getModifier();
        if ( modifier != null ) {
            splitRuleVO.setModifier( new JSONObject( modifier ) );
        } else {
            splitRuleVO.setModifier( null );
        }
        splitRuleVO.setGmtModified( splitRuleDTO.getGmtModified() );
        splitRuleVO.setAppId( splitRuleDTO.getAppId() );
        JSONObject extInfo = splitRuleDTO.getExtInfo();
        if ( extInfo != null ) {
            splitRuleVO.setExtInfo( new JSONObject( extInfo ) );
        } else {
            splitRuleVO.setExtInfo( null );
        }
        splitRuleVO.setSplitName( splitRuleDTO.getSplitName() );
        splitRuleVO.setSplitCode( splitRuleDTO.getSplitCode() );
        // configActions is passed as is, with no conversion step, so the VO and the DTO get the
        // same value.
        splitRuleVO.setConfigActions( splitRuleDTO.getConfigActions() );
        splitRuleVO.setDimension( splitRuleDTO.getDimension() );
        splitRuleVO.setDimensionName( splitRuleDTO.getDimensionName() );
        JSONObject defaultRule = splitRuleDTO.getDefaultRule();
        if ( defaultRule != null ) {
            splitRuleVO.setDefaultRule( new JSONObject( defaultRule ) );
        } else {
            splitRuleVO.setDefaultRule( null );
        }
        // A null apply rule gives a null apply rule; otherwise the helper rebuilds the inner rule
        // list one RuleVO at a time.
        splitRuleVO.setApplyRule( splitApplyRuleDTOToSplitApplyRuleVO( splitRuleDTO.getApplyRule() ) );

        return splitRuleVO;
    }

    @Override
    public ResponseMsg<List<SplitRuleVO>> ruleDtoListToVO(ResponseMsg<List<SplitRuleDTO>> splitRuleDTOList) {
        if ( splitRuleDTOList == null ) {
            return null;
        }

        ResponseMsg<List<SplitRuleVO>> responseMsg = new ResponseMsg<List<SplitRuleVO>>();

        responseMsg.setSuccess( splitRuleDTOList.getSuccess() );
        responseMsg.setData( splitRuleDTOListToSplitRuleVOList( splitRuleDTOList.getData() ) );
        responseMsg.setPageIndex( splitRuleDTOList.getPageIndex() );
        responseMsg.setPageSize( splitRuleDTOList.getPageSize() );
        responseMsg.setPages( splitRuleDTOList.getPages() );
        responseMsg.setCode( splitRuleDTOList.getCode() );
        responseMsg.setMessage( splitRuleDTOList.getMessage() );
        responseMsg.setTotal( splitRuleDTOList.getTotal() );
        // getResult holds another wrapper of the same type, so this recursion converts a whole
        // chain of nested wrappers and stops at the first null result.
        responseMsg.setResult( ruleDtoListToVO( splitRuleDTOList.getResult() ) );
        Map<String, Object> map = splitRuleDTOList.getExtInfo();
        if ( map != null ) {
            // new HashMap makes a shallow copy, so adding or removing keys on the VO map leaves
            // the DTO map alone, but the value objects are still shared.
            responseMsg.setExtInfo( new HashMap<String, Object>( map ) );
        } else {
            responseMsg.setExtInfo( null );
        }

        return responseMsg;
    }

    @Override
    public SplitConfigVO configDtoToVO(SplitConfigDTO splitConfigDTO) {
        if ( splitConfigDTO == null ) {
            return null;
        }

        SplitConfigVO splitConfigVO = new SplitConfigVO();

        String ruleName = splitConfigRuleName( splitConfigDTO );
        // The rule name is set only when it is non-null, so without one the VO keeps whatever
        // splitRuleName it had after construction.
        if ( ruleName != null ) {
            splitConfigVO.setSplitRuleName( ruleName );
        }
        splitConfigVO.setCreatorUserId( splitConfigDTO.getCreatorUserId() );
        splitConfigVO.setCreatorUserName( splitConfigDTO.getCreatorUserName() );
        splitConfigVO.setModifyUserId( splitConfigDTO.getModifyUserId() );
        splitConfigVO.setModifyUserName( splitConfigDTO.getModifyUserName() );
        splitConfigVO.setId( splitConfigDTO.getId() );
        splitConfigVO.setStatus( splitConfigDTO.getStatus() );
        splitConfigVO.setMerchantCode( splitConfigDTO.getMerchantCode() );
        JSONObject creator = splitConfigDTO.getCreator();
        if ( creator != null ) {
            splitConfigVO.setCreator( new JSONObject( creator ) );
        } else {
            splitConfigVO.setCreator( null );
        }
        splitConfigVO.setGmtCreate( splitConfigDTO.getGmtCreate() );
        JSONObject modifier = splitConfigDTO.getModifier();
        if ( modifier != null ) {
            splitConfigVO.setModifier( new JSONObject( modifier ) );
        } else {
            splitConfigVO.setModifier( null );
        }
        splitConfigVO.setGmtModified( splitConfigDTO.getGmtModified() );
        splitConfigVO.setAppId( splitConfigDTO.getAppId() );
        JSONObject extInfo = splitConfigDTO.getExtInfo();
        if ( extInfo != null ) {
            splitConfigVO.setExtInfo( new JSONObject( extInfo ) );
        } else {
            splitConfigVO.setExtInfo( null );
        }
        splitConfigVO.setSplitCode( splitConfigDTO.getSplitCode() );
        splitConfigVO.setSequence( splitConfigDTO.getSequence() );
        splitConfigVO.setApplyRule( splitApplyRuleDTOToSplitApplyRuleVO( splitConfigDTO.getApplyRule() ) );
        splitConfigVO.setSplitStage( splitConfigDTO.getSplitStage() );
        splitConfigVO.setSplitStageName( splitConfigDTO.getSplitStageName() );
        // The extension payload goes through JSON.toJavaObject a second time, apart from the
        // rule-name lookup above. Only configActions is carried into the SplitConfigExtVO.
        splitConfigVO.setSplitConfigExtDTO( splitConfigExtDTOToSplitConfigExtVO( com.alibaba.fastjson.JSON.toJavaObject( splitConfigDTO.getSplitConfigExtDTO(), SplitConfigExtDTO.class ) ) );
        splitConfigVO.setSplitName( splitConfigDTO.getSplitName() );

        return splitConfigVO;
    }

    @Override
    public ResponseMsg<List<SplitConfigVO>> configDtoListToVO(ResponseMsg<List<SplitConfigDTO>> splitConfigDTOList) {
        if ( splitConfigDTOList == null ) {
            return null;
        }

        ResponseMsg<List<SplitConfigVO>> responseMsg = new ResponseMsg<List<SplitConfigVO>>();

        responseMsg.setSuccess( splitConfigDTOList.getSuccess() );
        responseMsg.setData( splitConfigDTOListToSplitConfigVOList( splitConfigDTOList.getData() ) );
        responseMsg.setPageIndex( splitConfigDTOList.getPageIndex() );
        responseMsg.setPageSize( splitConfigDTOList.getPageSize() );
        responseMsg.setPages( splitConfigDTOList.getPages() );
        responseMsg.setCode( splitConfigDTOList.getCode() );
        responseMsg.setMessage( splitConfigDTOList.getMessage() );
        responseMsg.setTotal( splitConfigDTOList.getTotal() );
        responseMsg.setResult( configDtoListToVO( splitConfigDTOList.getResult() ) );
        Map<String, Object> map = splitConfigDTOList.getExtInfo();
        if ( map != null ) {
            responseMsg.setExtInfo( new HashMap<String, Object>( map ) );
        } else {
            responseMsg.setExtInfo( null );
        }

        return responseMsg;
    }

    @Override
    public SplitEnumVO enumDtoToVO(SplitEnumDTO splitEnumDTO) {
        if ( splitEnumDTO == null ) {
            return null;
        }

        SplitEnumVO splitEnumVO = new SplitEnumVO();

        splitEnumVO.setLabel( splitEnumDTO.getName() );
        splitEnumVO.setName( splitEnumDTO.getName() );
        splitEnumVO.setValue( splitEnumDTO.getValue() );

        return splitEnumVO;
    }

    @Override
    public List<SplitEnumVO> enumDtoListToVO(List<SplitEnumDTO> splitEnumDTOList) {
        if ( splitEnumDTOList == null ) {
            return null;
        }

        List<SplitEnumVO> list = new ArrayList<SplitEnumVO>( splitEnumDTOList.size() );
        for ( SplitEnumDTO splitEnumDTO : splitEnumDTOList ) {
            list.add( enumDtoToVO( splitEnumDTO ) );
        }

        return list;
    }

    /**
     * Copies only name and value; a null RuleDTO becomes a null entry in the list that holds it.
     */
    protected RuleVO ruleDTOToRuleVO(RuleDTO ruleDTO) {
        if ( ruleDTO == null ) {
            return null;
        }

        RuleVO ruleVO = new RuleVO();

        ruleVO.setName( ruleDTO.getName() );
        ruleVO.setValue( ruleDTO.getValue() );

        return ruleVO;
    }

    /**
     * Builds a new list even when the input is empty, so an empty input gives an empty list, not
     * null.
     */
    protected List<RuleVO> ruleDTOListToRuleVOList(List<RuleDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<RuleVO> list1 = new ArrayList<RuleVO>( list.size() );
        for ( RuleDTO ruleDTO : list ) {
            list1.add( ruleDTOToRuleVO( ruleDTO ) );
        }

        return list1;
    }

    /**
     * The rule list is the only field converted, so an apply rule object with a null rule list
     * gives a SplitApplyRuleVO whose rule list is null.
     */
    protected SplitApplyRuleVO splitApplyRuleDTOToSplitApplyRuleVO(SplitApplyRuleDTO splitApplyRuleDTO) {
        if ( splitApplyRuleDTO == null ) {
            return null;
        }

        SplitApplyRuleVO splitApplyRuleVO = new SplitApplyRuleVO();

        splitApplyRuleVO.setRule( ruleDTOListToRuleVOList( splitApplyRuleDTO.getRule() ) );

        return splitApplyRuleVO;
    }

    /**
     * Used for the data of a paged rule response; each element goes through ruleDtoToVO, so its
     * JSON fields and apply rule are converted the same way as a single rule.
     */
    protected List<SplitRuleVO> splitRuleDTOListToSplitRuleVOList(List<SplitRuleDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<SplitRuleVO> list1 = new ArrayList<SplitRuleVO>( list.size() );
        for ( SplitRuleDTO splitRuleDTO : list ) {
            list1.add( ruleDtoToVO( splitRuleDTO ) );
        }

        return list1;
    }

    /**
     * Reads the rule name nested inside the extension payload and returns null when the DTO, the
     * bound payload or the name itself is null.
     */
    private String splitConfigRuleName(SplitConfigDTO splitConfigDTO) {
        if ( splitConfigDTO == null ) {
            return null;
        }
        // JSON.toJavaObject binds the DTO's extension field into a SplitConfigExtDTO, so any field
        // names that do not match stay unset on the bound object.
        SplitConfigExtDTO splitConfigExtDTO = com.alibaba.fastjson.JSON.toJavaObject( splitConfigDTO.getSplitConfigExtDTO(), SplitConfigExtDTO.class );
        if ( splitConfigExtDTO == null ) {
            return null;
        }
        String ruleName = splitConfigExtDTO.getRuleName();
        if ( ruleName == null ) {
            return null;
        }
        return ruleName;
    }

    /**
     * Keeps configActions and nothing else; ruleName is not carried here because configDtoToVO
     * already puts it on the VO as splitRuleName.
     */
    protected SplitConfigExtVO splitConfigExtDTOToSplitConfigExtVO(SplitConfigExtDTO splitConfigExtDTO) {
        if ( splitConfigExtDTO == null ) {
            return null;
        }

        SplitConfigExtVO splitConfigExtVO = new SplitConfigExtVO();

        splitConfigExtVO.setConfigActions( splitConfigExtDTO.getConfigActions() );

        return splitConfigExtVO;
    }

    /**
     * Used for the data of a paged config response; each element goes through configDtoToVO, so
     * every element's extension payload is bound twice, once for its rule name and once for its
     * actions.
     */
    protected List<SplitConfigVO> splitConfigDTOListToSplitConfigVOList(List<SplitConfigDTO> list) {
        if ( list == null ) {
            return null;
        }

        List<SplitConfigVO> list1 = new ArrayList<SplitConfigVO>( list.size() );
        for ( SplitConfigDTO splitConfigDTO : list ) {
            list1.add( configDtoToVO( splitConfigDTO ) );
        }

        return list1;
    }
}
