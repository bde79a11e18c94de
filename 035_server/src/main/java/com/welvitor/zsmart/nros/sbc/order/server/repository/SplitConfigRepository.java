/*
 * Reads and writes split-order configurations and split rules (dimensions). Business objects or
 * queries are converted into data objects, run through MyBatis mappers, and the results are
 * converted back to DTOs. The two custom mappers serve condition and name lookups, while the two
 * generated mappers handle primary-key reads, selective inserts and selective updates. Paged
 * queries start PageHelper paging just before the mapper call, then swap the page's data objects
 * for DTOs. Adds first look up the name and publish a duplicate-name error when a matching row
 * already exists.
 */
package com.welvitor.zsmart.nros.sbc.order.server.repository;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.core.repository.BaseRepository;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitConfigDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitRuleDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.SplitConfigQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.SplitRuleQuery;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.SplitConfigConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.SplitRuleConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.SplitConfigDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.SplitRueDO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.SplitConfigMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.SplitRuleMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator.SplitConfigDOMapper;
import com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator.SplitRueDOMapper;
import com.welvitor.zsmart.nros.sbc.order.server.domain.split.model.SplitConfigBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.split.model.SplitRuleBean;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class SplitConfigRepository implements BaseRepository {

    /**
     * Custom mapper for condition and name lookups on split configs; the generated mapper below
     * does the key-based reads and writes.
     */
    @Autowired
    private SplitConfigMapper splitConfigMapper;
    @Autowired
    private SplitConfigDOMapper splitConfigDOMapper;
    /**
     * Same split for rules: the custom mapper serves list and name lookups, and the generated
     * mapper inserts and updates by key.
     */
    @Autowired
    private SplitRuleMapper splitRuleMapper;
    @Autowired
    private SplitRueDOMapper splitRueDOMapper;

    /**
     * Unpaged variant: every config matching the fields set on the BO is returned, converted to
     * DTOs.
     */
    public List<SplitConfigDTO> selectSortList(SplitConfigBO splitConfigBO) {

        //查询拆单规则列表
        List<SplitConfigDO> splitConfigDOList = splitConfigMapper
                .selectList(SplitConfigConvertor.INSTANCE.boToDO(splitConfigBO));

        //转换并返回
        List<SplitConfigDTO> splitConfigDTOList = SplitConfigConvertor.INSTANCE.doListToDTO(splitConfigDOList);

        return splitConfigDTOList;
    }

    public PageInfo<SplitConfigDTO> selectSortList(SplitConfigQuery splitConfigQuery) {

        // PageHelper pages only the next query run on this thread, so the mapper call must follow
        // with no other query in between; page index and size come straight from the query.
        Page page = PageHelper.startPage(splitConfigQuery.getPageIndex(), splitConfigQuery.getPageSize());
        //查询拆单规则列表
        List<SplitConfigDO> splitConfigDOList = splitConfigMapper
                .selectList(SplitConfigConvertor.INSTANCE.queryToDO(splitConfigQuery));

        //拼接分页信息并返回
        List<SplitConfigDTO> splitConfigDTOList = SplitConfigConvertor.INSTANCE.doListToDTO(splitConfigDOList);
        // The Page carries the totals but holds data objects, so its PageInfo keeps the count and
        // page numbers while setList replaces the rows with DTOs.
        PageInfo<SplitConfigDTO> pageInfo = page.toPageInfo();
        pageInfo.setList(splitConfigDTOList);

        return pageInfo;

    }

    public PageInfo<SplitRuleDTO> selectSplitRule(SplitRuleQuery splitRuleQuery) {

        // 设置分页信息
        Page page = PageHelper.startPage(splitRuleQuery.getPageIndex(), splitRuleQuery.getPageSize());

        // This conversion runs between startPage and the query, so it must stay free of database
        // calls or it would take the paging instead of selectList.
        SplitRueDO splitRueDO = SplitRuleConvertor.INSTANCE.queryToDO(splitRuleQuery);

        // 查询拆单规则维度
        List<SplitRueDO> splitRueDOList = splitRuleMapper.selectList(splitRueDO);

        // 将拆单规则维度分页放入pageInfo
        PageInfo<SplitRuleDTO> pageInfo = page.toPageInfo();
        // As in the config query, the PageInfo keeps the page's totals and only its rows are
        // swapped for DTOs.
        pageInfo.setList(SplitRuleConvertor.INSTANCE.doListToDTO(splitRueDOList));
        return pageInfo;
    }

    /**
     * Unpaged rule lookup by the fields set on the bean.
     */
    public List<SplitRuleDTO> selectSplitRule(SplitRuleBean splitRuleBean) {

        SplitRueDO splitRueDO = SplitRuleConvertor.INSTANCE.beanToDO(splitRuleBean);

        return SplitRuleConvertor.INSTANCE.doListToDTO(splitRuleMapper.selectList(splitRueDO));
    }

    public String addSplitRule(SplitRuleBean splitRuleBean) {

        SplitRueDO splitRueDO = SplitRuleConvertor.INSTANCE.beanToDO(splitRuleBean);

        // Name uniqueness is checked by a name lookup before the insert; the lookup and the insert
        // are separate statements.
        List<SplitRueDO> splitRueDOS = splitRuleMapper
                .selectListByName(splitRueDO.getSplitName());
        if (CollectionUtils.isNotEmpty(splitRueDOS)) {
            ExceptionHandler.publish("", "拆单维度名称不能重复");
        }

        splitRueDOMapper.insertSelective(splitRueDO);
        // The returned code is whatever the DO holds after insertSelective.
        return splitRueDO.getSplitCode();

    }

    public Integer updateSplitRule(SplitRuleBean splitRuleBean) {

        SplitRueDO splitRueDO = SplitRuleConvertor.INSTANCE.beanToDO(splitRuleBean);

        // A selective update by primary key writes only the non-null fields of the DO and returns
        // the affected row count, 0 when no row has that key.
        return splitRueDOMapper.updateByPrimaryKeySelective(splitRueDO);

    }

    public Integer addSplitConfig(SplitConfigBO splitConfigBO) {

        SplitConfigDO splitConfigDO = SplitConfigConvertor.INSTANCE.boToDO(splitConfigBO);

        List<SplitConfigDO> splitConfigDOS = splitConfigMapper
                .selectListByName(splitConfigDO.getSplitName());
        if (CollectionUtils.isNotEmpty(splitConfigDOS)) {
            ExceptionHandler.publish("", "拆单规则名称不能重复");
        }

        // Returns the insert's affected row count, not the new id.
        return splitConfigDOMapper.insertSelective(splitConfigDO);
    }

    public SplitConfigDTO getSplitConfig(Long id) {

        SplitConfigDO splitConfigDO = splitConfigDOMapper.selectByPrimaryKey(id);

        // A missing id publishes the split-order error code rather than converting a null record.
        if (splitConfigDO == null) {
            ExceptionHandler.publish("NROS-SBC-SPLIT-ORDER-0002");
        }

        return SplitConfigConvertor.INSTANCE.doToDTO(splitConfigDO);


    }

    public Integer updateSplitConfig(SplitConfigBO splitConfigBO) {

        SplitConfigDO splitConfigDO = SplitConfigConvertor.INSTANCE.boToDO(splitConfigBO);

        // Selective update by key; only non-null fields change, and the affected row count is
        // returned.
        return splitConfigDOMapper.updateByPrimaryKeySelective(splitConfigDO);

    }
}
