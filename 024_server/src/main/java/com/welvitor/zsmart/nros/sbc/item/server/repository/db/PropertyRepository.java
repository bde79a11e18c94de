/*
 * Spring Data JPA repository for PropertyE that also accepts JPA Specifications; id lookups go
 * through the cache named property, and each save refreshes that entry so that later id lookups
 * see the saved state.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import com.welvitor.zsmart.nros.sbc.item.server.domain.PropertyE;

import java.util.List;
import java.util.Optional;

import org.springframework.cache.annotation.CacheConfig;
import org.springframework.cache.annotation.CachePut;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

import reactor.util.annotation.Nullable;

@Repository
@CacheConfig(cacheNames = "ic_property")
public interface PropertyRepository extends JpaRepository<PropertyE, Long>, JpaSpecificationExecutor<PropertyE> {

    /**
     * Spring unwraps the Optional for caching, so an empty result counts as null and the unless
     * rule keeps it out of the cache; a missing id goes to the database on every call.
     */
    @Override
    @Nullable
    @Cacheable(value = "property", unless = "#result == null")
    Optional<PropertyE> findById(Long id);

    /**
     * After the save runs, the returned entity is written to the cache under the id of the
     * argument, replacing any older entry.
     */
    @Override
    @CachePut(value = "property", key = "#p0.id")
    PropertyE save(PropertyE property);

    Optional<PropertyE> findByName(String name);

    /**
     * Like adds no wildcards, so the caller puts % into name, and the count method takes the same
     * arguments to give the total.
     */
    Page<PropertyE> findByNameLikeAndDeleted(String name, boolean deleted, Pageable page);
    int countByNameLikeAndDeleted(String name,boolean deleted);

    Page<PropertyE> findAllByDeleted(boolean deleted, Pageable pageable);
    int countByDeleted(boolean deleted);

    List<PropertyE> findByNameAndDeleted(String name,boolean deleted);

    /**
     * Returns null when no row matches and throws when several do.
     */
    PropertyE findBySymbolAndDeleted(String symbol, boolean deleted);

    Optional<PropertyE> findBySymbol(String symbol);

}
