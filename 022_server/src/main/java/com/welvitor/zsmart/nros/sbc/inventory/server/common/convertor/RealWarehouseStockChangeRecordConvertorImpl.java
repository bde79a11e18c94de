/*
 * Converts stock change records between five shapes: the inbound param and query, the domain BO,
 * the stored DO and the outbound DTO. Each direction is one field-by-field copy. Every method
 * returns null for a null source and otherwise fills a newly constructed target, so callers never
 * get the source object back. Plain fields are passed through exactly as the source getter returns
 * them. The three JSONObject fields (creator, modifier and extInfo) are each wrapped in a new
 * JSONObject, or set to null when the source has none. No state is kept between calls, so the
 * methods can be called in any order.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockChangeRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockChangeRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockChangeRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseStockChangeRecordDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseStockChangeRecordBO;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component so it can be injected wherever a
 * RealWarehouseStockChangeRecordConvertor is requested. It declares no fields of its own.
 */
@Component
public class RealWarehouseStockChangeRecordConvertorImpl
  implements RealWarehouseStockChangeRecordConvertor
{
  /**
   * Builds the domain object from an inbound param. It copies the audit fields, id, status,
   * merchant and app codes, the record, warehouse, SKU and stock type keys, and all three
   * quantities. A param with only skuCode set gives a BO whose other fields hold whatever the
   * param's getters return for them.
   */
  public RealWarehouseStockChangeRecordBO paramToBO(RealWarehouseStockChangeRecordParam param)
  {
    // Null in, null out. Callers chaining conversions must handle a null result, because no empty
    // object is returned in its place.
    if ( param == null ) {
      return null;
    }

    RealWarehouseStockChangeRecordBO realWarehouseStockChangeRecordBO = new RealWarehouseStockChangeRecordBO();

    realWarehouseStockChangeRecordBO.setCreatorUserId( param.getCreatorUserId() );
    realWarehouseStockChangeRecordBO.setCreatorUserName( param.getCreatorUserName() );
    realWarehouseStockChangeRecordBO.setModifyUserId( param.getModifyUserId() );
    realWarehouseStockChangeRecordBO.setModifyUserName( param.getModifyUserName() );
    realWarehouseStockChangeRecordBO.setId( param.getId() );
    realWarehouseStockChangeRecordBO.setStatus( param.getStatus() );
    realWarehouseStockChangeRecordBO.setMerchantCode( param.getMerchantCode() );
    // The BO does not receive the param's creator reference; it gets a distinct JSONObject built
    // from it. A missing creator leaves the BO's creator explicitly null rather than untouched.
    JSONObject JSONObjectparamCreator =  param.getCreator();
    if ( JSONObjectparamCreator != null ) {
      realWarehouseStockChangeRecordBO.setCreator( new JSONObject( JSONObjectparamCreator) );
    }
    else {
      realWarehouseStockChangeRecordBO.setCreator( null );
    }
    realWarehouseStockChangeRecordBO.setGmtCreate( param.getGmtCreate() );
    JSONObject JSONObjectparamModifier =  param.getModifier();
    if ( JSONObjectparamModifier != null ) {
      realWarehouseStockChangeRecordBO.setModifier( new JSONObject( JSONObjectparamModifier) );
    }
    else {
      realWarehouseStockChangeRecordBO.setModifier( null );
    }
    realWarehouseStockChangeRecordBO.setGmtModified( param.getGmtModified() );
    realWarehouseStockChangeRecordBO.setAppId( param.getAppId() );
    // extInfo follows the same rule as creator and modifier: a new JSONObject when present, null
    // when absent.
    JSONObject JSONObjectparamExtInfo =  param.getExtInfo();
    if ( JSONObjectparamExtInfo != null ) {
      realWarehouseStockChangeRecordBO.setExtInfo( new JSONObject( JSONObjectparamExtInfo) );
    }
    else {
      realWarehouseStockChangeRecordBO.setExtInfo( null );
    }
    realWarehouseStockChangeRecordBO.setRecordCode( param.getRecordCode() );
    realWarehouseStockChangeRecordBO.setRealWarehouseCode( param.getRealWarehouseCode() );
    realWarehouseStockChangeRecordBO.setSkuCode( param.getSkuCode() );
    realWarehouseStockChangeRecordBO.setStockType( param.getStockType() );
    // The three quantities are copied independently, and nothing here checks that after equals
    // before plus change. A param with before 10, change 5 and after 12 passes through exactly as
    // given.
    realWarehouseStockChangeRecordBO.setBeforeChangeQty( param.getBeforeChangeQty() );
    realWarehouseStockChangeRecordBO.setAfterChangeQty( param.getAfterChangeQty() );
    realWarehouseStockChangeRecordBO.setChangeQty( param.getChangeQty() );

    return realWarehouseStockChangeRecordBO;
  }

  /**
   * Does the same mapping as paramToBO but targets the stored model directly, skipping the domain
   * object. The same nineteen fields are copied; only the order in which the quantity setters are
   * called differs.
   */
  public RealWarehouseStockChangeRecordDO paramToDO(RealWarehouseStockChangeRecordParam param)
  {
    if ( param == null ) {
      return null;
    }

    RealWarehouseStockChangeRecordDO realWarehouseStockChangeRecordDO = new RealWarehouseStockChangeRecordDO();

    realWarehouseStockChangeRecordDO.setCreatorUserId( param.getCreatorUserId() );
    realWarehouseStockChangeRecordDO.setCreatorUserName( param.getCreatorUserName() );
    realWarehouseStockChangeRecordDO.setModifyUserId( param.getModifyUserId() );
    realWarehouseStockChangeRecordDO.setModifyUserName( param.getModifyUserName() );
    realWarehouseStockChangeRecordDO.setId( param.getId() );
    realWarehouseStockChangeRecordDO.setStatus( param.getStatus() );
    realWarehouseStockChangeRecordDO.setMerchantCode( param.getMerchantCode() );
    // As in paramToBO, creator, modifier and extInfo are wrapped in new JSONObject instances, so
    // the DO never holds the param's own instances.
    JSONObject JSONObjectparamCreator =  param.getCreator();
    if ( JSONObjectparamCreator != null ) {
      realWarehouseStockChangeRecordDO.setCreator( new JSONObject( JSONObjectparamCreator) );
    }
    else {
      realWarehouseStockChangeRecordDO.setCreator( null );
    }
    realWarehouseStockChangeRecordDO.setGmtCreate( param.getGmtCreate() );
    JSONObject JSONObjectparamModifier =  param.getModifier();
    if ( JSONObjectparamModifier != null ) {
      realWarehouseStockChangeRecordDO.setModifier( new JSONObject( JSONObjectparamModifier) );
    }
    else {
      realWarehouseStockChangeRecordDO.setModifier( null );
    }
    realWarehouseStockChangeRecordDO.setGmtModified( param.getGmtModified() );
    realWarehouseStockChangeRecordDO.setAppId( param.getAppId() );
    JSONObject JSONObjectparamExtInfo =  param.getExtInfo();
    if ( JSONObjectparamExtInfo != null ) {
      realWarehouseStockChangeRecordDO.setExtInfo( new JSONObject( JSONObjectparamExtInfo) );
    }
    else {
      realWarehouseStockChangeRecordDO.setExtInfo( null );
    }
    realWarehouseStockChangeRecordDO.setRecordCode( param.getRecordCode() );
    realWarehouseStockChangeRecordDO.setRealWarehouseCode( param.getRealWarehouseCode() );
    realWarehouseStockChangeRecordDO.setSkuCode( param.getSkuCode() );
    realWarehouseStockChangeRecordDO.setStockType( param.getStockType() );
    realWarehouseStockChangeRecordDO.setChangeQty( param.getChangeQty() );
    realWarehouseStockChangeRecordDO.setBeforeChangeQty( param.getBeforeChangeQty() );
    realWarehouseStockChangeRecordDO.setAfterChangeQty( param.getAfterChangeQty() );

    return realWarehouseStockChangeRecordDO;
  }

  /**
   * Turns a query into a DO that can carry search criteria. Audit fields, id, status, codes and
   * the JSONObject fields are handled the same way as for params.
   */
  public RealWarehouseStockChangeRecordDO queryToDO(RealWarehouseStockChangeRecordQuery query)
  {
    if ( query == null ) {
      return null;
    }

    RealWarehouseStockChangeRecordDO realWarehouseStockChangeRecordDO = new RealWarehouseStockChangeRecordDO();

    realWarehouseStockChangeRecordDO.setCreatorUserId( query.getCreatorUserId() );
    realWarehouseStockChangeRecordDO.setCreatorUserName( query.getCreatorUserName() );
    realWarehouseStockChangeRecordDO.setModifyUserId( query.getModifyUserId() );
    realWarehouseStockChangeRecordDO.setModifyUserName( query.getModifyUserName() );
    realWarehouseStockChangeRecordDO.setId( query.getId() );
    realWarehouseStockChangeRecordDO.setStatus( query.getStatus() );
    realWarehouseStockChangeRecordDO.setMerchantCode( query.getMerchantCode() );
    JSONObject JSONObjectqueryCreator =  query.getCreator();
    if ( JSONObjectqueryCreator != null ) {
      realWarehouseStockChangeRecordDO.setCreator( new JSONObject( JSONObjectqueryCreator) );
    }
    else {
      realWarehouseStockChangeRecordDO.setCreator( null );
    }
    realWarehouseStockChangeRecordDO.setGmtCreate( query.getGmtCreate() );
    JSONObject JSONObjectqueryModifier =  query.getModifier();
    if ( JSONObjectqueryModifier != null ) {
      realWarehouseStockChangeRecordDO.setModifier( new JSONObject( JSONObjectqueryModifier) );
    }
    else {
      realWarehouseStockChangeRecordDO.setModifier( null );
    }
    realWarehouseStockChangeRecordDO.setGmtModified( query.getGmtModified() );
    realWarehouseStockChangeRecordDO.setAppId( query.getAppId() );
    JSONObject JSONObjectqueryExtInfo =  query.getExtInfo();
    if ( JSONObjectqueryExtInfo != null ) {
      realWarehouseStockChangeRecordDO.setExtInfo( new JSONObject( JSONObjectqueryExtInfo) );
    }
    else {
      realWarehouseStockChangeRecordDO.setExtInfo( null );
    }
    // The record, warehouse, SKU and stock type keys are the last fields set here.
    // beforeChangeQty, afterChangeQty and changeQty are never copied from the query, so on the
    // returned DO they keep whatever value a newly constructed DO has.
    realWarehouseStockChangeRecordDO.setRecordCode( query.getRecordCode() );
    realWarehouseStockChangeRecordDO.setRealWarehouseCode( query.getRealWarehouseCode() );
    realWarehouseStockChangeRecordDO.setSkuCode( query.getSkuCode() );
    realWarehouseStockChangeRecordDO.setStockType( query.getStockType() );

    return realWarehouseStockChangeRecordDO;
  }

  /**
   * Builds the outbound DTO from a stored record, carrying every field mapped here, including all
   * three quantities. A DO with before 10, change 5 and after 15 yields a DTO with those same
   * three values.
   */
  public RealWarehouseStockChangeRecordDTO doToDTO(RealWarehouseStockChangeRecordDO model)
  {
    if ( model == null ) {
      return null;
    }

    RealWarehouseStockChangeRecordDTO realWarehouseStockChangeRecordDTO = new RealWarehouseStockChangeRecordDTO();

    realWarehouseStockChangeRecordDTO.setCreatorUserId( model.getCreatorUserId() );
    realWarehouseStockChangeRecordDTO.setCreatorUserName( model.getCreatorUserName() );
    realWarehouseStockChangeRecordDTO.setModifyUserId( model.getModifyUserId() );
    realWarehouseStockChangeRecordDTO.setModifyUserName( model.getModifyUserName() );
    realWarehouseStockChangeRecordDTO.setId( model.getId() );
    realWarehouseStockChangeRecordDTO.setStatus( model.getStatus() );
    realWarehouseStockChangeRecordDTO.setMerchantCode( model.getMerchantCode() );
    // Wrapping creator in a new JSONObject means the DTO handed to callers never holds the DO's
    // own JSONObject instance. The same applies to modifier and extInfo below.
    JSONObject JSONObjectmodelCreator =  model.getCreator();
    if ( JSONObjectmodelCreator != null ) {
      realWarehouseStockChangeRecordDTO.setCreator( new JSONObject( JSONObjectmodelCreator) );
    }
    else {
      realWarehouseStockChangeRecordDTO.setCreator( null );
    }
    realWarehouseStockChangeRecordDTO.setGmtCreate( model.getGmtCreate() );
    JSONObject JSONObjectmodelModifier =  model.getModifier();
    if ( JSONObjectmodelModifier != null ) {
      realWarehouseStockChangeRecordDTO.setModifier( new JSONObject( JSONObjectmodelModifier) );
    }
    else {
      realWarehouseStockChangeRecordDTO.setModifier( null );
    }
    realWarehouseStockChangeRecordDTO.setGmtModified( model.getGmtModified() );
    realWarehouseStockChangeRecordDTO.setAppId( model.getAppId() );
    JSONObject JSONObjectmodelExtInfo =  model.getExtInfo();
    if ( JSONObjectmodelExtInfo != null ) {
      realWarehouseStockChangeRecordDTO.setExtInfo( new JSONObject( JSONObjectmodelExtInfo) );
    }
    else {
      realWarehouseStockChangeRecordDTO.setExtInfo( null );
    }
    realWarehouseStockChangeRecordDTO.setRecordCode( model.getRecordCode() );
    realWarehouseStockChangeRecordDTO.setRealWarehouseCode( model.getRealWarehouseCode() );
    realWarehouseStockChangeRecordDTO.setSkuCode( model.getSkuCode() );
    realWarehouseStockChangeRecordDTO.setStockType( model.getStockType() );
    realWarehouseStockChangeRecordDTO.setBeforeChangeQty( model.getBeforeChangeQty() );
    realWarehouseStockChangeRecordDTO.setAfterChangeQty( model.getAfterChangeQty() );
    realWarehouseStockChangeRecordDTO.setChangeQty( model.getChangeQty() );

    return realWarehouseStockChangeRecordDTO;
  }

  /**
   * Turns a domain object back into a DO for storage. It uses the same fields, JSONObject wrapping
   * and null handling as paramToDO, but reads them from the BO.
   */
  public RealWarehouseStockChangeRecordDO boToDO(RealWarehouseStockChangeRecordBO bo)
  {
    // A null BO gives a null DO, so a caller that stores the result must check it first.
    if ( bo == null ) {
      return null;
    }

    RealWarehouseStockChangeRecordDO realWarehouseStockChangeRecordDO = new RealWarehouseStockChangeRecordDO();

    realWarehouseStockChangeRecordDO.setCreatorUserId( bo.getCreatorUserId() );
    realWarehouseStockChangeRecordDO.setCreatorUserName( bo.getCreatorUserName() );
    realWarehouseStockChangeRecordDO.setModifyUserId( bo.getModifyUserId() );
    realWarehouseStockChangeRecordDO.setModifyUserName( bo.getModifyUserName() );
    realWarehouseStockChangeRecordDO.setId( bo.getId() );
    realWarehouseStockChangeRecordDO.setStatus( bo.getStatus() );
    realWarehouseStockChangeRecordDO.setMerchantCode( bo.getMerchantCode() );
    JSONObject JSONObjectboCreator =  bo.getCreator();
    if ( JSONObjectboCreator != null ) {
      realWarehouseStockChangeRecordDO.setCreator( new JSONObject( JSONObjectboCreator) );
    }
    else {
      realWarehouseStockChangeRecordDO.setCreator( null );
    }
    realWarehouseStockChangeRecordDO.setGmtCreate( bo.getGmtCreate() );
    JSONObject JSONObjectboModifier =  bo.getModifier();
    if ( JSONObjectboModifier != null ) {
      realWarehouseStockChangeRecordDO.setModifier( new JSONObject( JSONObjectboModifier) );
    }
    else {
      realWarehouseStockChangeRecordDO.setModifier( null );
    }
    realWarehouseStockChangeRecordDO.setGmtModified( bo.getGmtModified() );
    realWarehouseStockChangeRecordDO.setAppId( bo.getAppId() );
    JSONObject JSONObjectboExtInfo =  bo.getExtInfo();
    if ( JSONObjectboExtInfo != null ) {
      realWarehouseStockChangeRecordDO.setExtInfo( new JSONObject( JSONObjectboExtInfo) );
    }
    else {
      realWarehouseStockChangeRecordDO.setExtInfo( null );
    }
    realWarehouseStockChangeRecordDO.setRecordCode( bo.getRecordCode() );
    realWarehouseStockChangeRecordDO.setRealWarehouseCode( bo.getRealWarehouseCode() );
    realWarehouseStockChangeRecordDO.setSkuCode( bo.getSkuCode() );
    realWarehouseStockChangeRecordDO.setStockType( bo.getStockType() );
    // The quantities are copied last and unchanged, with no recomputation of changeQty from the
    // before and after values.
    realWarehouseStockChangeRecordDO.setChangeQty( bo.getChangeQty() );
    realWarehouseStockChangeRecordDO.setBeforeChangeQty( bo.getBeforeChangeQty() );
    realWarehouseStockChangeRecordDO.setAfterChangeQty( bo.getAfterChangeQty() );

    return realWarehouseStockChangeRecordDO;
  }
}
