/*
 * Gives Spring Data JPA create, read, update, delete, paging and sorting over AddressE rows keyed
 * by a Long id, with no queries of its own.
 */
package com.welvitor.zsmart.nros.sbc.item.server.repository.db;

import com.welvitor.zsmart.nros.sbc.item.server.domain.AddressE;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface AddressRepository extends JpaRepository<AddressE,Long>  {

}
