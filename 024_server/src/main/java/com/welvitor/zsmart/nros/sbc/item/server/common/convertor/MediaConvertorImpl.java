/*
 * Implements MediaConvertor by copying the url and type fields between Media and MediaE. The list
 * methods call the single-object methods for each element. Null inputs return null.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.Media;
import com.welvitor.zsmart.nros.sbc.item.server.domain.MediaE;

import java.util.ArrayList;
import java.util.List;

public class MediaConvertorImpl extends MediaConvertor {


    @Override
    public MediaE coToEntity(Media co) {
        if ( co == null ) {
            return null;
        }

        MediaE mediaE = new MediaE();

        mediaE.setUrl( co.getUrl() );
        mediaE.setType( co.getType() );

        return mediaE;
    }

    @Override
    public Media entityToCo(MediaE entity) {
        if ( entity == null ) {
            return null;
        }

        Media media = new Media();

        media.setUrl( entity.getUrl() );
        media.setType( entity.getType() );

        return media;
    }

    /**
     * Returns null for a null list. Otherwise it returns a new list of the same size, where each
     * element is mapped by coToEntity. A null element stays null.
     */
    @Override
    public List<MediaE> coListToEntity(List<Media> coList) {
        if ( coList == null ) {
            return null;
        }

        List<MediaE> list = new ArrayList<MediaE>( coList.size() );
        for ( Media media : coList ) {
            list.add( coToEntity( media ) );
        }

        return list;
    }

    /**
     * Same as coListToEntity in the opposite direction. Order and size are kept.
     */
    @Override
    public List<Media> entityListToCo(List<MediaE> entityList) {
        if ( entityList == null ) {
            return null;
        }

        List<Media> list = new ArrayList<Media>( entityList.size() );
        for ( MediaE mediaE : entityList ) {
            list.add( entityToCo( mediaE ) );
        }

        return list;
    }
}
