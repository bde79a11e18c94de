/*
 * Inserts batches of reverse-order batch beans by converting each one to a data object and passing
 * the whole list to the mapper in a single call.
 */
package com.welvitor.zsmart.nros.sbc.order.server.repository;

import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.ReverseOrderBatchConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.ReverseOrderBatchDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.ReverseOrderBatchMapper;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBatchBean;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class ReverseOrderBatchRepository implements BaseRepository {

    @Autowired
    private ReverseOrderBatchMapper reverseOrderBatchMapper;

    /**
     * All beans are converted before the one insert call, so the list goes to the mapper as one
     * batch; the returned int is whatever the mapper reports, and an empty list is still passed
     * on.
     */
    public int insertList(List<ReverseOrderBatchBean> list) {
        List<ReverseOrderBatchDO> batchDOList = new ArrayList<>();
        for(ReverseOrderBatchBean reverseOrderBatchBean : list){
            ReverseOrderBatchDO reverseOrderBatchDO = ReverseOrderBatchConvertor.INSTANCE.beanToDo(reverseOrderBatchBean);
            batchDOList.add(reverseOrderBatchDO);
        }
        return reverseOrderBatchMapper.insertList(batchDOList);
    }
}
