/*
 * Maps event-trace data from request parameters to the domain object and on to the table object
 * with explicit setter calls, one getter per target field. paramToBO carries only the seven event
 * fields, while boToDO also carries audit, tenant and JSON fields, so a BO built from params
 * reaches the DO with those still null unless they are set in between. Every method returns null
 * for null input instead of building an empty object.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.EventTraceParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.EventTraceTypeEnumConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.EventTraceDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.EventTraceBO;

public class EventTraceConvertorImpl implements EventTraceConvertor {

  /**
   * One converter is created with each mapper instance and reused by every boToDO call; it is the
   * only place the event type changes form.
   */
  private final EventTraceTypeEnumConvertor eventTraceTypeEnumConvertor = new EventTraceTypeEnumConvertor();

  @Override
  public EventTraceBO paramToBO(
      EventTraceParams params) {
    // A null argument gives a null BO, so callers must check the result rather than assume a fresh
    // object.
    if ( params == null ) {
      return null;
    }

    EventTraceBO eventTraceBO = new EventTraceBO();

    // The event type is copied as is here, because params and BO hold it the same way; only the DO
    // side converts it.
    eventTraceBO.setEventType( params.getEventType() );
    eventTraceBO.setMemberId( params.getMemberId() );
    eventTraceBO.setBizOrder( params.getBizOrder() );
    eventTraceBO.setRecordId( params.getRecordId() );
    eventTraceBO.setDescription( params.getDescription() );
    eventTraceBO.setChannel( params.getChannel() );
    eventTraceBO.setContent( params.getContent() );

    return eventTraceBO;
  }

  @Override
  public EventTraceDO boToDO(EventTraceBO eventTraceBO) {
    if ( eventTraceBO == null ) {
      return null;
    }

    EventTraceDO eventTraceDO = new EventTraceDO();

    eventTraceDO.setCreatorUserId( eventTraceBO.getCreatorUserId() );
    eventTraceDO.setCreatorUserName( eventTraceBO.getCreatorUserName() );
    eventTraceDO.setModifyUserId( eventTraceBO.getModifyUserId() );
    eventTraceDO.setModifyUserName( eventTraceBO.getModifyUserName() );
    eventTraceDO.setId( eventTraceBO.getId() );
    eventTraceDO.setStatus( eventTraceBO.getStatus() );
    eventTraceDO.setMerchantCode( eventTraceBO.getMerchantCode() );
    // Each JSON field goes into a new JSONObject, so the DO holds a different instance than the
    // BO; a null source leaves the DO field null rather than an empty object.
    JSONObject jSONObject = eventTraceBO.getCreator();
    if ( jSONObject != null ) {
      eventTraceDO.setCreator( new JSONObject( jSONObject ) );
    }
    else {
      eventTraceDO.setCreator( null );
    }
    eventTraceDO.setGmtCreate( eventTraceBO.getGmtCreate() );
    JSONObject jSONObject1 = eventTraceBO.getModifier();
    if ( jSONObject1 != null ) {
      eventTraceDO.setModifier( new JSONObject( jSONObject1 ) );
    }
    else {
      eventTraceDO.setModifier( null );
    }
    eventTraceDO.setGmtModified( eventTraceBO.getGmtModified() );
    eventTraceDO.setAppId( eventTraceBO.getAppId() );
    JSONObject jSONObject2 = eventTraceBO.getExtInfo();
    if ( jSONObject2 != null ) {
      eventTraceDO.setExtInfo( new JSONObject( jSONObject2 ) );
    }
    else {
      eventTraceDO.setExtInfo( null );
    }
    // This is the one field whose type changes on the way to the DO: enumToStr turns the BO's
    // event type into the form the DO stores.
    eventTraceDO.setEventType( eventTraceTypeEnumConvertor.enumToStr( eventTraceBO.getEventType() ) );
    eventTraceDO.setMemberId( eventTraceBO.getMemberId() );
    eventTraceDO.setBizOrder( eventTraceBO.getBizOrder() );
    eventTraceDO.setRecordId( eventTraceBO.getRecordId() );
    eventTraceDO.setDescription( eventTraceBO.getDescription() );
    eventTraceDO.setChannel( eventTraceBO.getChannel() );
    eventTraceDO.setContent( eventTraceBO.getContent() );

    return eventTraceDO;
  }

  @Override
  public EventTraceDO queryToDO(Object eventTraceQuery) {
    if ( eventTraceQuery == null ) {
      return null;
    }

    EventTraceDO eventTraceDO = new EventTraceDO();

    return eventTraceDO;
  }

  @Override
  public Object doToDTO(EventTraceDO dataobject) {
    if ( dataobject == null ) {
      return null;
    }

    Object object = new Object();

    return object;
  }
}
