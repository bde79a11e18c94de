package com.welvitor.zsmart.core.jdbc.service;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Hands out ids from database sequences (Oracle syntax).
 */
public class SequenceService {

    private final JdbcTemplate jdbcTemplate;

    public SequenceService(DataSource dataSource) {
        this.jdbcTemplate = new JdbcTemplate(dataSource);
    }

    /** The name is a sequence name from the code, never user input. */
    public Long getSequenceId(String sequenceName) {
        // The name is concatenated into the SQL, because sequence names cannot be bind parameters.
        return jdbcTemplate.queryForObject("SELECT " + sequenceName + ".NEXTVAL FROM DUAL", Long.class);
    }
}
