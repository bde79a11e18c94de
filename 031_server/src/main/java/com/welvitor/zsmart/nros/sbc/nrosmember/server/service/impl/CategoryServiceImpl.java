/*
 * Serves category reads and writes by passing each call straight to CategoryDomain. Save, modify
 * and batch delete run in transactions that roll back on any exception. The default category is
 * the one value served through a small Guava LoadingCache, which init builds after injection.
 * getDefaultCategory asks that cache first; if the lookup throws, it logs a warning and reads the
 * domain directly, returning the category id or null either way.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.service.impl;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.welvitor.zsmart.nros.core.service.BaseService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.CategoryService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.CategoryDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CategoryModifyParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CategorySaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.DeleteCategoryParam;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.CategoryDomain;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CategoryServiceImpl implements CategoryService, BaseService {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    private static final String KEY_DEFAULT_CATEGORY = "KEY_DEFAULT_CATEGORY";

    @Autowired
    private CategoryDomain categoryDomain;

    /**
     * Holds at most ten entries, each dropped five minutes after it is written, so a changed
     * default category can be served stale for up to five minutes. Values are typed Object and
     * cast back to CategoryDTO by the reader.
     */
    private LoadingCache<String, Object> categoryCache;

    /**
     * Builds the cache once after injection. A call that arrives while categoryCache is still null
     * throws inside the try of getDefaultCategory and is answered by the domain fallback.
     */
    @PostConstruct
    public void init() {
        initDefaultCategoryCache();
    }

    @Override
    public List<CategoryDTO> findAll() {
        return categoryDomain.findAll();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long save(CategorySaveParams params) {
        return categoryDomain.save(params);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long modify(CategoryModifyParams params) {
        return categoryDomain.modify(params);
    }

    @Override
    public CategoryDTO findById(Long id) {
        return categoryDomain.findById(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Integer batchDeleteCategory(DeleteCategoryParam param) {
        return categoryDomain.batchDeleteCategory(param);
    }

    @Override
    public Long getDefaultCategory() {
        try {
            // Guava does not accept null from a loader. If no default category exists, get throws
            // instead of returning null, and the catch below repeats the domain query on every
            // call because nothing gets cached.
            Object categoryDTO = categoryCache.get(KEY_DEFAULT_CATEGORY);
            return categoryDTO == null ? null : ((CategoryDTO) categoryDTO).getId();
        } catch (Exception e) {
            logger.warn("", e);
            CategoryDTO categoryDTO = categoryDomain.getDefaultCategory();
            return categoryDTO == null ? null : categoryDTO.getId();
        }
    }

    private void initDefaultCategoryCache() {
        categoryCache = CacheBuilder.newBuilder()
                .initialCapacity(1)
                .maximumSize(10)
                .expireAfterWrite(5, TimeUnit.MINUTES)
                .concurrencyLevel(10).build(new CacheLoader<String, Object>() {
                    @Override
                    public Object load(String key) throws Exception {
                        // This class only ever requests KEY_DEFAULT_CATEGORY. Any other key yields
                        // null, which Guava turns into an exception on get.
                        if (KEY_DEFAULT_CATEGORY.equals(key)) {
                            return categoryDomain.getDefaultCategory();
                        } else {
                            return null;
                        }
                    }
                });
    }
}
