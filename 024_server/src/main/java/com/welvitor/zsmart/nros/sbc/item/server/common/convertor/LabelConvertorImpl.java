/*
 * Maps labels between the client Label and the entity LabelE in both directions, with list methods
 * that call the single-object methods per element. Most fields are assigned directly, and creator
 * and modifier get new JSONObject instances. extInfo changes type between the two sides: a
 * JSONObject on the client and a plain Map on the entity. Null inputs return null, and a null
 * nested value stays null on the target.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.Label;
import com.welvitor.zsmart.nros.sbc.item.server.domain.LabelE;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LabelConvertorImpl extends LabelConvertor {
    @Override
    public LabelE coToEntity(Label info) {
        if ( info == null ) {
            return null;
        }

        LabelE labelE = new LabelE();

        labelE.setId( info.getId() );
        labelE.setMerchantCode( info.getMerchantCode() );
        labelE.setAppId( info.getAppId() );
        labelE.setGmtCreate( info.getGmtCreate() );
        labelE.setGmtModified( info.getGmtModified() );
        labelE.setDeleted( info.getDeleted() );
        JSONObject modifier = info.getModifier();
        if ( modifier != null ) {
            labelE.setModifier( new JSONObject( modifier ) );
        }
        else {
            labelE.setModifier( null );
        }
        JSONObject creator = info.getCreator();
        if ( creator != null ) {
            labelE.setCreator( new JSONObject( creator ) );
        }
        else {
            labelE.setCreator( null );
        }
        // extInfo is copied into a new HashMap, so the entity holds a plain Map with the same
        // entries. The copy is shallow, so nested values are shared. For example, a JSONObject
        // with keys color and size becomes a HashMap with exactly those two keys.
        JSONObject extInfo = info.getExtInfo();
        if ( extInfo != null ) {
            labelE.setExtInfo( new HashMap<String, Object>( extInfo ) );
        }
        else {
            labelE.setExtInfo( null );
        }
        labelE.setLabel( info.getLabel() );
        labelE.setGroupId( info.getGroupId() );
        labelE.setDetail( info.getDetail() );
        // groupId, detail and aliveTime are assigned as they are, with no check on value or range
        // here.
        labelE.setAliveTime( info.getAliveTime() );

        return labelE;
    }

    @Override
    public Label entityToCo(LabelE labelE) {
        if ( labelE == null ) {
            return null;
        }

        Label label = new Label();

        label.setId( labelE.getId() );
        label.setAppId( labelE.getAppId() );
        JSONObject modifier = labelE.getModifier();
        if ( modifier != null ) {
            label.setModifier( new JSONObject( modifier ) );
        }
        else {
            label.setModifier( null );
        }
        JSONObject creator = labelE.getCreator();
        if ( creator != null ) {
            label.setCreator( new JSONObject( creator ) );
        }
        else {
            label.setCreator( null );
        }
        label.setDeleted( labelE.getDeleted() );
        // The entity's Map is passed into a new JSONObject to match the client's type. A null map
        // leaves extInfo null.
        Map<String, Object> map = labelE.getExtInfo();
        if ( map != null ) {
            label.setExtInfo( new JSONObject( map ) );
        }
        else {
            label.setExtInfo( null );
        }
        label.setGmtCreate( labelE.getGmtCreate() );
        label.setGmtModified( labelE.getGmtModified() );
        label.setMerchantCode( labelE.getMerchantCode() );
        label.setLabel( labelE.getLabel() );
        label.setGroupId( labelE.getGroupId() );
        label.setDetail( labelE.getDetail() );
        label.setAliveTime( labelE.getAliveTime() );

        return label;
    }

    @Override
    public List<LabelE> coListToEntity(List<Label> labels) {
        if ( labels == null ) {
            return null;
        }

        // A null label in the list gives a null entry, so the output keeps the input's size and
        // order.
        List<LabelE> list = new ArrayList<LabelE>( labels.size() );
        for ( Label label : labels ) {
            list.add( coToEntity( label ) );
        }

        return list;
    }

    @Override
    public List<Label> entityListToCo(List<LabelE> labelES) {
        if ( labelES == null ) {
            return null;
        }

        // Same pattern in the other direction: null list gives null, and null elements map to null
        // entries.
        List<Label> list = new ArrayList<Label>( labelES.size() );
        for ( LabelE labelE : labelES ) {
            list.add( entityToCo( labelE ) );
        }

        return list;
    }
}
