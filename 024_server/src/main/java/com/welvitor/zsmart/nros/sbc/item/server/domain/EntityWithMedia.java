/*
 * Adds a media list to an entity. The list itself is not mapped; the medias column is read and
 * written through the getMediasForDb and setMediasForDb pair, which converts the list to and from
 * a JSON array. Two static helpers give a separate comma-and-colon text form of the same list.
 */
package com.welvitor.zsmart.nros.sbc.item.server.domain;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.Media;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.hibernate.annotations.Type;

@MappedSuperclass
public class EntityWithMedia extends EntityBase {

    @Transient
    protected List<Media> medias;

    /**
     * Writes type:url, each followed by a comma, so a type-1 media at a and a type-2 media at b
     * give "1:a,2:b,". Null or empty input gives an empty string.
     */
    public static String mediasToString(List<Media> medias){
        StringBuilder stringBuilder = new StringBuilder();

        if (CollectionUtils.isEmpty(medias)) {
            return stringBuilder.toString();
        }
        for (Media media : medias) {
            stringBuilder.append(media.getType());
            stringBuilder.append(":");
            stringBuilder.append(media.getUrl());
            stringBuilder.append(",");
        }
        return stringBuilder.toString();
    }

    public static List<Media> stringToMedias(String str){
        List<Media> list = new ArrayList<>();
        if(StringUtils.isBlank(str)){
            return list;
        }
        String[] pieces = str.split(",");
        for (String piece : pieces) {
            String[] typeAndUrl = piece.split(":", 2);
            Media media = new Media();
            media.setType(Integer.parseInt(typeAndUrl[0]));
            media.setUrl(typeAndUrl[1]);
            list.add(media);
        }
        return list;
    }

    /**
     * Property access makes the persistence provider call this getter when saving, so a null or
     * empty list is stored as [].
     */
    @Access(AccessType.PROPERTY)
    @Column(name = "medias")
    @Type(type = "JsonbType")
    public JSONArray getMediasForDb() {
        return mediasToJson(this.medias);
    }

    public void setMediasForDb(JSONArray str) {
        this.medias = jsonToMedias(str);
    }

    private JSONArray mediasToJson(List<Media> medias) {
        if (CollectionUtils.isEmpty(medias)) {
            return JSONObject.parseArray("[]");
        }
        return JSONObject.parseArray(JSON.toJSONString(medias));
    }

    /**
     * A null or empty array gives a new empty list, so after loading, medias is never null.
     */
    private List<Media> jsonToMedias(JSONArray str) {
        if (CollectionUtils.isNotEmpty(str)){
            return JSON.parseArray(JSONObject.toJSONString(str),Media.class);
        }else
            return new ArrayList<>();
    }

    public List<Media> getMedias() {
        return medias;
    }

    public void setMedias(List<Media> medias) {
        this.medias = medias;
    }
}
