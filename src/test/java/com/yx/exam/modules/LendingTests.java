/*
 * Drives the book catalogue, the jiechu endpoint that takes a copy from stock, the guihuan
 * endpoint that gives it back, the user's loan list and the lending log, all over HTTP. Every call
 * is made as a user id drawn fresh from IdWorker for each test, so loans and log rows from other
 * tests stay out of that user's lists. Each book gets its own fresh isbn, which the helpers use to
 * page back exactly that book. One test writes to t_jhxxb through JdbcTemplate to age a loan.
 */
package com.yx.exam.modules;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.fasterxml.jackson.databind.JsonNode;
import com.yx.exam.ApiTest;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** Books, lending and the lending log. */
class LendingTests extends ApiTest {

    /**
     * Used only to backdate a loan's start time, which no endpoint call here can set.
     */
    @Autowired
    JdbcTemplate jdbc;

    /**
     * Sent as the userId header on every call, so it decides whose loans and log rows are seen.
     */
    final String user = IdWorker.getIdStr();

    /**
     * Page 1 of up to 10 books filtered by the given params JSON; the returned data holds records
     * and total.
     */
    JsonNode books(String params) throws Exception {
        return call("/tsjxxb/controller/paging", user, "{\"current\":1,\"size\":10,\"params\":" + params + "}").get("data");
    }

    /** Saves a new book with a unique isbn and returns it as the catalogue pages it. */
    JsonNode newBook(int num) throws Exception {
        // A fresh id used as the isbn makes the follow-up isbn filter match this book alone.
        String isbn = IdWorker.getIdStr();
        // Only the name, type and stock count are sent; saveGivesDefaultsThenUpdates checks the
        // values the save fills in for the rest.
        call("/tsjxxb/controller/save", user, "{\"isbn\":\"" + isbn + "\",\"bname\":\"书" + isbn + "\",\"btype\":\"小说\",\"bnum\":" + num + "}");
        return books("{\"isbn\":\"" + isbn + "\"}").get("records").get(0);
    }

    /**
     * The header user's loans with book columns joined in; params may filter by loan fields or by
     * book fields.
     */
    JsonNode loans(String params) throws Exception {
        return call("/tjhxxb/controller/queryUserSj", user, "{\"current\":1,\"size\":10,\"params\":" + params + "}").get("data");
    }

    /**
     * The header user's log rows; params filter by state, book name or time bounds.
     */
    JsonNode log(String params) throws Exception {
        return call("/tlog/logcontrol/paging", user, "{\"current\":1,\"size\":10,\"params\":" + params + "}").get("data");
    }

    @Test
    void saveRefusesBookWithoutNameOrType() throws Exception {
        // Each body lacks one required field, and the message names that field: the name in the
        // first case, the type in the second.
        assertEquals("书名不可为空", call("/tsjxxb/controller/save", user, "{\"btype\":\"小说\"}").get("msg").asText());
        assertEquals("书类型不可为空", call("/tsjxxb/controller/save", user, "{\"bname\":\"书\"}").get("msg").asText());
    }

    @Test
    void saveGivesDefaultsThenUpdates() throws Exception {
        JsonNode book = newBook(3);
        // Expected defaults for a new book: state 0, nothing lent, author 不明 and price 99999.
        assertEquals(0, book.get("bstate").asInt());
        assertEquals(0, book.get("blendNum").asInt());
        assertEquals("不明", book.get("bauthor").asText());
        assertEquals("99999", book.get("bprice").asText());

        // Saving with only the id and an author changes the author and leaves the stock at 3.
        call("/tsjxxb/controller/save", user, "{\"id\":\"" + book.get("id").asText() + "\",\"bauthor\":\"刘\"}");
        JsonNode updated = books("{\"isbn\":\"" + book.get("isbn").asText() + "\"}").get("records").get(0);
        assertEquals("刘", updated.get("bauthor").asText());
        assertEquals(3, updated.get("bnum").asInt());
    }

    @Test
    void pagingFiltersByBookColumns() throws Exception {
        JsonNode book = newBook(1);
        String isbn = "{\"isbn\":\"" + book.get("isbn").asText() + "\"";
        // Filters match substrings: the name without its first character and the type's first
        // character still find the book, ANDed with its isbn.
        assertEquals(1, books(isbn + ",\"bname\":\"" + book.get("bname").asText().substring(1) + "\",\"btype\":\"小\"}").get("total").asInt());
        // An author filter that the default author does not contain leaves no rows.
        assertEquals(0, books(isbn + ",\"bauthor\":\"某\"}").get("total").asInt());
    }

    @Test
    void stateAndDeleteActOnTheIds() throws Exception {
        JsonNode book = newBook(1);
        String ids = "{\"ids\":[\"" + book.get("id").asText() + "\"]";
        String isbn = "{\"isbn\":\"" + book.get("isbn").asText() + "\"}";
        // Sets state 1 on the listed id; the delete below then removes the book, so paging by its
        // isbn finds none.
        call("/tsjxxb/controller/state", user, ids + ",\"state\":1}");
        assertEquals(1, books(isbn).get("records").get(0).get("bstate").asInt());
        call("/tsjxxb/controller/delete", user, ids + "}");
        assertEquals(0, books(isbn).get("total").asInt());
    }

    @Test
    void borrowTakesStockAndLogsUntilNoneIsLeft() throws Exception {
        JsonNode book = newBook(2);
        String bid = "{\"bid\":\"" + book.get("id").asText() + "\"}";
        // A stock of 2 allows two borrows, and the third is refused with the stock message.
        assertEquals(0, call("/tjhxxb/controller/jiechu", user, bid).get("code").asInt());
        assertEquals(0, call("/tjhxxb/controller/jiechu", user, bid).get("code").asInt());
        assertEquals("库存数量不足！", call("/tjhxxb/controller/jiechu", user, bid).get("msg").asText());

        JsonNode after = books("{\"isbn\":\"" + book.get("isbn").asText() + "\"}").get("records").get(0);
        // Each borrow moves one copy: stock falls from 2 to 0 while the unreturned and lent counts
        // rise from 0 to 2.
        assertEquals(0, after.get("bnum").asInt());
        assertEquals(2, after.get("bnotReturnNum").asInt());
        assertEquals(2, after.get("blendNum").asInt());
        // Both borrows show as loans of the header user and as state-1 log rows that carry the
        // book name.
        assertEquals(2, loans("{}").get("total").asInt());
        JsonNode logged = log("{\"state\":\"1\"}");
        assertEquals(2, logged.get("total").asInt());
        assertEquals(book.get("bname").asText(), logged.get("records").get(0).get("bookname").asText());
    }

    @Test
    void returnGivesTheCopyBackAndMarksOverdueLoans() throws Exception {
        JsonNode book = newBook(2);
        String bid = book.get("id").asText();
        // Two loans of the same book; records[0] stays on time and records[1] is the one aged
        // below.
        call("/tjhxxb/controller/jiechu", user, "{\"bid\":\"" + bid + "\"}");
        call("/tjhxxb/controller/jiechu", user, "{\"bid\":\"" + bid + "\"}");
        JsonNode loans = loans("{}").get("records");
        String onTime = loans.get(0).get("id").asText();
        String late = loans.get(1).get("id").asText();
        // Backdating by 40 days makes this the overdue loan, reported below as 10 days late.
        jdbc.update("UPDATE t_jhxxb SET start_time = NOW() - INTERVAL 40 DAY WHERE id = ?", late);

        String refused = "无可归还的借阅！";
        // A return sent by a different user, who holds no loan, is refused.
        assertEquals(refused, call("/tjhxxb/controller/guihuan", IdWorker.getIdStr(), "{\"id\":\"" + onTime + "\",\"bid\":\"" + bid + "\"}").get("msg").asText());
        call("/tjhxxb/controller/guihuan", user, "{\"id\":\"" + onTime + "\",\"bid\":\"" + bid + "\"}");
        call("/tjhxxb/controller/guihuan", user, "{\"id\":\"" + late + "\",\"bid\":\"" + bid + "\"}");
        // Returning the same loan a second time is refused.
        assertEquals(refused, call("/tjhxxb/controller/guihuan", user, "{\"id\":\"" + late + "\",\"bid\":\"" + bid + "\"}").get("msg").asText());

        // Returned loans page under state 1; the on-time loan has exceedState 0, and the aged one
        // has 1 plus an overdue message.
        assertEquals("0", loans("{\"id\":\"" + onTime + "\",\"state\":\"1\"}").get("records").get(0).get("exceedState").asText());
        JsonNode returned = loans("{\"id\":\"" + late + "\",\"state\":\"1\"}").get("records").get(0);
        assertEquals("1", returned.get("exceedState").asText());
        assertEquals("逾期10天", returned.get("message").asText());
        JsonNode after = books("{\"isbn\":\"" + book.get("isbn").asText() + "\"}").get("records").get(0);
        // Both copies are back in stock with none unreturned, and each return adds a state-2 log
        // row.
        assertEquals(2, after.get("bnum").asInt());
        assertEquals(0, after.get("bnotReturnNum").asInt());
        assertEquals(2, log("{\"state\":\"2\"}").get("total").asInt());
    }

    @Test
    void myLoansCarryTheBookAndFilterByIt() throws Exception {
        JsonNode book = newBook(1);
        call("/tjhxxb/controller/jiechu", user, "{\"bid\":\"" + book.get("id").asText() + "\"}");
        // A fresh loan has state 0 and carries the book's name and author from the catalogue.
        JsonNode loan = loans("{\"isbn\":\"" + book.get("isbn").asText() + "\",\"state\":\"0\"}").get("records").get(0);
        assertEquals(book.get("bname").asText(), loan.get("bname").asText());
        assertEquals("不明", loan.get("bauthor").asText());
        // Book fields also filter loans, and a different user sees none of this user's loans.
        assertEquals(0, loans("{\"bauthor\":\"某\"}").get("total").asInt());
        assertEquals(0, call("/tjhxxb/controller/queryUserSj", IdWorker.getIdStr(), "{\"current\":1,\"size\":10,\"params\":{}}").get("data").get("total").asInt());
    }

    @Test
    void logPagesTheUsersRowsWithinTheTimeBounds() throws Exception {
        JsonNode book = newBook(1);
        call("/tjhxxb/controller/jiechu", user, "{\"bid\":\"" + book.get("id").asText() + "\"}");
        // createTime acts as a lower bound and updateTime as an upper bound: a far-past start
        // keeps the row, while a far-future start or a far-past end drops it.
        assertEquals(1, log("{\"bookname\":\"" + book.get("bname").asText() + "\",\"createTime\":\"2000-01-01T00:00:00\"}").get("total").asInt());
        assertEquals(0, log("{\"createTime\":\"2999-01-01T00:00:00\"}").get("total").asInt());
        assertEquals(0, log("{\"updateTime\":\"2000-01-01T00:00:00\"}").get("total").asInt());
        // No return has been made yet, so no state-2 row exists.
        assertEquals(0, log("{\"state\":\"2\"}").get("total").asInt());
    }
}
