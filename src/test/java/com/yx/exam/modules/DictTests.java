/*
 * Exercises the code-table endpoints end to end as user admin: saving, editing, switching and
 * deleting types, saving and paging values, and the lookup lists, plus SysDictService.findDict
 * called directly. Each test instance draws fresh ids from IdWorker for its codes and for the book
 * isbn, so rows left by earlier runs or by other tests do not collide. Most tests begin with
 * saveTypesAndValues, which builds a stored-values type holding two values and a SQL type whose
 * query reads one book.
 */
package com.yx.exam.modules;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.fasterxml.jackson.databind.JsonNode;
import com.yx.exam.ApiTest;
import com.yx.exam.modules.system.service.SysDictService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

/** Code tables and SysDictService. */
class DictTests extends ApiTest {

    /**
     * Called in-process rather than over HTTP, to test findDict with raw table and column names.
     */
    @Autowired
    SysDictService sysDictService;

    /** A "1" type kept in the table and a "2" type that reads one book through its SQL. */
    final String code = "C" + IdWorker.getIdStr();
    /**
     * A separate fresh id keeps the SQL type's code unique, and the isbn ties that type's query to
     * the single book saved by this test.
     */
    final String sqlCode = "Q" + IdWorker.getIdStr();
    final String isbn = IdWorker.getIdStr();

    /**
     * All dictionary calls in this class are sent as user admin.
     */
    JsonNode post(String url, String body) throws Exception {
        return call(url, "admin", body);
    }

    /**
     * Returns only the msg text, which the tests compare against the refusal reasons.
     */
    String msg(String url, String body) throws Exception {
        return post(url, body).get("msg").asText();
    }

    /** Saves both types, two values of the "1" type and the book that the "2" type reads. */
    void saveTypesAndValues() throws Exception {
        // Stored-values type (source 1) with state 0, so its effective values show in the lookups.
        post("/sys/api/dict/type/save", "{\"code\":\"" + code + "\",\"sourceType\":\"1\",\"state\":0}");
        // SQL type (source 2): its query returns value, text and code columns, matching a code
        // value's fields, for the one book with this test's isbn.
        post("/sys/api/dict/type/save", "{\"code\":\"" + sqlCode + "\",\"sourceType\":\"2\",\"state\":0,\"sourceSql\":"
                + "\"SELECT id AS value, b_name AS text, '" + sqlCode + "' AS code FROM t_sjxxb WHERE isbn = '" + isbn + "'\"}");
        // Value 1 is effective (state 0) with priority 2, while value 2 is off (state 1) with
        // priority 1; the paging order asserted later depends on these priorities.
        post("/sys/api/dict/data/save", "{\"code\":\"" + code + "\",\"value\":\"1\",\"text\":\"男\",\"state\":0,\"priority\":2}");
        post("/sys/api/dict/data/save", "{\"code\":\"" + code + "\",\"value\":\"2\",\"text\":\"女\",\"state\":1,\"priority\":1}");
        // The book that the SQL type reads; its name is what the SQL-backed lookups are expected
        // to return.
        post("/tsjxxb/controller/save", "{\"isbn\":\"" + isbn + "\",\"bname\":\"三体\",\"btype\":\"小说\"}");
    }

    /**
     * Page 1 of up to 10 values filtered by group code; the returned data node holds records and
     * total.
     */
    JsonNode values(String code) throws Exception {
        return post("/sys/api/dict/data/paging", "{\"current\":1,\"size\":10,\"params\":{\"code\":\"" + code + "\"}}").get("data");
    }

    JsonNode type(String code) throws Exception {
        // Fetches up to 1000 types in one page and scans them for the code, so a type beyond that
        // count would read as missing.
        JsonNode types = post("/sys/api/dict/type/paging", "{\"current\":1,\"size\":1000,\"params\":{}}").get("data").get("records");
        for (JsonNode type : types) {
            if (type.get("code").asText().equals(code)) {
                return type;
            }
        }
        // null when no type has the code, as expected after a delete.
        return null;
    }

    @Test
    void typeSaveRefusesMissingFieldsAndRepeats() throws Exception {
        // Each body lacks exactly one required field, and the message must name it: first the
        // code, then the source type, then the SQL that source type 2 needs.
        assertEquals("码值必输!", msg("/sys/api/dict/type/save", "{\"sourceType\":\"1\"}"));
        assertEquals("码值类型必输!", msg("/sys/api/dict/type/save", "{\"code\":\"" + code + "\"}"));
        assertEquals("码值类型为sql时, 码值sql必输!", msg("/sys/api/dict/type/save", "{\"code\":\"" + code + "\",\"sourceType\":\"2\"}"));
        // The repeat check needs an existing type with the same code, so it can only come after
        // saving.
        saveTypesAndValues();
        // A new type, sent without an id, whose code is already in use is refused.
        assertEquals("码值重复", msg("/sys/api/dict/type/save", "{\"code\":\"" + code + "\",\"sourceType\":\"1\"}"));
    }

    @Test
    void typeIsSavedEditedPagedAndSwitched() throws Exception {
        saveTypesAndValues();
        // Saving with the type's own id is an edit, so its unchanged code is not refused as a
        // repeat, and the new sourceSql is stored.
        String id = type(code).get("id").asText();
        post("/sys/api/dict/type/save", "{\"id\":\"" + id + "\",\"code\":\"" + code + "\",\"sourceType\":\"1\",\"sourceSql\":\"-\"}");
        assertEquals("-", type(code).get("sourceSql").asText());
        // The state endpoint sets state 1 on the listed id, and the type then pages with state 1.
        post("/sys/api/dict/type/state", "{\"ids\":[\"" + id + "\"],\"state\":1}");
        assertEquals(1, type(code).get("state").asInt());
    }

    @Test
    void typeIsDeletedOnlyWithoutValues() throws Exception {
        saveTypesAndValues();
        String id = type(code).get("id").asText();
        // Deleting a type that still has values is refused.
        assertEquals("请先删除对应的码值后在删除码值大类!", msg("/sys/api/dict/type/delete", "{\"ids\":[\"" + id + "\"]}"));
        // Deletes each value by its id until the group is empty; only two exist, well within one
        // page.
        for (JsonNode value : values(code).get("records")) {
            post("/sys/api/dict/data/delete", "{\"ids\":[\"" + value.get("id").asText() + "\"]}");
        }
        assertEquals(0, values(code).get("total").asInt());
        // With no values left, delete answers code 0 and the type no longer appears.
        assertEquals(0, post("/sys/api/dict/type/delete", "{\"ids\":[\"" + id + "\"]}").get("code").asInt());
        assertNull(type(code));
    }

    @Test
    void valueSaveRefusesMissingCodeSqlTypeAndRepeats() throws Exception {
        saveTypesAndValues();
        // Expected refusals in turn: no group code, a group whose values come from SQL, and a
        // value already used in the group.
        assertEquals("请先选择码值大类!", msg("/sys/api/dict/data/save", "{\"value\":\"3\"}"));
        assertEquals("码值来源sql 无法添加!", msg("/sys/api/dict/data/save", "{\"code\":\"" + sqlCode + "\",\"value\":\"3\"}"));
        assertEquals("码值重复", msg("/sys/api/dict/data/save", "{\"code\":\"" + code + "\",\"value\":\"1\"}"));
        // records[0] is value 2 because priority 1 sorts first, so saving that row with value 1
        // clashes with the other row.
        String other = values(code).get("records").get(0).get("id").asText();
        assertEquals("码值重复", msg("/sys/api/dict/data/save", "{\"id\":\"" + other + "\",\"code\":\"" + code + "\",\"value\":\"1\"}"));
    }

    @Test
    void valuesArePagedEditedAndSwitched() throws Exception {
        saveTypesAndValues();
        JsonNode kept = values(code).get("records");
        // Expected order is by priority, lowest first: 女 (1) before 男 (2); the off value is listed
        // too.
        assertEquals("女", kept.get(0).get("text").asText());
        assertEquals("男", kept.get(1).get("text").asText());
        // For a SQL type, paging returns the rows its query yields, here the one saved book.
        assertEquals("三体", values(sqlCode).get("records").get(0).get("text").asText());

        String id = kept.get(1).get("id").asText();
        // Editing with the row's own id keeps value 1 without a repeat refusal; the state is then
        // switched separately.
        post("/sys/api/dict/data/save", "{\"id\":\"" + id + "\",\"code\":\"" + code + "\",\"value\":\"1\",\"text\":\"男生\"}");
        post("/sys/api/dict/data/state", "{\"ids\":[\"" + id + "\"],\"state\":1}");
        // The test expects the edited row to stay second, carrying the new text and state 1.
        JsonNode edited = values(code).get("records").get(1);
        assertEquals("男生", edited.get("text").asText());
        assertEquals(1, edited.get("state").asInt());
    }

    @Test
    void lookupsGiveEffectiveAllAndGroupedValues() throws Exception {
        saveTypesAndValues();
        // getDicList returns only effective values (state 0) as label items, so one of the two
        // values comes back.
        JsonNode effective = post("/sys/api/dict/type/getDicList", "{\"code\":\"" + code + "\"}").get("data");
        assertEquals(1, effective.size());
        assertEquals("男", effective.get(0).get("label").asText());
        // For the SQL type, the label comes from its query's text column.
        assertEquals("三体", post("/sys/api/dict/type/getDicList", "{\"code\":\"" + sqlCode + "\"}").get("data").get(0).get("label").asText());
        // getAllDicList ignores state and returns both values.
        assertEquals(2, post("/sys/api/dict/type/getAllDicList", "{\"code\":\"" + code + "\"}").get("data").size());

        // initDict maps each group code to its effective values, including the rows that SQL types
        // return.
        JsonNode all = post("/sys/api/dict/type/initDict", "").get("data");
        assertEquals(1, all.get(code).size());
        assertEquals("三体", all.get(sqlCode).get(0).get("text").asText());
    }

    @Test
    void findDictReadsOneColumnOfTheMatchingRow() throws Exception {
        saveTypesAndValues();
        // text names the column to read, key names the column to match, and value is the key to
        // look for.
        assertEquals("三体", sysDictService.findDict("t_sjxxb", "b_name", "isbn", isbn));
        // A value that equals no isbn, even one holding quotes, finds no row and must give null.
        assertNull(sysDictService.findDict("t_sjxxb", "b_name", "isbn", isbn + "' OR '1'='1"));
    }
}
