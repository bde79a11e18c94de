/*
 * Copies virtual warehouse move record fields between five forms: the request param, the query,
 * the DTO, the business object and the data object. It does this one field at a time through
 * getters and setters. Every mapper returns null for a null input and otherwise builds a new
 * target, so callers have to null-check results. The three JSONObject fields (creator, modifier,
 * extInfo) are passed to a new JSONObject instead of being assigned directly, and a null source
 * leaves the target field null. Of the public mappers, only dtoToParam carries detail lines,
 * through the two protected helpers at the end. The class holds no fields, so calls share no
 * state.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseMoveRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseMoveRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseMoveRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseMoveRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseMoveRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.VirtualWarehouseMoveRecordDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualWarehouseMoveRecordBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean and reached through the VirtualWarehouseMoveRecordConvertor
 * interface it implements. The mapping is plain setter calls with no reflection, so a field added
 * to the models is carried only by the methods that get an explicit setter call for it.
 */
@Component
public class VirtualWarehouseMoveRecordConvertorImpl implements VirtualWarehouseMoveRecordConvertor {

  /**
   * Builds a business object from an incoming param. It copies the audit user fields, id, status,
   * merchant and app codes, timestamps, the three JSON fields and the record fields (code, status,
   * total quantity, in and out warehouse codes, remark). The param's details list is never read,
   * so this method sets no detail lines on the BO.
   */
  @Override
  public VirtualWarehouseMoveRecordBO paramToBO(VirtualWarehouseMoveRecordParam virtualWarehouseMoveRecordParam) {
    // A null param gives a null BO instead of an exception, so chaining paramToBO into boToDO
    // passes null straight through.
    if ( virtualWarehouseMoveRecordParam == null ) {
      return null;
    }

    VirtualWarehouseMoveRecordBO virtualWarehouseMoveRecordBO = new VirtualWarehouseMoveRecordBO();

    virtualWarehouseMoveRecordBO.setCreatorUserId( virtualWarehouseMoveRecordParam.getCreatorUserId() );
    virtualWarehouseMoveRecordBO.setCreatorUserName( virtualWarehouseMoveRecordParam.getCreatorUserName() );
    virtualWarehouseMoveRecordBO.setModifyUserId( virtualWarehouseMoveRecordParam.getModifyUserId() );
    virtualWarehouseMoveRecordBO.setModifyUserName( virtualWarehouseMoveRecordParam.getModifyUserName() );
    virtualWarehouseMoveRecordBO.setId( virtualWarehouseMoveRecordParam.getId() );
    virtualWarehouseMoveRecordBO.setStatus( virtualWarehouseMoveRecordParam.getStatus() );
    virtualWarehouseMoveRecordBO.setMerchantCode( virtualWarehouseMoveRecordParam.getMerchantCode() );
    // The BO receives a new JSONObject instance built from the param's creator rather than the
    // param's own object. When the param's creator is null, the else branch sets the BO's creator
    // to null explicitly instead of building an empty object.
    JSONObject creator = virtualWarehouseMoveRecordParam.getCreator();
    if ( creator != null ) {
      virtualWarehouseMoveRecordBO.setCreator( new JSONObject(creator) );
    }
    else {
      virtualWarehouseMoveRecordBO.setCreator( null );
    }
    virtualWarehouseMoveRecordBO.setGmtCreate( virtualWarehouseMoveRecordParam.getGmtCreate() );
    // Modifier follows the same rule as creator: null stays null, otherwise the target gets a new
    // JSONObject instance.
    JSONObject modifier = virtualWarehouseMoveRecordParam.getModifier();
    if ( modifier != null ) {
      virtualWarehouseMoveRecordBO.setModifier( new JSONObject(modifier) );
    }
    else {
      virtualWarehouseMoveRecordBO.setModifier( null );
    }
    virtualWarehouseMoveRecordBO.setGmtModified( virtualWarehouseMoveRecordParam.getGmtModified() );
    virtualWarehouseMoveRecordBO.setAppId( virtualWarehouseMoveRecordParam.getAppId() );
    // extInfo uses the same null-or-new-JSONObject handling, so a missing extension map is never
    // replaced by an empty one.
    JSONObject extInfo = virtualWarehouseMoveRecordParam.getExtInfo();
    if ( extInfo != null ) {
      virtualWarehouseMoveRecordBO.setExtInfo( new JSONObject(extInfo) );
    }
    else {
      virtualWarehouseMoveRecordBO.setExtInfo( null );
    }
    virtualWarehouseMoveRecordBO.setRecordCode( virtualWarehouseMoveRecordParam.getRecordCode() );
    virtualWarehouseMoveRecordBO.setRecordStatus( virtualWarehouseMoveRecordParam.getRecordStatus() );
    // The total quantity is copied as given and is not recomputed from any detail quantities.
    virtualWarehouseMoveRecordBO.setRecordTotalQty( virtualWarehouseMoveRecordParam.getRecordTotalQty() );
    virtualWarehouseMoveRecordBO.setInVirtualWarehouseCode( virtualWarehouseMoveRecordParam.getInVirtualWarehouseCode() );
    virtualWarehouseMoveRecordBO.setOutVirtualWarehouseCode( virtualWarehouseMoveRecordParam.getOutVirtualWarehouseCode() );
    virtualWarehouseMoveRecordBO.setRemark( virtualWarehouseMoveRecordParam.getRemark() );

    return virtualWarehouseMoveRecordBO;
  }

  /**
   * Turns a BO into the data object from the dao.model package. It copies exactly the field list
   * that paramToBO fills. So paramToBO followed by boToDO gives a DO with the same scalar values
   * as paramToDO applied to the same param.
   */
  @Override
  public VirtualWarehouseMoveRecordDO boToDO(VirtualWarehouseMoveRecordBO virtualWarehouseMoveRecordBO) {
    // A null BO maps to a null DO rather than an empty one.
    if ( virtualWarehouseMoveRecordBO == null ) {
      return null;
    }

    VirtualWarehouseMoveRecordDO virtualWarehouseMoveRecordDO = new VirtualWarehouseMoveRecordDO();

    virtualWarehouseMoveRecordDO.setCreatorUserId( virtualWarehouseMoveRecordBO.getCreatorUserId() );
    virtualWarehouseMoveRecordDO.setCreatorUserName( virtualWarehouseMoveRecordBO.getCreatorUserName() );
    virtualWarehouseMoveRecordDO.setModifyUserId( virtualWarehouseMoveRecordBO.getModifyUserId() );
    virtualWarehouseMoveRecordDO.setModifyUserName( virtualWarehouseMoveRecordBO.getModifyUserName() );
    virtualWarehouseMoveRecordDO.setId( virtualWarehouseMoveRecordBO.getId() );
    virtualWarehouseMoveRecordDO.setStatus( virtualWarehouseMoveRecordBO.getStatus() );
    virtualWarehouseMoveRecordDO.setMerchantCode( virtualWarehouseMoveRecordBO.getMerchantCode() );
    // The JSON fields again get new JSONObject instances, so the DO never holds the BO's own
    // creator, modifier or extInfo object.
    JSONObject creator = virtualWarehouseMoveRecordBO.getCreator();
    if ( creator != null ) {
      virtualWarehouseMoveRecordDO.setCreator( new JSONObject(creator) );
    }
    else {
      virtualWarehouseMoveRecordDO.setCreator( null );
    }
    virtualWarehouseMoveRecordDO.setGmtCreate( virtualWarehouseMoveRecordBO.getGmtCreate() );
    JSONObject modifier = virtualWarehouseMoveRecordBO.getModifier();
    if ( modifier != null ) {
      virtualWarehouseMoveRecordDO.setModifier( new JSONObject(modifier) );
    }
    else {
      virtualWarehouseMoveRecordDO.setModifier( null );
    }
    virtualWarehouseMoveRecordDO.setGmtModified( virtualWarehouseMoveRecordBO.getGmtModified() );
    virtualWarehouseMoveRecordDO.setAppId( virtualWarehouseMoveRecordBO.getAppId() );
    JSONObject extInfo = virtualWarehouseMoveRecordBO.getExtInfo();
    if ( extInfo != null ) {
      virtualWarehouseMoveRecordDO.setExtInfo( new JSONObject(extInfo) );
    }
    else {
      virtualWarehouseMoveRecordDO.setExtInfo( null );
    }
    virtualWarehouseMoveRecordDO.setRecordCode( virtualWarehouseMoveRecordBO.getRecordCode() );
    virtualWarehouseMoveRecordDO.setRecordStatus( virtualWarehouseMoveRecordBO.getRecordStatus() );
    // The DO's total quantity comes straight from the BO; nothing here checks it against detail
    // lines.
    virtualWarehouseMoveRecordDO.setRecordTotalQty( virtualWarehouseMoveRecordBO.getRecordTotalQty() );
    virtualWarehouseMoveRecordDO.setInVirtualWarehouseCode( virtualWarehouseMoveRecordBO.getInVirtualWarehouseCode() );
    virtualWarehouseMoveRecordDO.setOutVirtualWarehouseCode( virtualWarehouseMoveRecordBO.getOutVirtualWarehouseCode() );
    virtualWarehouseMoveRecordDO.setRemark( virtualWarehouseMoveRecordBO.getRemark() );

    return virtualWarehouseMoveRecordDO;
  }

  /**
   * Goes from param straight to DO, skipping the BO step, and copies the same field list as
   * paramToBO and boToDO. A field added to only one of these three methods makes the direct route
   * and the two-step route produce different DOs.
   */
  @Override
  public VirtualWarehouseMoveRecordDO paramToDO(VirtualWarehouseMoveRecordParam virtualWarehouseMoveRecordParam) {
    // Null in, null out, the same as the other mappers.
    if ( virtualWarehouseMoveRecordParam == null ) {
      return null;
    }

    VirtualWarehouseMoveRecordDO virtualWarehouseMoveRecordDO = new VirtualWarehouseMoveRecordDO();

    virtualWarehouseMoveRecordDO.setCreatorUserId( virtualWarehouseMoveRecordParam.getCreatorUserId() );
    virtualWarehouseMoveRecordDO.setCreatorUserName( virtualWarehouseMoveRecordParam.getCreatorUserName() );
    virtualWarehouseMoveRecordDO.setModifyUserId( virtualWarehouseMoveRecordParam.getModifyUserId() );
    virtualWarehouseMoveRecordDO.setModifyUserName( virtualWarehouseMoveRecordParam.getModifyUserName() );
    virtualWarehouseMoveRecordDO.setId( virtualWarehouseMoveRecordParam.getId() );
    virtualWarehouseMoveRecordDO.setStatus( virtualWarehouseMoveRecordParam.getStatus() );
    virtualWarehouseMoveRecordDO.setMerchantCode( virtualWarehouseMoveRecordParam.getMerchantCode() );
    // Same JSON handling as in paramToBO: null stays null, otherwise a new JSONObject instance.
    JSONObject creator = virtualWarehouseMoveRecordParam.getCreator();
    if ( creator != null ) {
      virtualWarehouseMoveRecordDO.setCreator( new JSONObject(creator) );
    }
    else {
      virtualWarehouseMoveRecordDO.setCreator( null );
    }
    virtualWarehouseMoveRecordDO.setGmtCreate( virtualWarehouseMoveRecordParam.getGmtCreate() );
    JSONObject modifier = virtualWarehouseMoveRecordParam.getModifier();
    if ( modifier != null ) {
      virtualWarehouseMoveRecordDO.setModifier( new JSONObject(modifier) );
    }
    else {
      virtualWarehouseMoveRecordDO.setModifier( null );
    }
    virtualWarehouseMoveRecordDO.setGmtModified( virtualWarehouseMoveRecordParam.getGmtModified() );
    virtualWarehouseMoveRecordDO.setAppId( virtualWarehouseMoveRecordParam.getAppId() );
    JSONObject extInfo = virtualWarehouseMoveRecordParam.getExtInfo();
    if ( extInfo != null ) {
      virtualWarehouseMoveRecordDO.setExtInfo( new JSONObject(extInfo) );
    }
    else {
      virtualWarehouseMoveRecordDO.setExtInfo( null );
    }
    virtualWarehouseMoveRecordDO.setRecordCode( virtualWarehouseMoveRecordParam.getRecordCode() );
    virtualWarehouseMoveRecordDO.setRecordStatus( virtualWarehouseMoveRecordParam.getRecordStatus() );
    virtualWarehouseMoveRecordDO.setRecordTotalQty( virtualWarehouseMoveRecordParam.getRecordTotalQty() );
    virtualWarehouseMoveRecordDO.setInVirtualWarehouseCode( virtualWarehouseMoveRecordParam.getInVirtualWarehouseCode() );
    virtualWarehouseMoveRecordDO.setOutVirtualWarehouseCode( virtualWarehouseMoveRecordParam.getOutVirtualWarehouseCode() );
    virtualWarehouseMoveRecordDO.setRemark( virtualWarehouseMoveRecordParam.getRemark() );

    return virtualWarehouseMoveRecordDO;
  }

  /**
   * Maps a DTO back into a param. It is the only top-level mapper here that fills details,
   * converting the DTO's detail list element by element through the protected helpers below.
   */
  @Override
  public VirtualWarehouseMoveRecordParam dtoToParam(VirtualWarehouseMoveRecordDTO virtualWarehouseMoveRecordDTO) {
    // A null DTO returns null before any detail conversion is attempted.
    if ( virtualWarehouseMoveRecordDTO == null ) {
      return null;
    }

    VirtualWarehouseMoveRecordParam virtualWarehouseMoveRecordParam = new VirtualWarehouseMoveRecordParam();

    virtualWarehouseMoveRecordParam.setCreatorUserId( virtualWarehouseMoveRecordDTO.getCreatorUserId() );
    virtualWarehouseMoveRecordParam.setCreatorUserName( virtualWarehouseMoveRecordDTO.getCreatorUserName() );
    virtualWarehouseMoveRecordParam.setModifyUserId( virtualWarehouseMoveRecordDTO.getModifyUserId() );
    virtualWarehouseMoveRecordParam.setModifyUserName( virtualWarehouseMoveRecordDTO.getModifyUserName() );
    virtualWarehouseMoveRecordParam.setId( virtualWarehouseMoveRecordDTO.getId() );
    virtualWarehouseMoveRecordParam.setStatus( virtualWarehouseMoveRecordDTO.getStatus() );
    virtualWarehouseMoveRecordParam.setMerchantCode( virtualWarehouseMoveRecordDTO.getMerchantCode() );
    // Creator, modifier and extInfo each become new JSONObject instances on the param, or stay
    // null.
    JSONObject creator = virtualWarehouseMoveRecordDTO.getCreator();
    if ( creator != null ) {
      virtualWarehouseMoveRecordParam.setCreator( new JSONObject(creator) );
    }
    else {
      virtualWarehouseMoveRecordParam.setCreator( null );
    }
    virtualWarehouseMoveRecordParam.setGmtCreate( virtualWarehouseMoveRecordDTO.getGmtCreate() );
    JSONObject modifier = virtualWarehouseMoveRecordDTO.getModifier();
    if ( modifier != null ) {
      virtualWarehouseMoveRecordParam.setModifier( new JSONObject(modifier) );
    }
    else {
      virtualWarehouseMoveRecordParam.setModifier( null );
    }
    virtualWarehouseMoveRecordParam.setGmtModified( virtualWarehouseMoveRecordDTO.getGmtModified() );
    virtualWarehouseMoveRecordParam.setAppId( virtualWarehouseMoveRecordDTO.getAppId() );
    JSONObject extInfo = virtualWarehouseMoveRecordDTO.getExtInfo();
    if ( extInfo != null ) {
      virtualWarehouseMoveRecordParam.setExtInfo( new JSONObject(extInfo) );
    }
    else {
      virtualWarehouseMoveRecordParam.setExtInfo( null );
    }
    virtualWarehouseMoveRecordParam.setRecordCode( virtualWarehouseMoveRecordDTO.getRecordCode() );
    virtualWarehouseMoveRecordParam.setRecordStatus( virtualWarehouseMoveRecordDTO.getRecordStatus() );
    // Total quantity is copied unchanged; it is not checked against the sum of the detail
    // quantities.
    virtualWarehouseMoveRecordParam.setRecordTotalQty( virtualWarehouseMoveRecordDTO.getRecordTotalQty() );
    virtualWarehouseMoveRecordParam.setInVirtualWarehouseCode( virtualWarehouseMoveRecordDTO.getInVirtualWarehouseCode() );
    virtualWarehouseMoveRecordParam.setOutVirtualWarehouseCode( virtualWarehouseMoveRecordDTO.getOutVirtualWarehouseCode() );
    virtualWarehouseMoveRecordParam.setRemark( virtualWarehouseMoveRecordDTO.getRemark() );
    // The DTO's details go through the list helper. A null list stays null, an empty list becomes
    // a new empty list, and each element becomes a new detail param in the same order. For
    // example, a DTO with two detail DTOs yields a param whose details list holds two params.
    virtualWarehouseMoveRecordParam.setDetails( virtualWarehouseMoveRecordDetailDTOListToVirtualWarehouseMoveRecordDetailParamList( virtualWarehouseMoveRecordDTO.getDetails() ) );

    return virtualWarehouseMoveRecordParam;
  }

  /**
   * Fills a DO from a query's fields. Unlike paramToDO and boToDO, it does not set recordTotalQty,
   * so only the fields with a setter call below carry query values.
   */
  @Override
  public VirtualWarehouseMoveRecordDO queryToDO(VirtualWarehouseMoveRecordQuery virtualWarehouseMoveRecordQuery) {
    // A null query returns a null DO, not an empty one.
    if ( virtualWarehouseMoveRecordQuery == null ) {
      return null;
    }

    VirtualWarehouseMoveRecordDO virtualWarehouseMoveRecordDO = new VirtualWarehouseMoveRecordDO();

    virtualWarehouseMoveRecordDO.setCreatorUserId( virtualWarehouseMoveRecordQuery.getCreatorUserId() );
    virtualWarehouseMoveRecordDO.setCreatorUserName( virtualWarehouseMoveRecordQuery.getCreatorUserName() );
    virtualWarehouseMoveRecordDO.setModifyUserId( virtualWarehouseMoveRecordQuery.getModifyUserId() );
    virtualWarehouseMoveRecordDO.setModifyUserName( virtualWarehouseMoveRecordQuery.getModifyUserName() );
    virtualWarehouseMoveRecordDO.setId( virtualWarehouseMoveRecordQuery.getId() );
    virtualWarehouseMoveRecordDO.setStatus( virtualWarehouseMoveRecordQuery.getStatus() );
    virtualWarehouseMoveRecordDO.setMerchantCode( virtualWarehouseMoveRecordQuery.getMerchantCode() );
    // JSON fields are handled as in the other mappers: null stays null, otherwise a new JSONObject
    // instance.
    JSONObject creator = virtualWarehouseMoveRecordQuery.getCreator();
    if ( creator != null ) {
      virtualWarehouseMoveRecordDO.setCreator( new JSONObject(creator) );
    }
    else {
      virtualWarehouseMoveRecordDO.setCreator( null );
    }
    virtualWarehouseMoveRecordDO.setGmtCreate( virtualWarehouseMoveRecordQuery.getGmtCreate() );
    JSONObject modifier = virtualWarehouseMoveRecordQuery.getModifier();
    if ( modifier != null ) {
      virtualWarehouseMoveRecordDO.setModifier( new JSONObject(modifier) );
    }
    else {
      virtualWarehouseMoveRecordDO.setModifier( null );
    }
    virtualWarehouseMoveRecordDO.setGmtModified( virtualWarehouseMoveRecordQuery.getGmtModified() );
    virtualWarehouseMoveRecordDO.setAppId( virtualWarehouseMoveRecordQuery.getAppId() );
    JSONObject extInfo = virtualWarehouseMoveRecordQuery.getExtInfo();
    if ( extInfo != null ) {
      virtualWarehouseMoveRecordDO.setExtInfo( new JSONObject(extInfo) );
    }
    else {
      virtualWarehouseMoveRecordDO.setExtInfo( null );
    }
    virtualWarehouseMoveRecordDO.setRecordCode( virtualWarehouseMoveRecordQuery.getRecordCode() );
    virtualWarehouseMoveRecordDO.setRecordStatus( virtualWarehouseMoveRecordQuery.getRecordStatus() );
    // There is no recordTotalQty copy between recordStatus and the warehouse codes, so the DO's
    // quantity is left as a freshly constructed DO has it.
    virtualWarehouseMoveRecordDO.setInVirtualWarehouseCode( virtualWarehouseMoveRecordQuery.getInVirtualWarehouseCode() );
    virtualWarehouseMoveRecordDO.setOutVirtualWarehouseCode( virtualWarehouseMoveRecordQuery.getOutVirtualWarehouseCode() );
    virtualWarehouseMoveRecordDO.setRemark( virtualWarehouseMoveRecordQuery.getRemark() );

    return virtualWarehouseMoveRecordDO;
  }

  /**
   * Builds the outward DTO from a DO, copying the full record field list including total quantity.
   * Details are never set, so a DTO from this method has only the fields set by the calls below.
   */
  @Override
  public VirtualWarehouseMoveRecordDTO doToDTO(VirtualWarehouseMoveRecordDO virtualWarehouseMoveRecordDO) {
    // A null DO gives a null DTO; dosToDTOs relies on this for null list elements.
    if ( virtualWarehouseMoveRecordDO == null ) {
      return null;
    }

    VirtualWarehouseMoveRecordDTO virtualWarehouseMoveRecordDTO = new VirtualWarehouseMoveRecordDTO();

    virtualWarehouseMoveRecordDTO.setCreatorUserId( virtualWarehouseMoveRecordDO.getCreatorUserId() );
    virtualWarehouseMoveRecordDTO.setCreatorUserName( virtualWarehouseMoveRecordDO.getCreatorUserName() );
    virtualWarehouseMoveRecordDTO.setModifyUserId( virtualWarehouseMoveRecordDO.getModifyUserId() );
    virtualWarehouseMoveRecordDTO.setModifyUserName( virtualWarehouseMoveRecordDO.getModifyUserName() );
    virtualWarehouseMoveRecordDTO.setId( virtualWarehouseMoveRecordDO.getId() );
    virtualWarehouseMoveRecordDTO.setStatus( virtualWarehouseMoveRecordDO.getStatus() );
    virtualWarehouseMoveRecordDTO.setMerchantCode( virtualWarehouseMoveRecordDO.getMerchantCode() );
    // The DTO gets new JSONObject instances for creator, modifier and extInfo, or null when the DO
    // has none.
    JSONObject creator = virtualWarehouseMoveRecordDO.getCreator();
    if ( creator != null ) {
      virtualWarehouseMoveRecordDTO.setCreator( new JSONObject(creator) );
    }
    else {
      virtualWarehouseMoveRecordDTO.setCreator( null );
    }
    virtualWarehouseMoveRecordDTO.setGmtCreate( virtualWarehouseMoveRecordDO.getGmtCreate() );
    JSONObject modifier = virtualWarehouseMoveRecordDO.getModifier();
    if ( modifier != null ) {
      virtualWarehouseMoveRecordDTO.setModifier( new JSONObject(modifier) );
    }
    else {
      virtualWarehouseMoveRecordDTO.setModifier( null );
    }
    virtualWarehouseMoveRecordDTO.setGmtModified( virtualWarehouseMoveRecordDO.getGmtModified() );
    virtualWarehouseMoveRecordDTO.setAppId( virtualWarehouseMoveRecordDO.getAppId() );
    JSONObject extInfo = virtualWarehouseMoveRecordDO.getExtInfo();
    if ( extInfo != null ) {
      virtualWarehouseMoveRecordDTO.setExtInfo( new JSONObject(extInfo) );
    }
    else {
      virtualWarehouseMoveRecordDTO.setExtInfo( null );
    }
    virtualWarehouseMoveRecordDTO.setRecordCode( virtualWarehouseMoveRecordDO.getRecordCode() );
    virtualWarehouseMoveRecordDTO.setRecordStatus( virtualWarehouseMoveRecordDO.getRecordStatus() );
    virtualWarehouseMoveRecordDTO.setRecordTotalQty( virtualWarehouseMoveRecordDO.getRecordTotalQty() );
    virtualWarehouseMoveRecordDTO.setInVirtualWarehouseCode( virtualWarehouseMoveRecordDO.getInVirtualWarehouseCode() );
    virtualWarehouseMoveRecordDTO.setOutVirtualWarehouseCode( virtualWarehouseMoveRecordDO.getOutVirtualWarehouseCode() );
    virtualWarehouseMoveRecordDTO.setRemark( virtualWarehouseMoveRecordDO.getRemark() );

    return virtualWarehouseMoveRecordDTO;
  }

  /**
   * Maps a list of DOs in order through doToDTO. A null list returns null rather than an empty
   * list, and an empty list returns a new empty list. Null elements become null entries, so [do1,
   * null, do2] gives a three-element list [dto1, null, dto2].
   */
  @Override
  public List<VirtualWarehouseMoveRecordDTO> dosToDTOs(List<VirtualWarehouseMoveRecordDO> virtualWarehouseMoveRecordDOS) {
    if ( virtualWarehouseMoveRecordDOS == null ) {
      return null;
    }

    // Sizing the ArrayList to the input avoids regrowth, since the loop adds exactly one entry per
    // input element.
    List<VirtualWarehouseMoveRecordDTO> list = new ArrayList<VirtualWarehouseMoveRecordDTO>( virtualWarehouseMoveRecordDOS.size() );
    for ( VirtualWarehouseMoveRecordDO virtualWarehouseMoveRecordDO : virtualWarehouseMoveRecordDOS ) {
      list.add( doToDTO( virtualWarehouseMoveRecordDO ) );
    }

    return list;
  }

  /**
   * Per-element mapper used only by the list helper below. It copies the audit user fields, id,
   * status, merchant and app codes, timestamps and JSON fields, plus the detail's record code, SKU
   * code and SKU quantity. A null element returns null.
   */
  protected VirtualWarehouseMoveRecordDetailParam virtualWarehouseMoveRecordDetailDTOToVirtualWarehouseMoveRecordDetailParam(VirtualWarehouseMoveRecordDetailDTO virtualWarehouseMoveRecordDetailDTO) {
    if ( virtualWarehouseMoveRecordDetailDTO == null ) {
      return null;
    }

    VirtualWarehouseMoveRecordDetailParam virtualWarehouseMoveRecordDetailParam = new VirtualWarehouseMoveRecordDetailParam();

    virtualWarehouseMoveRecordDetailParam.setCreatorUserId( virtualWarehouseMoveRecordDetailDTO.getCreatorUserId() );
    virtualWarehouseMoveRecordDetailParam.setCreatorUserName( virtualWarehouseMoveRecordDetailDTO.getCreatorUserName() );
    virtualWarehouseMoveRecordDetailParam.setModifyUserId( virtualWarehouseMoveRecordDetailDTO.getModifyUserId() );
    virtualWarehouseMoveRecordDetailParam.setModifyUserName( virtualWarehouseMoveRecordDetailDTO.getModifyUserName() );
    virtualWarehouseMoveRecordDetailParam.setId( virtualWarehouseMoveRecordDetailDTO.getId() );
    virtualWarehouseMoveRecordDetailParam.setStatus( virtualWarehouseMoveRecordDetailDTO.getStatus() );
    virtualWarehouseMoveRecordDetailParam.setMerchantCode( virtualWarehouseMoveRecordDetailDTO.getMerchantCode() );
    // The detail's JSON fields follow the same rule: null stays null, otherwise a new JSONObject
    // instance.
    JSONObject creator = virtualWarehouseMoveRecordDetailDTO.getCreator();
    if ( creator != null ) {
      virtualWarehouseMoveRecordDetailParam.setCreator( new JSONObject(creator) );
    }
    else {
      virtualWarehouseMoveRecordDetailParam.setCreator( null );
    }
    virtualWarehouseMoveRecordDetailParam.setGmtCreate( virtualWarehouseMoveRecordDetailDTO.getGmtCreate() );
    JSONObject modifier = virtualWarehouseMoveRecordDetailDTO.getModifier();
    if ( modifier != null ) {
      virtualWarehouseMoveRecordDetailParam.setModifier( new JSONObject(modifier) );
    }
    else {
      virtualWarehouseMoveRecordDetailParam.setModifier( null );
    }
    virtualWarehouseMoveRecordDetailParam.setGmtModified( virtualWarehouseMoveRecordDetailDTO.getGmtModified() );
    virtualWarehouseMoveRecordDetailParam.setAppId( virtualWarehouseMoveRecordDetailDTO.getAppId() );
    JSONObject extInfo = virtualWarehouseMoveRecordDetailDTO.getExtInfo();
    if ( extInfo != null ) {
      virtualWarehouseMoveRecordDetailParam.setExtInfo( new JSONObject(extInfo) );
    }
    else {
      virtualWarehouseMoveRecordDetailParam.setExtInfo( null );
    }
    virtualWarehouseMoveRecordDetailParam.setRecordCode( virtualWarehouseMoveRecordDetailDTO.getRecordCode() );
    virtualWarehouseMoveRecordDetailParam.setSkuCode( virtualWarehouseMoveRecordDetailDTO.getSkuCode() );
    // SKU quantity is copied as given; no check ties it to the parent record's total quantity.
    virtualWarehouseMoveRecordDetailParam.setSkuQty( virtualWarehouseMoveRecordDetailDTO.getSkuQty() );

    return virtualWarehouseMoveRecordDetailParam;
  }

  /**
   * Converts the DTO detail list for dtoToParam. Null returns null; otherwise it returns a new
   * list of the same size and order, where each null element becomes a null entry.
   */
  protected List<VirtualWarehouseMoveRecordDetailParam> virtualWarehouseMoveRecordDetailDTOListToVirtualWarehouseMoveRecordDetailParamList(List<VirtualWarehouseMoveRecordDetailDTO> list) {
    if ( list == null ) {
      return null;
    }

    // The new list is sized to the input because each loop pass adds exactly one element.
    List<VirtualWarehouseMoveRecordDetailParam> list1 = new ArrayList<VirtualWarehouseMoveRecordDetailParam>( list.size() );
    for ( VirtualWarehouseMoveRecordDetailDTO virtualWarehouseMoveRecordDetailDTO : list ) {
      list1.add( virtualWarehouseMoveRecordDetailDTOToVirtualWarehouseMoveRecordDetailParam( virtualWarehouseMoveRecordDetailDTO ) );
    }

    return list1;
  }
}
