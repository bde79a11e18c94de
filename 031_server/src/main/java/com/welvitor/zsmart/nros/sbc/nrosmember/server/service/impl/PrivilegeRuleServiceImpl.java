/*
 * Serves four member rules (point privilege, growth privilege, keep-level and level-change) by
 * passing saves and plain finds to PrivilegeRuleDomain and answering the WithCache finds from one
 * Guava LoadingCache keyed by four string constants. The cache is built once by init after
 * injection, loads a rule from the domain on its first miss, and drops it three minutes after it
 * was written. The save methods never touch the cache, so a newly saved rule can take up to three
 * minutes to appear in the cached finds. A missing rule is stored as void.class, and the finders
 * turn it back into null.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.service.impl;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.welvitor.zsmart.nros.core.service.BaseService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.PrivilegeRuleService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.GrowthPrivilegeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.KeepLevelRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.LevelChangeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PointPrivilegeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.GrowthPrivilegeRuleAddParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.KeepLevelRuleAddParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.LevelChangeRuleAddParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointPrivilegeRuleAddParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.PrivilegeRuleDomain;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PrivilegeRuleServiceImpl implements PrivilegeRuleService, BaseService {
    /**
     * Each key selects one branch of the loader's switch, so a cached finder and the switch must
     * use the same constant.
     */
    private static final String KEY_CACHE_POINT_PRIVILEGE_RULE = "KEY_CACHE_POINT_PRIVILEGE_RULE";
    private static final String KEY_CACHE_GROWTH_PRIVILEGE_RULE = "KEY_CACHE_GROWTH_PRIVILEGE_RULE";
    private static final String KEY_CACHE_KEEP_LEVEL_RULE = "KEY_CACHE_KEEP_LEVEL_RULE";
    private static final String KEY_CACHE_LEVEL_CHANGE_RULE= "KEY_CACHE_LEVEL_CHANGE_RULE";

    @Autowired
    private PrivilegeRuleDomain privilegeRuleDomain;

    /**
     * Holds four value types under one map, hence Object and the instanceof checks in the finders.
     * It stays null until init runs, so the cached finders depend on init having run first.
     */
    private LoadingCache<String, Object> ruleCache;

    /**
     * Runs once after dependency injection and builds ruleCache.
     */
    @PostConstruct
    public void init() {
        initCache();
    }

    /**
     * This save and the three below write through the domain only, so cached entries keep their
     * old value until they expire.
     */
    @Override
    public void savePointPrivilegeRule(PointPrivilegeRuleAddParams params) {
        privilegeRuleDomain.savePointPrivilegeRule(params);
    }

    @Override
    public void saveGrowthPrivilegeRule(GrowthPrivilegeRuleAddParams params) {
        privilegeRuleDomain.saveGrowthPrivilegeRule(params);
    }

    @Override
    public void saveKeepLevelRule(KeepLevelRuleAddParams params) {
        privilegeRuleDomain.saveKeepLevelRule(params);
    }

    @Override
    public void saveLevelChangeRule(LevelChangeRuleAddParams params) {
        privilegeRuleDomain.saveLevelChangeRule(params);
    }

    @Override
    public PointPrivilegeRuleDTO findPointPrivilegeRule() {
        return privilegeRuleDomain.findPointPrivilegeRule();
    }

    @Override
    public GrowthPrivilegeRuleDTO findGrowthPrivilegeRule() {
        return privilegeRuleDomain.findGrowthPrivilegeRule();
    }

    @Override
    public KeepLevelRuleDTO findKeepLevelRule() {
        return privilegeRuleDomain.findKeepLevelRule();
    }

    @Override
    public LevelChangeRuleDTO findLevelChangeRule() {
        return privilegeRuleDomain.findLevelChangeRule();
    }

    /**
     * ruleCache.get loads on a miss. A void.class placeholder fails the instanceof test and yields
     * null. ExecutionException, which wraps a checked exception thrown by the loader, also yields
     * null, while unchecked loader failures come out as Guava's UncheckedExecutionException and
     * are not caught here.
     */
    @Override
    public PointPrivilegeRuleDTO findPointPrivilegeRuleWithCache() {
        try {
            Object value = ruleCache.get(KEY_CACHE_POINT_PRIVILEGE_RULE);
            return value instanceof PointPrivilegeRuleDTO ? (PointPrivilegeRuleDTO) value : null;
        } catch (ExecutionException e) {
            return null;
        }
    }

    /**
     * Same cache lookup pattern as the point rule, for the growth rule.
     */
    @Override
    public GrowthPrivilegeRuleDTO findGrowthPrivilegeRuleWithCache() {
        try {
            Object value = ruleCache.get(KEY_CACHE_GROWTH_PRIVILEGE_RULE);
            return value instanceof GrowthPrivilegeRuleDTO ? (GrowthPrivilegeRuleDTO) value : null;
        } catch (ExecutionException e) {
            return null;
        }
    }

    /**
     * Same cache lookup pattern, for the keep-level rule.
     */
    @Override
    public KeepLevelRuleDTO findKeepLevelRuleWithCache() {
        try {
            Object value = ruleCache.get(KEY_CACHE_KEEP_LEVEL_RULE);
            return value instanceof KeepLevelRuleDTO ? (KeepLevelRuleDTO) value : null;
        } catch (ExecutionException e) {
            return null;
        }
    }

    /**
     * Same cache lookup pattern, for the level-change rule.
     */
    @Override
    public LevelChangeRuleDTO findLevelChangeRuleWithCache() {
        try {
            Object value = ruleCache.get(KEY_CACHE_LEVEL_CHANGE_RULE);
            return value instanceof LevelChangeRuleDTO ? (LevelChangeRuleDTO) value : null;
        } catch (ExecutionException e) {
            return null;
        }
    }

    /**
     * The capacity of 4 and maximum of 10 are both at least the four keys, so size-based eviction
     * never removes a rule in normal use. Expiry counts from the load, not from the last read: a
     * rule loaded at minute 0 is reloaded on the first read after minute 3. A concurrencyLevel of
     * 10 sizes the internal write segments.
     */
    private void initCache() {
        ruleCache = CacheBuilder.newBuilder()
                .initialCapacity(4)
                .maximumSize(10)
                .expireAfterWrite(3, TimeUnit.MINUTES)
                .concurrencyLevel(10)
                .build(new CacheLoader<String, Object>() {
                    // 缓存不能存 null，规则不存在时用 void.class 占位
                    @Override
                    public Object load(String key) throws Exception {
                        // Each branch calls the matching domain find. Guava rejects a null return
                        // from load with InvalidCacheLoadException, which is why void.class stands
                        // in. For example, with no keep-level rule stored, void.class is cached
                        // and findKeepLevelRuleWithCache returns null for up to three minutes.
                        switch (key) {
                            case KEY_CACHE_POINT_PRIVILEGE_RULE :
                                PointPrivilegeRuleDTO pointPrivilegeRuleDTO = privilegeRuleDomain.findPointPrivilegeRule();
                                return pointPrivilegeRuleDTO == null ? void.class : pointPrivilegeRuleDTO;
                            case KEY_CACHE_GROWTH_PRIVILEGE_RULE:
                                GrowthPrivilegeRuleDTO growthPrivilegeRuleDTO = privilegeRuleDomain.findGrowthPrivilegeRule();
                                return growthPrivilegeRuleDTO == null ? void.class : growthPrivilegeRuleDTO;
                            case KEY_CACHE_KEEP_LEVEL_RULE:
                                KeepLevelRuleDTO keepLevelRuleDTO = privilegeRuleDomain.findKeepLevelRule();
                                return keepLevelRuleDTO == null ? void.class : keepLevelRuleDTO;
                            case KEY_CACHE_LEVEL_CHANGE_RULE:
                                LevelChangeRuleDTO levelChangeRuleDTO = privilegeRuleDomain.findLevelChangeRule();
                                return levelChangeRuleDTO == null ? void.class : levelChangeRuleDTO;
                                // An unknown key also caches void.class, so any reader of that key
                                // gets the placeholder rather than an exception.
                                default:
                                    return void.class;
                        }
                    }
                });
    }
}
