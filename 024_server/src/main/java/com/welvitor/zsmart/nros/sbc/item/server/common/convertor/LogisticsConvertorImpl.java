/*
 * Converts logistics data between the client model LogisticsInfo and the server entity
 * LogisticsInfoE by copying each field across, in both directions and over whole lists. Each
 * single-object method returns null for null input. Otherwise it builds a new target object and
 * copies the plain values straight over. The JSON-typed fields are handled differently: modifier
 * and creator are wrapped in new JSONObject instances, and extendInfo changes type between a
 * JSONObject on the client side and a plain Map on the entity. The two list methods hold no logic
 * of their own and call the single-object methods once per element.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.LogisticsInfo;
import com.welvitor.zsmart.nros.sbc.item.server.domain.LogisticsInfoE;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogisticsConvertorImpl extends LogisticsConvertor{

    /**
     * Fills a new LogisticsInfoE from the client object. The setters are independent of each
     * other, so their order does not matter.
     */
    @Override
    public LogisticsInfoE coToEntity(LogisticsInfo co) {
        if ( co == null ) {
            return null;
        }

        LogisticsInfoE logisticsInfoE = new LogisticsInfoE();

        logisticsInfoE.setId( co.getId() );
        logisticsInfoE.setMerchantCode( co.getMerchantCode() );
        logisticsInfoE.setAppId( co.getAppId() );
        logisticsInfoE.setGmtCreate( co.getGmtCreate() );
        logisticsInfoE.setGmtModified( co.getGmtModified() );
        logisticsInfoE.setDeleted( co.getDeleted() );
        // A null modifier or creator stays null, because the JSONObject constructor is only called
        // when there is a value to wrap.
        JSONObject modifier = co.getModifier();
        if ( modifier != null ) {
            logisticsInfoE.setModifier( new JSONObject( modifier ) );
        }
        else {
            logisticsInfoE.setModifier( null );
        }
        JSONObject creator = co.getCreator();
        if ( creator != null ) {
            logisticsInfoE.setCreator( new JSONObject( creator ) );
        }
        else {
            logisticsInfoE.setCreator( null );
        }
        logisticsInfoE.setVolume( co.getVolume() );
        logisticsInfoE.setWeight( co.getWeight() );
        logisticsInfoE.setTransportMethod( co.getTransportMethod() );
        logisticsInfoE.setCount( co.getCount() );
        logisticsInfoE.setFreightTemplateName( co.getFreightTemplateName() );
        logisticsInfoE.setFreightTemplateId( co.getFreightTemplateId() );
        // The entity holds extendInfo as a HashMap built with the copy constructor. That is a
        // shallow copy: adding or removing keys on the entity's map leaves the client's JSONObject
        // unchanged, but the value objects themselves are shared.
        JSONObject extendInfo = co.getExtendInfo();
        if ( extendInfo != null ) {
            logisticsInfoE.setExtendInfo( new HashMap<String, Object>( extendInfo ) );
        }
        else {
            logisticsInfoE.setExtendInfo( null );
        }

        return logisticsInfoE;
    }

    /**
     * Reverse of coToEntity. It copies the same set of fields, in a different order.
     */
    @Override
    public LogisticsInfo entityToCo(LogisticsInfoE entity) {
        if ( entity == null ) {
            return null;
        }

        LogisticsInfo logisticsInfo = new LogisticsInfo();

        logisticsInfo.setId( entity.getId() );
        logisticsInfo.setAppId( entity.getAppId() );
        JSONObject modifier = entity.getModifier();
        if ( modifier != null ) {
            logisticsInfo.setModifier( new JSONObject( modifier ) );
        }
        else {
            logisticsInfo.setModifier( null );
        }
        JSONObject creator = entity.getCreator();
        if ( creator != null ) {
            logisticsInfo.setCreator( new JSONObject( creator ) );
        }
        else {
            logisticsInfo.setCreator( null );
        }
        logisticsInfo.setDeleted( entity.getDeleted() );
        logisticsInfo.setGmtCreate( entity.getGmtCreate() );
        logisticsInfo.setGmtModified( entity.getGmtModified() );
        logisticsInfo.setMerchantCode( entity.getMerchantCode() );
        logisticsInfo.setWeight( entity.getWeight() );
        // Transport method is only assigned when the entity has one. With a null entity value, the
        // new LogisticsInfo keeps whatever value it was constructed with instead of being set to
        // null.
        if ( entity.getTransportMethod() != null ) {
                logisticsInfo.setTransportMethod(entity.getTransportMethod());
        }
        logisticsInfo.setFreightTemplateName( entity.getFreightTemplateName() );
        logisticsInfo.setFreightTemplateId( entity.getFreightTemplateId() );
        logisticsInfo.setCount( entity.getCount() );
        // The entity's Map is wrapped back into a JSONObject so the client model gets the type it
        // declares.
        Map<String, Object> extendInfo = entity.getExtendInfo();
        if ( extendInfo != null ) {
            logisticsInfo.setExtendInfo( new JSONObject( extendInfo ) );
        }
        else {
            logisticsInfo.setExtendInfo( null );
        }
        logisticsInfo.setVolume( entity.getVolume() );

        return logisticsInfo;
    }

    /**
     * A null list gives null, and an empty list gives an empty list. Otherwise, for example, three
     * entities give three LogisticsInfo in the same order, and any null element becomes a null
     * entry at the same position.
     */
    @Override
    public List<LogisticsInfo> entityListToCo(List<LogisticsInfoE> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<LogisticsInfo> list = new ArrayList<LogisticsInfo>( entityList.size() );
        for ( LogisticsInfoE logisticsInfoE : entityList ) {
            list.add( entityToCo( logisticsInfoE ) );
        }

        return list;
    }

    /**
     * Mirrors entityListToCo in the other direction. Size and order are kept, and null elements
     * map to null.
     */
    @Override
    public List<LogisticsInfoE> coListToEntity(List<LogisticsInfo> coList) {
        if ( coList == null ) {
            return null;
        }

        List<LogisticsInfoE> list = new ArrayList<LogisticsInfoE>( coList.size() );
        for ( LogisticsInfo logisticsInfo : coList ) {
            list.add( coToEntity( logisticsInfo ) );
        }

        return list;
    }
}
