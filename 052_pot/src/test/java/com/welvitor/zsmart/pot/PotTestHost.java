package com.welvitor.zsmart.pot;

import com.welvitor.zsmart.core.jdbc.mybatis.session.CoreSqlSessionTemplate;
import com.welvitor.zsmart.core.jdbc.service.SequenceService;

import javax.sql.DataSource;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/**
 * What the Portal host does for the SSO pieces in tests, as stubs/portal does when running:
 * loads their configurations, maps the mappers, and gives the session template and sequences.
 */
@SpringBootApplication(scanBasePackages = {"com.welvitor.zsmart.pot.config", "com.welvitor.zsmart.pot.autoconfigure",
    "com.welvitor.zsmart.pot.controller", "com.welvitor.zsmart.pot.security"})
@MapperScan(basePackages = "com.welvitor.zsmart.pot.mapper", sqlSessionTemplateRef = "portalSqlSessionTemplate")
public class PotTestHost {

    // The name matches the @Resource names in the services and the sqlSessionTemplateRef of
    // @MapperScan; renaming it breaks both.
    @Bean
    CoreSqlSessionTemplate portalSqlSessionTemplate(SqlSessionFactory sqlSessionFactory) {
        return new CoreSqlSessionTemplate(sqlSessionFactory);
    }

    // Reads sequences from the same DataSource as the mappers.
    @Bean
    SequenceService sequenceService(DataSource dataSource) {
        return new SequenceService(dataSource);
    }
}
