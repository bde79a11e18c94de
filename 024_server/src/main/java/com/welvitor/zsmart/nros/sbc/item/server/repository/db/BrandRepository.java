/*
 * Reads and writes BrandE rows, with the brand cache in front of lookups by id and deleted flag,
 * by number, and of all brands by deleted flag. save clears that whole cache before writing and
 * then puts the saved brand under its id, so no earlier cached lookup survives a save. The other
 * finders, including paged name search and its matching count, go straight to the database.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import com.welvitor.zsmart.nros.sbc.item.server.domain.BrandE;

import java.util.List;
import java.util.Optional;

import org.springframework.cache.annotation.CacheConfig;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.CachePut;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

import reactor.util.annotation.Nullable;

@Repository
@CacheConfig(cacheNames = "ic_brand")
public interface BrandRepository extends JpaRepository<BrandE,Long>, JpaSpecificationExecutor<BrandE> {

    /**
     * Matches a row whose name equals name or whose number equals number, so one call can return
     * two different brands.
     */
    List<BrandE> findByNameOrNumber(String name, String number);

    /**
     * Cached by its arguments (id, deleted); save clears the "brand" cache, so the entry is reloaded
     * after a save.
     */
    @Nullable
    @Cacheable(cacheNames ="brand" , unless = "#result == null")
    Optional<BrandE> findByIdAndDeleted(Long id, boolean deleted);

    /**
     * The single code argument is the cache key; any later save evicts it.
     */
    @Nullable
    @Cacheable(cacheNames ="brand" , unless = "#result == null")
    Optional<BrandE> findByNumber(String code);

    /**
     * Eviction runs before the save, so the cache is cleared even if the save throws; the put then
     * stores the returned brand under the plain argument id, while findByIdAndDeleted keys on id
     * and flag together.
     */
    @Override
    @CacheEvict(cacheNames ="brand", allEntries = true, beforeInvocation = true)
    @CachePut(cacheNames ="brand", key = "#p0.id")
    BrandE save(BrandE entity);

    /**
     * Sort and deleted flag form the cache key; saving a brand evicts a cached list.
     */
    @Nullable
    @Cacheable(cacheNames ="brand" , unless = "#result == null")
    List<BrandE> findAllByDeleted(Sort sort, Boolean deted);

    /**
     * Name is a Like pattern the caller wildcards; countByNameLikeAndDeleted gives the total for
     * the same filter.
     */
    Page<BrandE> findByNameLikeAndDeleted(String name, boolean deleted, Pageable pageable);

    int countByNameLikeAndDeleted(String name, boolean deleted);

    /**
     * Single result: more than one brand with the same name raises an exception instead of picking
     * one.
     */
    Optional<BrandE> findByName(String name);

    List<BrandE> findByDeleted(boolean deleted);

    List<BrandE>findByNameAndDeleted(String name,boolean delete);

}
