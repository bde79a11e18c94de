/*
 * Persists and queries state machine execution logs, converting between business objects, data
 * objects and DTOs. Inserts and selective updates go through the generated mapper. Both lookups
 * build a filter data object and delegate to selectStateMachineLogList on the custom mapper. Each
 * lookup keeps only logs not logically deleted and narrows them to one action status: pending
 * events for one order, or successful steps for one state machine number.
 */
package com.welvitor.zsmart.nros.sbc.order.server.repository;

import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.StateMachineLogDTO;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.StateMachineLogConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.StateMachineLogStatusEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.StateMachineLogTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.StateMachineLogDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.StateMachineLogMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator.StateMachineLogDOMapper;
import com.welvitor.zsmart.nros.sbc.order.server.domain.model.StateMachineLogBO;

import java.util.List;
import java.util.Optional;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class StateMachineLogRepository {

    @Autowired
    StateMachineLogDOMapper stateMachineLogDOMapper;
    @Autowired
    StateMachineLogMapper stateMachineLogMapper;

    /**
     * 保存状态机执行日志
     *
     * @param stateMachineLogBO
     * @return Long
     */
    public Long insert(StateMachineLogBO stateMachineLogBO) {

        StateMachineLogDO stateMachineLogDO = StateMachineLogConvertor.INSTANCE.boToDO(stateMachineLogBO);

        stateMachineLogDOMapper.insert(stateMachineLogDO);

        // The id is read back from the DO, so the result depends on the insert writing the
        // generated key onto it.
        return stateMachineLogDO.getId();
    }

    /**
     * 更新状态机执行日志
     *
     * @param stateMachineLogBO
     * @return int
     */
    public int updateByPrimaryKeySelective(StateMachineLogBO stateMachineLogBO) {

        StateMachineLogDO stateMachineLogDO = StateMachineLogConvertor.INSTANCE.boToDO(stateMachineLogBO);

        // Only non-null fields of the converted DO are written; the result is the affected row
        // count.
        return stateMachineLogDOMapper.updateByPrimaryKeySelective(stateMachineLogDO);
    }

    /**
     * 查询状态机执行记录
     *
     * @param stateMachineLogDO
     * @return List<StateMachineLogDTO>
     */
    public List<StateMachineLogDTO> selectStateMachineLogList(StateMachineLogDO stateMachineLogDO) {


        // Takes a DO directly so the lookups below can pass their prepared filter objects.
        List<StateMachineLogDO> stateMachineLogDOList = stateMachineLogMapper
                .selectStateMachineLogList(stateMachineLogDO);

        return StateMachineLogConvertor.INSTANCE.doToDTOList(stateMachineLogDOList);
    }


    /**
     * 查询订单状态机事件执行未成功记录
     *
     * @param orderNo
     * @return Optional<StateMachineLogDTO>
     */
    public Optional<StateMachineLogDTO> selectEventStateMachineLog(Long orderNo) {

        // 筛选条件
        StateMachineLogDO stateMachineLogDO = new StateMachineLogDO();
        // The filter selects event-type logs for one order that are still in INIT action status,
        // meaning created but not yet run successfully.
        stateMachineLogDO.setStateType(StateMachineLogTypeEnum.STATE_EVENT.getState());
        stateMachineLogDO.setStatus(StatusEnum.ENABLE.getState());      // 全部未逻辑删除的
        stateMachineLogDO.setOrderNo(orderNo);
        stateMachineLogDO.setActionStatus(StateMachineLogStatusEnum.INIT.getState());

        //查询
        List<StateMachineLogDTO> stateMachineLogDOList = this.selectStateMachineLogList(stateMachineLogDO);

        // 返回第一个未执行成功的状态机事件
        if (CollectionUtils.isNotEmpty(stateMachineLogDOList)) {
            // Only the first row is returned; which one that is depends on the ordering of the
            // mapper query.
            return Optional.of(stateMachineLogDOList.get(0));
        }

        return Optional.empty();
    }

    /**
     * 查询状态机执行成功记录
     *
     * @param stateMachineNo
     * @return Optional<List<StateMachineLogDTO>>
     */
    public Optional<List<StateMachineLogDTO>> selectStateMachineLogListByStateMachineNo(Long stateMachineNo) {

        // 筛选条件
        StateMachineLogDO stateMachineLogDO = new StateMachineLogDO();
        // Filters by state machine number rather than order, keeping only successful actions on
        // rows that are not logically deleted.
        stateMachineLogDO.setStateMachineNo(stateMachineNo);

        stateMachineLogDO.setStatus(StatusEnum.ENABLE.getState());      // 全部未逻辑删除的
        stateMachineLogDO.setActionStatus(StateMachineLogStatusEnum.SUCCESS.getState());

        //查询
        List<StateMachineLogDTO> stateMachineLogDOList = this.selectStateMachineLogList(stateMachineLogDO);

        // Optional.of always yields a present Optional here, so callers must check the wrapped
        // list for emptiness rather than rely on isPresent.
        return Optional.of(stateMachineLogDOList);
    }

}
