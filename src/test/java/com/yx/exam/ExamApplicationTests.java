/*
 * Smoke test: the application starts, and book paging for page 1 with no filters answers code 0.
 */
package com.yx.exam;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ExamApplicationTests extends ApiTest {

    @Test
    void startsAndServesTheCatalogue() throws Exception {
        assertEquals(0, call("/tsjxxb/controller/paging", "u", "{\"current\":1,\"size\":10,\"params\":{}}").get("code").asInt());
    }
}
