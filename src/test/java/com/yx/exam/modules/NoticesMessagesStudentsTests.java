/*
 * Checks notices, messages and student profiles through their save, paging and delete endpoints.
 * Each call is sent with a user id drawn fresh for each test, and titles, filters and profile keys
 * include that id, so rows from other runs do not match.
 */
package com.yx.exam.modules;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.fasterxml.jackson.databind.JsonNode;
import com.yx.exam.ApiTest;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** Notices, messages and student profiles. */
class NoticesMessagesStudentsTests extends ApiTest {

    final String user = IdWorker.getIdStr();

    /**
     * Page 1 of up to 10 rows from url filtered by params; returns the data node.
     */
    JsonNode page(String url, String params) throws Exception {
        return call(url, user, "{\"current\":1,\"size\":10,\"params\":" + params + "}").get("data");
    }

    @Test
    void noticeIsPublishedEditedPagedAndDeleted() throws Exception {
        String title = "通知" + user;
        // The publisher name is not sent; the test expects the save to fill it with 系统管理员.
        call("/gonggao/gggl/save", user, "{\"title\":\"" + title + "\",\"text\":\"周一闭馆\"}");
        // Title and text filter by substring, and createTime is a far-past lower bound.
        JsonNode notice = page("/gonggao/gggl/paging", "{\"title\":\"" + title + "\",\"text\":\"闭馆\",\"createTime\":\"2000-01-01T00:00:00\"}").get("records").get(0);
        assertEquals("系统管理员", notice.get("name").asText());

        String id = notice.get("id").asText();
        // Edit by id that sends only a new title.
        call("/gonggao/gggl/save", user, "{\"id\":\"" + id + "\",\"title\":\"" + title + "改\"}");
        JsonNode edited = page("/gonggao/gggl/paging", "{\"id\":\"" + id + "\"}");
        assertEquals(1, edited.get("total").asInt());
        assertEquals(title + "改", edited.get("records").get(0).get("title").asText());
        // A far-past updateTime bound excludes the row, so that field acts as an upper bound.
        assertEquals(0, page("/gonggao/gggl/paging", "{\"id\":\"" + id + "\",\"updateTime\":\"2000-01-01T00:00:00\"}").get("total").asInt());

        call("/gonggao/gggl/delete", user, "{\"ids\":[\"" + id + "\"]}");
        assertEquals(0, page("/gonggao/gggl/paging", "{\"id\":\"" + id + "\"}").get("total").asInt());
    }

    @Test
    void messageBelongsToTheHeaderUser() throws Exception {
        // userid is not in the body; the test expects the save to take it from the userId header.
        call("/liuyan/lygl/save", user, "{\"itemname\":\"建议\",\"text\":\"多买书\"}");
        JsonNode mine = page("/liuyan/lygl/paging", "{\"userid\":\"" + user + "\",\"itemname\":\"建\",\"text\":\"买\"}");
        assertEquals(1, mine.get("total").asInt());
        assertEquals(0, page("/liuyan/lygl/paging", "{\"userid\":\"" + user + "\",\"itemname\":\"投诉\"}").get("total").asInt());

        call("/liuyan/lygl/delete", user, "{\"ids\":[\"" + mine.get("records").get(0).get("id").asText() + "\"]}");
        assertEquals(0, page("/liuyan/lygl/paging", "{\"userid\":\"" + user + "\"}").get("total").asInt());
    }

    @Test
    void profileIsKeptUnderTheHeaderUser() throws Exception {
        // Two saves by the same header user keep one profile, keyed by that user id and holding
        // the later name.
        call("/student/student/save", user, "{\"xm\":\"张三\",\"nj\":\"2024\",\"yuanxi\":\"计算机\"}");
        call("/student/student/save", user, "{\"xm\":\"张三丰\",\"nj\":\"2024\",\"yuanxi\":\"计算机\"}");
        JsonNode mine = call("/student/student/queryPsInfo", user, "").get("data");
        assertEquals(user, mine.get("id").asText());
        assertEquals("张三丰", mine.get("xm").asText());

        // Paging filters by userid, year and the start of the department name; a major that does
        // not match leaves no rows.
        assertEquals(1, page("/student/student/paging", "{\"userid\":\"" + user + "\",\"nj\":\"2024\",\"yuanxi\":\"计算\"}").get("total").asInt());
        assertEquals(0, page("/student/student/paging", "{\"id\":\"" + user + "\",\"zhuanye\":\"数学\"}").get("total").asInt());
    }
}
