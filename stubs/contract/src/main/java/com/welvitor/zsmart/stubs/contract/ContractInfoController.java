/*
 * Stand-in for the contract service's contract info API: the detail of a contract by its id, in
 * the shape of 047's ContractInfoDTO, from the seed's contracts.
 */
package com.welvitor.zsmart.stubs.contract;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/contractInfo")
public class ContractInfoController {

    private final List<Map<String, Object>> contracts;

    public ContractInfoController(ObjectMapper mapper) throws IOException {
        try (InputStream in = getClass().getResourceAsStream("/seed.json")) {
            contracts = mapper.readValue(in, new TypeReference<Map<String, List<Map<String, Object>>>>() { }).get("contracts");
        }
    }

    @PostMapping("/detail/{id}")
    public ResponseMsg<Map<String, Object>> getContractDetail(@PathVariable("id") Long id) {
        return contracts.stream().filter(c -> id.equals(Long.valueOf(String.valueOf(c.get("id"))))).findFirst()
                .map(c -> {
                    Map<String, Object> detail = new LinkedHashMap<>(c);
                    detail.remove("id");
                    return ResponseMsg.buildSuccess(detail);
                })
                .orElseGet(() -> ResponseMsg.buildFail("404", "contract " + id + " not found"));
    }
}
