/*
 * Backs admin member queries and edits with memberFeignProxy and baseDataFeignProxy, adding level
 * names to member lists and details. The level names come from one table keyed by category id and
 * level. The table is built from levelConfigFeignProxy's full config list and held in a Guava
 * LoadingCache under the single key LEVEL_CONFIG_CACHE. init builds that cache after injection,
 * and getLevelConfig later reads or reloads the table; if a load fails, members simply get no
 * level name. Modify, area, single-member and password calls pass straight through.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.service.feign;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.ConvertUtil;
import com.welvitor.zsmart.nros.common.model.param.PageParam;
import com.welvitor.zsmart.nros.sbc.admin.member.model.dto.AreaDTO;
import com.welvitor.zsmart.nros.sbc.admin.member.model.vo.MemberDetailVO;
import com.welvitor.zsmart.nros.sbc.admin.member.service.MemberService;
import com.welvitor.zsmart.nros.sbc.admin.member.service.feign.proxy.BaseDataFeignProxy;
import com.welvitor.zsmart.nros.sbc.admin.member.service.feign.proxy.LevelConfigFeignProxy;
import com.welvitor.zsmart.nros.sbc.admin.member.service.feign.proxy.MemberFeignProxy;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberLevelConfigDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.MemberModifyParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.ModifyLoginPasswordParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.ResetLoginPasswordParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.MemberQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class MemberServiceImpl implements MemberService {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * The only key ever used in levelConfigCache; the whole table is stored under it.
     */
    private static final String LEVEL_CONFIG_CACHE = "LEVEL_CONFIG_CACHE";

    @Autowired
    private MemberFeignProxy memberFeignProxy;

    @Autowired
    private BaseDataFeignProxy baseDataFeignProxy;

    @Autowired
    private LevelConfigFeignProxy levelConfigFeignProxy;

    /**
     * Maps categoryId and level to a level name; it is set once by init and read only through
     * getLevelConfig.
     */
    private LoadingCache<String, Table<Long, Integer, String>> levelConfigCache;

    @PostConstruct
    public void init() {
        initLevelConfigCache();
    }

    @Override
    public ResponseMsg<List<MemberDetailVO>> queryMemberList(MemberQuery query) {
        ResponseMsg<List<MemberDTO>> responseMsg = memberFeignProxy.queryMemberList(query);
        List<MemberDTO> memberDTOList = responseMsg.getData();
        // Paging data is read before the empty check, so even an empty result keeps the page
        // index, size and total.
        PageParam pageParam = new PageParam(responseMsg.getPageIndex(), responseMsg.getPageSize(), responseMsg.getTotal());

        //数据为空，直接返回
        if(CollectionUtils.isEmpty(memberDTOList)){
            List<MemberDetailVO> emptyList = Collections.emptyList();
            return ResponseMsg.build(emptyList, pageParam).success();
        }

        //获取等级配置
        Table<Long, Integer, String> categoryLevel2Name = getLevelConfig();

        List<MemberDetailVO> result = new ArrayList<>();
        for(MemberDTO dto: memberDTOList){
            MemberDetailVO detailDTO = ConvertUtil.beanCopy(dto, MemberDetailVO.class);
            // Table.get returns null when no config exists for this category and level, which
            // leaves levelName null.
            detailDTO.setLevelName(categoryLevel2Name.get(dto.getCategoryId(), dto.getLevel()));
            result.add(detailDTO);
        }

        return ResponseMsg.<List<MemberDetailVO>>build(result, pageParam).success();
    }

    @Override
    public ResponseMsg<MemberDetailVO> getDetailById(Long memberId){
        // The response object is reused: its data is swapped from MemberDTO to MemberDetailVO, so
        // its other fields pass through.
        ResponseMsg responseMsg = memberFeignProxy.getByMemberId(memberId);

        Table<Long, Integer, String> categoryLevel2Name = getLevelConfig();

        MemberDTO memberDTO = (MemberDTO) responseMsg.getData();
        MemberDetailVO detailDTO = ConvertUtil.beanCopy(memberDTO, MemberDetailVO.class);
        detailDTO.setLevelName(categoryLevel2Name.get(memberDTO.getCategoryId(), memberDTO.getLevel()));

        responseMsg.setData(detailDTO);
        return responseMsg;
    }

    @Override
    public ResponseMsg<Long> modify(MemberModifyParams params) {
        return memberFeignProxy.modify(params);
    }

    @Override
    public ResponseMsg<List<AreaDTO>> queryAreaList(Long parentId) {
        return baseDataFeignProxy.queryAreaList(parentId);
    }

    @Override
    public ResponseMsg<MemberDTO> get(String phone, Long memberId, String identity, String mailbox) {
        return memberFeignProxy.get(phone, memberId, identity, mailbox);
    }

    @Override
    public ResponseMsg resetLoginPassword(ResetLoginPasswordParams param) {
        return memberFeignProxy.resetLoginPassword(param);
    }

    @Override
    public ResponseMsg modifyLoginPassword(ModifyLoginPasswordParams param) {
        return memberFeignProxy.modifyLoginPassword(param);
    }

    private void initLevelConfigCache() {
        // Entries expire one minute after being written, so level-config edits show up in names
        // within about a minute. Concurrent callers for a missing key wait on a single load.
        this.levelConfigCache = CacheBuilder.newBuilder()
                .initialCapacity(1)
                .maximumSize(10)
                .expireAfterWrite(1, TimeUnit.MINUTES)
                .concurrencyLevel(10)
                .build(new CacheLoader<String, Table<Long, Integer, String>>() {
                    @Override
                    public Table<Long, Integer, String> load(String key) throws Exception {
                        return loadLevelConfigCache();
                    }
                });
    }

    /**
     * Never returns null, since Guava's LoadingCache rejects a null load result; an empty remote
     * list gives an empty table. If two configs share a category and level, the later one's name
     * wins.
     */
    private Table<Long, Integer, String> loadLevelConfigCache() {
        List<MemberLevelConfigDTO> dtoList = levelConfigFeignProxy.list().getData();
        if (CollectionUtils.isEmpty(dtoList)) {
            return HashBasedTable.create();
        }
        Table<Long, Integer, String> categoryLevel2Name = HashBasedTable.create();
        for (MemberLevelConfigDTO dto : dtoList) {
            categoryLevel2Name.put(dto.getCategoryId(), dto.getLevel(), dto.getLevelName());
        }
        return categoryLevel2Name;
    }

    /**
     * A load failure is logged and replaced by a fresh empty table for this call only. Guava does
     * not cache the failure, so the next call retries the load.
     */
    private Table<Long, Integer, String> getLevelConfig() {
        try {
            return this.levelConfigCache.get(LEVEL_CONFIG_CACHE);
        } catch (Exception e) {
            logger.error("member level config cache load error", e);
            return HashBasedTable.create();
        }
    }

}
