/*
 * REST endpoints for lending and returning books and paging the caller's loans. Lending and
 * returning each run in one transaction that locks the book row with FOR UPDATE, writes the loan,
 * adjusts the book's stock counters and logs the action. Returning first locks and checks the
 * loan, then measures overdue days with differentDays against a 30-day allowance.
 */
package com.yx.exam.modules.tjhxxb.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.yx.exam.core.api.ApiRest;
import com.yx.exam.core.api.controller.BaseController;
import com.yx.exam.core.api.dto.PagingReqDTO;
import com.yx.exam.core.exception.ServiceException;
import com.yx.exam.modules.tjhxxb.entity.TJhxxb;
import com.yx.exam.modules.tjhxxb.service.TJhxxbService;
import com.yx.exam.modules.tlog.entity.TLog;
import com.yx.exam.modules.tlog.service.TLogService;
import com.yx.exam.modules.tsjxxb.entity.TSjxxb;
import com.yx.exam.modules.tsjxxb.service.TSjxxbService;
import com.yx.exam.modules.user.UserUtils;

import io.swagger.annotations.ApiOperation;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/tjhxxb/controller")
public class TJhxxbController extends BaseController {

    @Resource
    TJhxxbService jhxxbService;

    @Resource
    TLogService tLogService;

    @Resource
    TSjxxbService tSjxxbService;

    @Transactional
    @ApiOperation("借出书籍")
    @PostMapping("/jiechu")
    public ApiRest saveJc(@RequestBody TJhxxb reqDTO) {
        // A new loan starts lent (state 0) and not overdue, and is due 30 days from now.
        reqDTO.setState("0");
        reqDTO.setExceedState("0");
        reqDTO.setStartTime(new Date());
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        c.add(Calendar.DATE, 30);
        reqDTO.setEndTime(c.getTime());
        // The borrower is always the logged-in user, whatever the body carries.
        reqDTO.setUserId(UserUtils.getUserId());
        reqDTO.setId("");
        reqDTO.setMessage(reqDTO.getUserId() + "借出" + reqDTO.getBId());

        // FOR UPDATE locks the book row until the transaction ends, so two loans cannot both take
        // the last copy.
        TSjxxb tSjxxb = tSjxxbService.getOne(new QueryWrapper<TSjxxb>().eq("id", reqDTO.getBId()).last("FOR UPDATE"));
        if (0 == tSjxxb.getBNum().intValue()) {
            throw new ServiceException("库存数量不足！");

        }
        jhxxbService.save(reqDTO);
        // The available count drops and the outstanding count rises by one; a null lend count is
        // treated as 0 before incrementing.
        tSjxxb.setBNum(tSjxxb.getBNum() - 1);
        tSjxxb.setBNotReturnNum(tSjxxb.getBNotReturnNum() + 1);

        if (null == tSjxxb.getBLendNum()) {
            tSjxxb.setBLendNum(0);
        }
        tSjxxb.setBLendNum(tSjxxb.getBLendNum() + 1);
        tSjxxbService.updateById(tSjxxb);

        TLog log = new TLog();
        log.setUserid(UserUtils.getUserId());
        log.setId(UserUtils.getUserId());
        log.setState("1");
        log.setBookname(tSjxxbService.getById(reqDTO.getBId()).getBName());
        tLogService.save(log);

        return super.success();
    }

    @Transactional
    @ApiOperation("还书籍")
    @PostMapping("/guihuan")
    public ApiRest saveHs(@RequestBody TJhxxb reqDTO) {
        reqDTO.setState("1");
        reqDTO.setExceedState("0");
        reqDTO.setMessage("未逾期");
        // Locks the stored loan. Only an open loan (state 0) belonging to the caller can be
        // returned, which also blocks a second return of the same loan.
        TJhxxb loan = jhxxbService.getOne(new QueryWrapper<TJhxxb>().eq("id", reqDTO.getId()).last("FOR UPDATE"));
        if (null == loan || !"0".equals(loan.getState()) || !Objects.equals(loan.getUserId(), UserUtils.getUserId())) {
            throw new ServiceException("无可归还的借阅！");
        }
        // The book id comes from the stored loan, not the request body.
        reqDTO.setBId(loan.getBId());
        int days = differentDays(loan.getStartTime(), new Date());
        // Example: a loan started 35 calendar days ago gives days 35, so exceedState becomes 1 and
        // the message becomes 逾期5天.
        if (days > 30) {
            reqDTO.setExceedState("1");
            reqDTO.setMessage("逾期" + (days - 30) + "天");
        }
        reqDTO.setReturnTime(new Date());
        reqDTO.setUserId(UserUtils.getUserId());
        // reqDTO carries the id of the loan checked above, so saveOrUpdate updates that row.
        jhxxbService.saveOrUpdate(reqDTO);
        TSjxxb tSjxxb = tSjxxbService.getOne(new QueryWrapper<TSjxxb>().eq("id", reqDTO.getBId()).last("FOR UPDATE"));
        tSjxxb.setBNotReturnNum(tSjxxb.getBNotReturnNum() - 1);
        tSjxxb.setBNum(tSjxxb.getBNum() + 1);
        tSjxxbService.saveOrUpdate(tSjxxb);

        TLog log = new TLog();
        log.setId(UserUtils.getUserId());
        log.setUserid(UserUtils.getUserId());
        log.setState("2");
        log.setBookname(tSjxxbService.getById(reqDTO.getBId()).getBName());

        tLogService.save(log);

        return super.success();
    }

    @ApiOperation("查询个人书籍状态")
    @PostMapping("/queryUserSj")
    public ApiRest<IPage<TJhxxb>> query(@RequestBody PagingReqDTO<TJhxxb> reqDTO) {

        // Overwrites any userId in the request, so the paging filter uses the caller's id.
        reqDTO.setUserId(UserUtils.getUserId());
        return super.success(jhxxbService.paging(reqDTO));

    }

    /**
     * 判断两个日期相差的天数
     *
     * @param date1
     * @param date2
     * @return 相差天数
     */
    public static int differentDays(Date date1, Date date2) {

        // Counts calendar days and ignores the time of day. The result is the day-of-year
        // difference, plus, across years, 365 or 366 (leap by the 4/100/400 rule) for each year
        // from year1 up to year2. Example: day 365 of a non-leap year to day 2 of the next gives
        // 365 + (2 - 365) = 2.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        int day1 = cal1.get(Calendar.DAY_OF_YEAR);
        int day2 = cal2.get(Calendar.DAY_OF_YEAR);

        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);
        // 不同年
        if (year1 != year2) {
            int timeDistance = 0;
            for (int i = year1; i < year2; i++) {
                // 闰年
                if ((i % 4 == 0 && i % 100 != 0) || i % 400 == 0) {
                    timeDistance += 366;
                } else {
                    // 不是闰年
                    timeDistance += 365;
                }
            }
            return timeDistance + (day2 - day1);
        } else {
            System.out.println("判断day2 - day1 : " + (day2 - day1));
            return day2 - day1;
        }
    }

}
