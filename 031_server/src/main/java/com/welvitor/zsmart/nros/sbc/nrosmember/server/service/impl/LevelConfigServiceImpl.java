/*
 * Serves member level configuration by passing reads, saves and deletes to LevelConfigDomain. Save
 * and delete run in transactions rolled back on any exception. The minimum level per category is
 * the one lookup cached, in a Guava LoadingCache that init builds after injection.
 * selectMinMemberLevel reads through that cache and answers 1 when loading fails with an
 * ExecutionException.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.service.impl;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.welvitor.zsmart.nros.core.service.BaseService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.LevelConfigService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberLevelConfigDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.DeleteMemberLevelConfigParam;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.SaveLevelConfigParam;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.LevelConfigDomain;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class LevelConfigServiceImpl implements LevelConfigService, BaseService {


    @Autowired
    private LevelConfigDomain levelConfigDomain;

    /**
     * Keyed by category id. It holds at most ten categories, and each entry expires five minutes
     * after loading, so a change to a category's lowest level can take up to five minutes to show
     * here.
     */
    private LoadingCache<Long, Integer> minLevelCache;

    @PostConstruct
    public void init() {
        initCache();
    }

    @Override
    public List<MemberLevelConfigDTO> findAll() {
        return levelConfigDomain.findAll();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long save(SaveLevelConfigParam param) {
        return levelConfigDomain.saveMemberLevelConfig(param);
    }

    @Override
    public MemberLevelConfigDTO findById(Long id) {
        return levelConfigDomain.findById(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Integer deleteMemberLevelConfig(DeleteMemberLevelConfigParam param) {
        return levelConfigDomain.deleteMemberLevelConfig(param);
    }

    @Override
    public Integer selectMaxMemberLevel(Long categoryId) {
        return levelConfigDomain.selectMaxMemberLevel(categoryId);
    }

    /**
     * GrowthServiceImpl calls LevelConfigDomain.selectMinMemberLevel directly, so that path does
     * not use this cache.
     */
    @Override
    public Integer selectMinMemberLevel(Long categoryId) {
        try {
            // Guava reports a null from the loader with an unchecked InvalidCacheLoadException,
            // and a null categoryId with a NullPointerException. Neither is covered by the
            // ExecutionException catch. Only checked exceptions from the domain turn into the
            // default level 1.
            return minLevelCache.get(categoryId);
        } catch (ExecutionException e) {
            return 1;
        }
    }

    @Override
    public Integer calculateMemberLevel(Long categoryId, Integer growth) {
        // Not cached, unlike the minimum level. Each call queries the domain for the level that
        // matches this growth in the category.
        return levelConfigDomain.selectLevelByGrowth(categoryId, growth);
    }

    @Override
    public MemberLevelConfigDTO selectByCategoryLevel(Long categoryId, Integer level) {
        return levelConfigDomain.selectByCategoryLevel(categoryId, level);
    }

    private void initCache() {
        minLevelCache = CacheBuilder.newBuilder()
                .initialCapacity(1)
                .maximumSize(10)
                .expireAfterWrite(5, TimeUnit.MINUTES)
                .concurrencyLevel(10)
                .build(new CacheLoader<Long, Integer>() {
                    @Override
                    public Integer load(Long key) throws Exception {
                        return levelConfigDomain.selectMinMemberLevel(key);
                    }
                });
    }
}
