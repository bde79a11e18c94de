/*
 * Copies NotifyDTO fields into a new NotifyVO one by one, and maps lists by calling the
 * single-item mapping for each element. It holds no state, so one bean can be shared by all
 * callers.
 */
package com.welvitor.zsmart.nros.sbc.admin.notify.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.notify.model.vo.NotifyVO;
import com.welvitor.zsmart.nros.sbc.notify.client.model.dto.NotifyDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class NotifyConvertorImpl implements NotifyConvertor {

    @Override
    public NotifyVO dtoToVo(NotifyDTO source) {
        // A null DTO maps to null instead of an empty VO, so callers must handle a null result.
        if ( source == null ) {
            return null;
        }

        // Only the nine fields set below are carried over; any other field on NotifyVO keeps its
        // default.
        NotifyVO notifyVO = new NotifyVO();

        notifyVO.setId( source.getId() );
        notifyVO.setCode( source.getCode() );
        notifyVO.setTitle( source.getTitle() );
        notifyVO.setContent( source.getContent() );
        notifyVO.setType( source.getType() );
        notifyVO.setPriority( source.getPriority() );
        notifyVO.setAccountId( source.getAccountId() );
        notifyVO.setReadStatus( source.getReadStatus() );
        notifyVO.setReadTime( source.getReadTime() );

        return notifyVO;
    }

    @Override
    public List<NotifyVO> dtosToVos(List<NotifyDTO> sourceList) {
        // A null list gives null, not an empty list; an empty list gives a new empty list.
        if ( sourceList == null ) {
            return null;
        }

        // Sized to the input up front, so copying, say, three DTOs never grows the backing array.
        List<NotifyVO> list = new ArrayList<NotifyVO>( sourceList.size() );
        for ( NotifyDTO notifyDTO : sourceList ) {
            // A null element in the input becomes a null element in the output, keeping positions
            // aligned.
            list.add( dtoToVo( notifyDTO ) );
        }

        return list;
    }
}
