/*
 * Converts virtual warehouse stock record detail data between its request param, query, business
 * object (BO), data object (DO) and DTO forms. Each conversion creates a fresh target and copies
 * every property by name from the source. Every single-object method returns null for null input
 * and passes plain fields through unchanged. The JSONObject fields creator, modifier and extInfo
 * each get a new JSONObject instance built from the source's, or null. The list methods loop over
 * their input and hand each element to a single-object method, so they follow its null rules, and
 * paramsToDtos chains paramToDO and then doToDTO.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseStockRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockRecordDetailQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.VirtualWarehouseStockRecordDetailDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualWarehouseStockRecordDetailBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean so callers can inject it through the
 * VirtualWarehouseStockRecordDetailConvertor interface. The class holds no fields, so each result
 * depends only on the argument passed in.
 */
@Component
public class VirtualWarehouseStockRecordDetailConvertorImpl implements VirtualWarehouseStockRecordDetailConvertor {

  /**
   * Builds the domain-layer business object from an incoming param. The audit fields (creator and
   * modifier ids, names and times), the identity fields and the stock fields recordCode, skuCode,
   * skuQty and detailRecordCode all carry over unchanged.
   */
  @Override
  public VirtualWarehouseStockRecordDetailBO paramToBO(VirtualWarehouseStockRecordDetailParam param) {
    // A null param yields null, not an empty BO, so callers must null-check the result before
    // using it.
    if ( param == null ) {
      return null;
    }

    // A new BO is created on every call, so later changes to the param's own fields do not touch
    // the returned object's fields.
    VirtualWarehouseStockRecordDetailBO virtualWarehouseStockRecordDetailBO = new VirtualWarehouseStockRecordDetailBO();

    virtualWarehouseStockRecordDetailBO.setCreatorUserId( param.getCreatorUserId() );
    virtualWarehouseStockRecordDetailBO.setCreatorUserName( param.getCreatorUserName() );
    virtualWarehouseStockRecordDetailBO.setModifyUserId( param.getModifyUserId() );
    virtualWarehouseStockRecordDetailBO.setModifyUserName( param.getModifyUserName() );
    virtualWarehouseStockRecordDetailBO.setId( param.getId() );
    virtualWarehouseStockRecordDetailBO.setStatus( param.getStatus() );
    virtualWarehouseStockRecordDetailBO.setMerchantCode( param.getMerchantCode() );
    // The JSONObject-typed fields are not assigned directly. A non-null value is passed to new
    // JSONObject(...), so the BO receives a different JSONObject instance from the param's.
    JSONObject jSONObject = param.getCreator();
    if ( jSONObject != null ) {
      virtualWarehouseStockRecordDetailBO.setCreator( new JSONObject( jSONObject ) );
    }
    else {
      // Sets null explicitly so a missing creator on the param ends up null on the BO, whatever
      // the BO's constructor may have put in that field.
      virtualWarehouseStockRecordDetailBO.setCreator( null );
    }
    virtualWarehouseStockRecordDetailBO.setGmtCreate( param.getGmtCreate() );
    JSONObject jSONObject1 = param.getModifier();
    if ( jSONObject1 != null ) {
      virtualWarehouseStockRecordDetailBO.setModifier( new JSONObject( jSONObject1 ) );
    }
    else {
      virtualWarehouseStockRecordDetailBO.setModifier( null );
    }
    virtualWarehouseStockRecordDetailBO.setGmtModified( param.getGmtModified() );
    virtualWarehouseStockRecordDetailBO.setAppId( param.getAppId() );
    JSONObject jSONObject2 = param.getExtInfo();
    if ( jSONObject2 != null ) {
      virtualWarehouseStockRecordDetailBO.setExtInfo( new JSONObject( jSONObject2 ) );
    }
    else {
      virtualWarehouseStockRecordDetailBO.setExtInfo( null );
    }
    // skuQty is passed through with no check on sign or range, so any validation of quantities
    // must happen outside this conversion.
    virtualWarehouseStockRecordDetailBO.setRecordCode( param.getRecordCode() );
    virtualWarehouseStockRecordDetailBO.setSkuCode( param.getSkuCode() );
    virtualWarehouseStockRecordDetailBO.setSkuQty( param.getSkuQty() );
    virtualWarehouseStockRecordDetailBO.setDetailRecordCode( param.getDetailRecordCode() );

    return virtualWarehouseStockRecordDetailBO;
  }

  /**
   * Turns a business object into the persistence data object. It uses the same field list and the
   * same null and JSONObject handling as paramToBO, and bosToDOs calls it once per list element.
   */
  @Override
  public VirtualWarehouseStockRecordDetailDO boToDO(VirtualWarehouseStockRecordDetailBO bo) {
    // Null in, null out. bosToDOs relies on this to leave a null entry in place instead of
    // failing.
    if ( bo == null ) {
      return null;
    }

    VirtualWarehouseStockRecordDetailDO virtualWarehouseStockRecordDetailDO = new VirtualWarehouseStockRecordDetailDO();

    virtualWarehouseStockRecordDetailDO.setCreatorUserId( bo.getCreatorUserId() );
    virtualWarehouseStockRecordDetailDO.setCreatorUserName( bo.getCreatorUserName() );
    virtualWarehouseStockRecordDetailDO.setModifyUserId( bo.getModifyUserId() );
    virtualWarehouseStockRecordDetailDO.setModifyUserName( bo.getModifyUserName() );
    virtualWarehouseStockRecordDetailDO.setId( bo.getId() );
    virtualWarehouseStockRecordDetailDO.setStatus( bo.getStatus() );
    virtualWarehouseStockRecordDetailDO.setMerchantCode( bo.getMerchantCode() );
    // Same pattern for creator, modifier and extInfo: a non-null value is rebuilt as a new
    // JSONObject for the DO, and a null value stays null.
    JSONObject jSONObject = bo.getCreator();
    if ( jSONObject != null ) {
      virtualWarehouseStockRecordDetailDO.setCreator( new JSONObject( jSONObject ) );
    }
    else {
      virtualWarehouseStockRecordDetailDO.setCreator( null );
    }
    virtualWarehouseStockRecordDetailDO.setGmtCreate( bo.getGmtCreate() );
    JSONObject jSONObject1 = bo.getModifier();
    if ( jSONObject1 != null ) {
      virtualWarehouseStockRecordDetailDO.setModifier( new JSONObject( jSONObject1 ) );
    }
    else {
      virtualWarehouseStockRecordDetailDO.setModifier( null );
    }
    virtualWarehouseStockRecordDetailDO.setGmtModified( bo.getGmtModified() );
    virtualWarehouseStockRecordDetailDO.setAppId( bo.getAppId() );
    JSONObject jSONObject2 = bo.getExtInfo();
    if ( jSONObject2 != null ) {
      virtualWarehouseStockRecordDetailDO.setExtInfo( new JSONObject( jSONObject2 ) );
    }
    else {
      virtualWarehouseStockRecordDetailDO.setExtInfo( null );
    }
    virtualWarehouseStockRecordDetailDO.setRecordCode( bo.getRecordCode() );
    virtualWarehouseStockRecordDetailDO.setSkuCode( bo.getSkuCode() );
    virtualWarehouseStockRecordDetailDO.setSkuQty( bo.getSkuQty() );
    virtualWarehouseStockRecordDetailDO.setDetailRecordCode( bo.getDetailRecordCode() );

    return virtualWarehouseStockRecordDetailDO;
  }

  /**
   * Builds a data object from a query by copying every query field, including id and the audit
   * fields. Any field left unset on the query arrives on the DO exactly as the query's getter
   * returns it.
   */
  @Override
  public VirtualWarehouseStockRecordDetailDO queryToDO(VirtualWarehouseStockRecordDetailQuery query) {
    // A null query gives null, not a DO with every field empty.
    if ( query == null ) {
      return null;
    }

    VirtualWarehouseStockRecordDetailDO virtualWarehouseStockRecordDetailDO = new VirtualWarehouseStockRecordDetailDO();

    virtualWarehouseStockRecordDetailDO.setCreatorUserId( query.getCreatorUserId() );
    virtualWarehouseStockRecordDetailDO.setCreatorUserName( query.getCreatorUserName() );
    virtualWarehouseStockRecordDetailDO.setModifyUserId( query.getModifyUserId() );
    virtualWarehouseStockRecordDetailDO.setModifyUserName( query.getModifyUserName() );
    virtualWarehouseStockRecordDetailDO.setId( query.getId() );
    virtualWarehouseStockRecordDetailDO.setStatus( query.getStatus() );
    virtualWarehouseStockRecordDetailDO.setMerchantCode( query.getMerchantCode() );
    // Query-side JSONObject fields get new instances on the DO in the same way as the other
    // mappings.
    JSONObject jSONObject = query.getCreator();
    if ( jSONObject != null ) {
      virtualWarehouseStockRecordDetailDO.setCreator( new JSONObject( jSONObject ) );
    }
    else {
      virtualWarehouseStockRecordDetailDO.setCreator( null );
    }
    virtualWarehouseStockRecordDetailDO.setGmtCreate( query.getGmtCreate() );
    JSONObject jSONObject1 = query.getModifier();
    if ( jSONObject1 != null ) {
      virtualWarehouseStockRecordDetailDO.setModifier( new JSONObject( jSONObject1 ) );
    }
    else {
      virtualWarehouseStockRecordDetailDO.setModifier( null );
    }
    virtualWarehouseStockRecordDetailDO.setGmtModified( query.getGmtModified() );
    virtualWarehouseStockRecordDetailDO.setAppId( query.getAppId() );
    JSONObject jSONObject2 = query.getExtInfo();
    if ( jSONObject2 != null ) {
      virtualWarehouseStockRecordDetailDO.setExtInfo( new JSONObject( jSONObject2 ) );
    }
    else {
      virtualWarehouseStockRecordDetailDO.setExtInfo( null );
    }
    virtualWarehouseStockRecordDetailDO.setRecordCode( query.getRecordCode() );
    virtualWarehouseStockRecordDetailDO.setSkuCode( query.getSkuCode() );
    virtualWarehouseStockRecordDetailDO.setSkuQty( query.getSkuQty() );
    virtualWarehouseStockRecordDetailDO.setDetailRecordCode( query.getDetailRecordCode() );

    return virtualWarehouseStockRecordDetailDO;
  }

  /**
   * Produces the DTO from a data object. dosToDTOs uses it directly, and paramsToDtos uses it as
   * the second step for each element.
   */
  @Override
  public VirtualWarehouseStockRecordDetailDTO doToDTO(VirtualWarehouseStockRecordDetailDO dataobject) {
    if ( dataobject == null ) {
      return null;
    }

    VirtualWarehouseStockRecordDetailDTO virtualWarehouseStockRecordDetailDTO = new VirtualWarehouseStockRecordDetailDTO();

    virtualWarehouseStockRecordDetailDTO.setCreatorUserId( dataobject.getCreatorUserId() );
    virtualWarehouseStockRecordDetailDTO.setCreatorUserName( dataobject.getCreatorUserName() );
    virtualWarehouseStockRecordDetailDTO.setModifyUserId( dataobject.getModifyUserId() );
    virtualWarehouseStockRecordDetailDTO.setModifyUserName( dataobject.getModifyUserName() );
    virtualWarehouseStockRecordDetailDTO.setId( dataobject.getId() );
    virtualWarehouseStockRecordDetailDTO.setStatus( dataobject.getStatus() );
    virtualWarehouseStockRecordDetailDTO.setMerchantCode( dataobject.getMerchantCode() );
    // The DTO gets a different JSONObject instance from the one the DO holds. Setting a new
    // creator on either object afterwards does not change the other.
    JSONObject jSONObject = dataobject.getCreator();
    if ( jSONObject != null ) {
      virtualWarehouseStockRecordDetailDTO.setCreator( new JSONObject( jSONObject ) );
    }
    else {
      virtualWarehouseStockRecordDetailDTO.setCreator( null );
    }
    virtualWarehouseStockRecordDetailDTO.setGmtCreate( dataobject.getGmtCreate() );
    JSONObject jSONObject1 = dataobject.getModifier();
    if ( jSONObject1 != null ) {
      virtualWarehouseStockRecordDetailDTO.setModifier( new JSONObject( jSONObject1 ) );
    }
    else {
      virtualWarehouseStockRecordDetailDTO.setModifier( null );
    }
    virtualWarehouseStockRecordDetailDTO.setGmtModified( dataobject.getGmtModified() );
    virtualWarehouseStockRecordDetailDTO.setAppId( dataobject.getAppId() );
    JSONObject jSONObject2 = dataobject.getExtInfo();
    if ( jSONObject2 != null ) {
      virtualWarehouseStockRecordDetailDTO.setExtInfo( new JSONObject( jSONObject2 ) );
    }
    else {
      virtualWarehouseStockRecordDetailDTO.setExtInfo( null );
    }
    virtualWarehouseStockRecordDetailDTO.setRecordCode( dataobject.getRecordCode() );
    virtualWarehouseStockRecordDetailDTO.setSkuCode( dataobject.getSkuCode() );
    virtualWarehouseStockRecordDetailDTO.setSkuQty( dataobject.getSkuQty() );
    virtualWarehouseStockRecordDetailDTO.setDetailRecordCode( dataobject.getDetailRecordCode() );

    return virtualWarehouseStockRecordDetailDTO;
  }

  /**
   * Converts a param straight to a data object without the BO step. The result carries the same
   * field values as boToDO(paramToBO(param)) because both paths copy the same properties.
   */
  @Override
  public VirtualWarehouseStockRecordDetailDO paramToDO(VirtualWarehouseStockRecordDetailParam param) {
    if ( param == null ) {
      return null;
    }

    VirtualWarehouseStockRecordDetailDO virtualWarehouseStockRecordDetailDO = new VirtualWarehouseStockRecordDetailDO();

    virtualWarehouseStockRecordDetailDO.setCreatorUserId( param.getCreatorUserId() );
    virtualWarehouseStockRecordDetailDO.setCreatorUserName( param.getCreatorUserName() );
    virtualWarehouseStockRecordDetailDO.setModifyUserId( param.getModifyUserId() );
    virtualWarehouseStockRecordDetailDO.setModifyUserName( param.getModifyUserName() );
    virtualWarehouseStockRecordDetailDO.setId( param.getId() );
    virtualWarehouseStockRecordDetailDO.setStatus( param.getStatus() );
    virtualWarehouseStockRecordDetailDO.setMerchantCode( param.getMerchantCode() );
    // As elsewhere, a null creator on the param stays null on the DO, and a non-null one becomes a
    // new JSONObject instance.
    JSONObject jSONObject = param.getCreator();
    if ( jSONObject != null ) {
      virtualWarehouseStockRecordDetailDO.setCreator( new JSONObject( jSONObject ) );
    }
    else {
      virtualWarehouseStockRecordDetailDO.setCreator( null );
    }
    virtualWarehouseStockRecordDetailDO.setGmtCreate( param.getGmtCreate() );
    JSONObject jSONObject1 = param.getModifier();
    if ( jSONObject1 != null ) {
      virtualWarehouseStockRecordDetailDO.setModifier( new JSONObject( jSONObject1 ) );
    }
    else {
      virtualWarehouseStockRecordDetailDO.setModifier( null );
    }
    virtualWarehouseStockRecordDetailDO.setGmtModified( param.getGmtModified() );
    virtualWarehouseStockRecordDetailDO.setAppId( param.getAppId() );
    JSONObject jSONObject2 = param.getExtInfo();
    if ( jSONObject2 != null ) {
      virtualWarehouseStockRecordDetailDO.setExtInfo( new JSONObject( jSONObject2 ) );
    }
    else {
      virtualWarehouseStockRecordDetailDO.setExtInfo( null );
    }
    virtualWarehouseStockRecordDetailDO.setRecordCode( param.getRecordCode() );
    virtualWarehouseStockRecordDetailDO.setSkuCode( param.getSkuCode() );
    virtualWarehouseStockRecordDetailDO.setSkuQty( param.getSkuQty() );
    virtualWarehouseStockRecordDetailDO.setDetailRecordCode( param.getDetailRecordCode() );

    return virtualWarehouseStockRecordDetailDO;
  }

  /**
   * Re-expresses a param as a query object. Every field is copied, including id, status and
   * skuQty, so all of them are populated on the query exactly as they were on the param.
   */
  @Override
  public VirtualWarehouseStockRecordDetailQuery paramToQuery(VirtualWarehouseStockRecordDetailParam param) {
    if ( param == null ) {
      return null;
    }

    // A new query is created on every call, so callers may change its fields without touching the
    // param's own fields.
    VirtualWarehouseStockRecordDetailQuery virtualWarehouseStockRecordDetailQuery = new VirtualWarehouseStockRecordDetailQuery();

    virtualWarehouseStockRecordDetailQuery.setCreatorUserId( param.getCreatorUserId() );
    virtualWarehouseStockRecordDetailQuery.setCreatorUserName( param.getCreatorUserName() );
    virtualWarehouseStockRecordDetailQuery.setModifyUserId( param.getModifyUserId() );
    virtualWarehouseStockRecordDetailQuery.setModifyUserName( param.getModifyUserName() );
    virtualWarehouseStockRecordDetailQuery.setId( param.getId() );
    virtualWarehouseStockRecordDetailQuery.setStatus( param.getStatus() );
    virtualWarehouseStockRecordDetailQuery.setMerchantCode( param.getMerchantCode() );
    JSONObject jSONObject = param.getCreator();
    if ( jSONObject != null ) {
      virtualWarehouseStockRecordDetailQuery.setCreator( new JSONObject( jSONObject ) );
    }
    else {
      virtualWarehouseStockRecordDetailQuery.setCreator( null );
    }
    virtualWarehouseStockRecordDetailQuery.setGmtCreate( param.getGmtCreate() );
    JSONObject jSONObject1 = param.getModifier();
    if ( jSONObject1 != null ) {
      virtualWarehouseStockRecordDetailQuery.setModifier( new JSONObject( jSONObject1 ) );
    }
    else {
      virtualWarehouseStockRecordDetailQuery.setModifier( null );
    }
    virtualWarehouseStockRecordDetailQuery.setGmtModified( param.getGmtModified() );
    virtualWarehouseStockRecordDetailQuery.setAppId( param.getAppId() );
    JSONObject jSONObject2 = param.getExtInfo();
    if ( jSONObject2 != null ) {
      virtualWarehouseStockRecordDetailQuery.setExtInfo( new JSONObject( jSONObject2 ) );
    }
    else {
      virtualWarehouseStockRecordDetailQuery.setExtInfo( null );
    }
    virtualWarehouseStockRecordDetailQuery.setRecordCode( param.getRecordCode() );
    virtualWarehouseStockRecordDetailQuery.setSkuCode( param.getSkuCode() );
    virtualWarehouseStockRecordDetailQuery.setSkuQty( param.getSkuQty() );
    virtualWarehouseStockRecordDetailQuery.setDetailRecordCode( param.getDetailRecordCode() );

    return virtualWarehouseStockRecordDetailQuery;
  }

  /**
   * Maps a BO list to a DO list element by element through boToDO, keeping order and size.
   */
  @Override
  public List<VirtualWarehouseStockRecordDetailDO> bosToDOs(List<VirtualWarehouseStockRecordDetailBO> models) {
    // A null list gives null, while an empty list gives an empty ArrayList.
    if ( models == null ) {
      return null;
    }

    // Presized to the input size because exactly one output is added for each input element.
    List<VirtualWarehouseStockRecordDetailDO> list = new ArrayList<VirtualWarehouseStockRecordDetailDO>( models.size() );
    for ( VirtualWarehouseStockRecordDetailBO virtualWarehouseStockRecordDetailBO : models ) {
      // A null element is not skipped. boToDO returns null for it, so [bo1, null, bo3] becomes
      // [do1, null, do3], still three entries.
      list.add( boToDO( virtualWarehouseStockRecordDetailBO ) );
    }

    return list;
  }

  /**
   * Maps DOs to DTOs through doToDTO with the same rules. A null list gives null, an empty list
   * gives an empty list, and null elements stay null in place.
   */
  @Override
  public List<VirtualWarehouseStockRecordDetailDTO> dosToDTOs(List<VirtualWarehouseStockRecordDetailDO> models) {
    if ( models == null ) {
      return null;
    }

    List<VirtualWarehouseStockRecordDetailDTO> list = new ArrayList<VirtualWarehouseStockRecordDetailDTO>( models.size() );
    for ( VirtualWarehouseStockRecordDetailDO virtualWarehouseStockRecordDetailDO : models ) {
      list.add( doToDTO( virtualWarehouseStockRecordDetailDO ) );
    }

    return list;
  }

  /**
   * Turns DTOs back into params through the protected helper at the end of the class, giving one
   * result per element in input order.
   */
  @Override
  public List<VirtualWarehouseStockRecordDetailParam> dtosToParams(List<VirtualWarehouseStockRecordDetailDTO> dtos) {
    // Same null-versus-empty split as the other list methods: a null list gives null and an empty
    // list gives an empty list.
    if ( dtos == null ) {
      return null;
    }

    List<VirtualWarehouseStockRecordDetailParam> list = new ArrayList<VirtualWarehouseStockRecordDetailParam>( dtos.size() );
    for ( VirtualWarehouseStockRecordDetailDTO virtualWarehouseStockRecordDetailDTO : dtos ) {
      list.add( virtualWarehouseStockRecordDetailDTOToVirtualWarehouseStockRecordDetailParam( virtualWarehouseStockRecordDetailDTO ) );
    }

    return list;
  }

  /**
   * Builds DTOs from params by way of a data object for each element. A DTO therefore holds only
   * what survives the param-to-DO copy followed by the DO-to-DTO copy.
   */
  @Override
  public List<VirtualWarehouseStockRecordDetailDTO> paramsToDtos(List<VirtualWarehouseStockRecordDetailParam> params) {
    if ( params == null ) {
      return null;
    }

    List<VirtualWarehouseStockRecordDetailDTO> list = new ArrayList<VirtualWarehouseStockRecordDetailDTO>( params.size() );
    for ( VirtualWarehouseStockRecordDetailParam virtualWarehouseStockRecordDetailParam : params ) {
      // Two conversions run per element. A null param becomes null in paramToDO, and doToDTO
      // passes that null through, so the list gets a null entry at that position. Each non-null
      // JSONObject field is rebuilt at both steps.
      list.add( doToDTO( paramToDO( virtualWarehouseStockRecordDetailParam ) ) );
    }

    return list;
  }

  /**
   * Copies a DTO field by field into a new param with the same rules as the public methods: null
   * in gives null out, and creator, modifier and extInfo get new JSONObject instances. Within this
   * class only dtosToParams calls it.
   */
  protected VirtualWarehouseStockRecordDetailParam virtualWarehouseStockRecordDetailDTOToVirtualWarehouseStockRecordDetailParam(VirtualWarehouseStockRecordDetailDTO virtualWarehouseStockRecordDetailDTO) {
    if ( virtualWarehouseStockRecordDetailDTO == null ) {
      return null;
    }

    VirtualWarehouseStockRecordDetailParam virtualWarehouseStockRecordDetailParam = new VirtualWarehouseStockRecordDetailParam();

    virtualWarehouseStockRecordDetailParam.setCreatorUserId( virtualWarehouseStockRecordDetailDTO.getCreatorUserId() );
    virtualWarehouseStockRecordDetailParam.setCreatorUserName( virtualWarehouseStockRecordDetailDTO.getCreatorUserName() );
    virtualWarehouseStockRecordDetailParam.setModifyUserId( virtualWarehouseStockRecordDetailDTO.getModifyUserId() );
    virtualWarehouseStockRecordDetailParam.setModifyUserName( virtualWarehouseStockRecordDetailDTO.getModifyUserName() );
    virtualWarehouseStockRecordDetailParam.setId( virtualWarehouseStockRecordDetailDTO.getId() );
    virtualWarehouseStockRecordDetailParam.setStatus( virtualWarehouseStockRecordDetailDTO.getStatus() );
    virtualWarehouseStockRecordDetailParam.setMerchantCode( virtualWarehouseStockRecordDetailDTO.getMerchantCode() );
    // A DTO without a creator yields a param whose creator is null rather than an empty
    // JSONObject.
    JSONObject jSONObject = virtualWarehouseStockRecordDetailDTO.getCreator();
    if ( jSONObject != null ) {
      virtualWarehouseStockRecordDetailParam.setCreator( new JSONObject( jSONObject ) );
    }
    else {
      virtualWarehouseStockRecordDetailParam.setCreator( null );
    }
    virtualWarehouseStockRecordDetailParam.setGmtCreate( virtualWarehouseStockRecordDetailDTO.getGmtCreate() );
    JSONObject jSONObject1 = virtualWarehouseStockRecordDetailDTO.getModifier();
    if ( jSONObject1 != null ) {
      virtualWarehouseStockRecordDetailParam.setModifier( new JSONObject( jSONObject1 ) );
    }
    else {
      virtualWarehouseStockRecordDetailParam.setModifier( null );
    }
    virtualWarehouseStockRecordDetailParam.setGmtModified( virtualWarehouseStockRecordDetailDTO.getGmtModified() );
    virtualWarehouseStockRecordDetailParam.setAppId( virtualWarehouseStockRecordDetailDTO.getAppId() );
    JSONObject jSONObject2 = virtualWarehouseStockRecordDetailDTO.getExtInfo();
    if ( jSONObject2 != null ) {
      virtualWarehouseStockRecordDetailParam.setExtInfo( new JSONObject( jSONObject2 ) );
    }
    else {
      virtualWarehouseStockRecordDetailParam.setExtInfo( null );
    }
    // Stock identifiers and quantity pass through unchanged. A DTO converted to a param therefore
    // keeps the same recordCode, skuCode, skuQty and detailRecordCode values.
    virtualWarehouseStockRecordDetailParam.setRecordCode( virtualWarehouseStockRecordDetailDTO.getRecordCode() );
    virtualWarehouseStockRecordDetailParam.setSkuCode( virtualWarehouseStockRecordDetailDTO.getSkuCode() );
    virtualWarehouseStockRecordDetailParam.setSkuQty( virtualWarehouseStockRecordDetailDTO.getSkuQty() );
    virtualWarehouseStockRecordDetailParam.setDetailRecordCode( virtualWarehouseStockRecordDetailDTO.getDetailRecordCode() );

    return virtualWarehouseStockRecordDetailParam;
  }
}
