/*
 * Spring request-mapping annotations declare the equity service's HTTP endpoints for coupon info,
 * coupon logs, redeem codes and redeem batch records. Each method binds a path to either a JSON
 * body (@RequestBody) or query parameters (@RequestParam). Most calls return the shared Response
 * or PageTable wrappers, and countExportTotalRow returns a bare Integer. The methods tagged
 * @Validated carry DTOs whose constraints must pass before the call is handled.
 */
package com.jalderix.client;

import com.jalderix.dto.coupon.EquityCouponSearchParamDto;
import com.jalderix.dto.coupon.EquityCouponUpdateStatusParamDto;
import com.jalderix.dto.coupon.EquityRedeemCodeConsumeParamDto;
import com.jalderix.dto.coupon.EquityRedeemExportResultDto;
import com.jalderix.dto.coupon.EquityRedeemInfoForCarownerResultDto;
import com.jalderix.dto.coupon.EquityRedeemRecordResultDto;
import com.jalderix.dto.coupon.EquityRedeemReqParamDto;
import com.jalderix.entity.coupon.EquityCouponInfo;
import com.jalderix.entity.coupon.EquityCouponLog;
import com.jalderix.entity.coupon.EquityCouponRedeem;
import com.jalderix.entity.coupon.EquityCouponRedeemRecord;
import com.jalderix.syy.common.PageTable;
import com.jalderix.syy.common.response.Response;

import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

public interface IEquityClientService {

    /**
     * A single endpoint serves both creation and update of a coupon.
     */
    @PostMapping(value = "/api/equity/couponInfo/saveOrUpdate")
    Response insertOrUpdate(@RequestBody EquityCouponInfo couponInfo);

    @PostMapping(value = "/api/equity/couponInfo/searchCouponInfo")
    PageTable<EquityCouponInfo> searchCouponInfo(@RequestBody EquityCouponSearchParamDto param);

    @GetMapping(value = "/api/equity/couponInfo/getCouponByCode")
    Response<EquityCouponInfo> getCouponByCode(@RequestParam(name = "code") String code);

    /**
     * The five coupon status changes, pending, toList, delList, cancel and delete, all take the
     * same validated DTO and differ only by path.
     */
    @PostMapping(value = "/api/equity/couponInfo/pending")
    Response pending(@Validated @RequestBody EquityCouponUpdateStatusParamDto param);

    @PostMapping(value = "/api/equity/couponInfo/toList")
    Response toList(@Validated @RequestBody EquityCouponUpdateStatusParamDto param);

    @PostMapping(value = "/api/equity/couponInfo/delList")
    Response delList(@Validated @RequestBody EquityCouponUpdateStatusParamDto param);

    @PostMapping(value = "/api/equity/couponInfo/cancel")
    Response cancel(@Validated @RequestBody EquityCouponUpdateStatusParamDto param);

    @PostMapping(value = "/api/equity/couponInfo/delete")
    Response delete(@Validated @RequestBody EquityCouponUpdateStatusParamDto param);

    /**
     * This is a POST, yet every argument is a query parameter; page defaults to 1 and limit to 20
     * when omitted.
     */
    @PostMapping(value = "/api/equity/couponLog/searchCouponLog")
    PageTable<EquityCouponLog> searchCouponLog( @RequestParam("couponCode")String couponCode,@RequestParam(name = "page", defaultValue = "1") int page, @RequestParam(name = "limit", defaultValue = "20") int limit);

    @PostMapping(value = "/api/equity/couponRedeem/searchRedeem")
    PageTable<EquityCouponRedeem> searchRedeem(@RequestBody EquityRedeemReqParamDto param);

    /**
     * Takes the same filter DTO as searchRedeem and exportData but returns an unwrapped Integer
     * rather than a Response.
     */
    @PostMapping(value = "/api/equity/couponRedeem/countExportTotalRow")
    Integer countExportTotalRow(@RequestBody EquityRedeemReqParamDto param);

    /**
     * The export rows come back as a list inside Response, not as a PageTable.
     */
    @PostMapping(value = "/api/equity/couponRedeem/exportData")
    Response<List<EquityRedeemExportResultDto>> exportData(@RequestBody EquityRedeemReqParamDto param);

    /**
     * This GET carries the acting user as a query parameter along with the code.
     */
    @GetMapping(value = "/api/equity/couponRedeem/cancelRedeemCode")
    Response cancelRedeemCode(@RequestParam("redeemCode") String redeemCode,@RequestParam("operateUser") String operateUser);

    @PostMapping(value = "/api/equity/couponRedeemRecord/saveRedeemRecord")
    Response saveRedeemRecord(@RequestBody EquityCouponRedeemRecord param);

    @PostMapping(value = "/api/equity/couponRedeemRecord/searchRedeemRecord")
    PageTable<EquityRedeemRecordResultDto> searchRedeemRecord(@RequestBody EquityCouponSearchParamDto param);

    @GetMapping(value = "/api/equity/couponRedeemRecord/redeemRecordDetail")
    Response<EquityCouponRedeemRecord> redeemRecordDetail(@RequestParam("batchNo") String batchNo);

    /**
     * Both isAgain and operateUser are required query parameters, since neither has a default.
     */
    @GetMapping(value = "/api/equity/couponRedeemRecord/generateNow")
    Response generateNow(@RequestParam("batchNo") String batchNo,@RequestParam("isAgain") boolean isAgain,@RequestParam("operateUser") String operateUser);

    @GetMapping(value = "/api/equity/couponRedeemRecord/cancelRedeemRecord")
    Response cancelRedeemRecord(@RequestParam("batchNo") String batchNo,@RequestParam("operateUser") String operateUser);

    /**
     * Sits under the couponInfo path but is looked up by redeem code together with an SKU goods
     * code.
     */
    @GetMapping(value = "/api/equity/couponInfo/getCouponByRedeemCode")
    Response<EquityRedeemInfoForCarownerResultDto> getCouponByRedeemCode(@RequestParam("redeemCode") String redeemCode,@RequestParam("skuGoodsCode") String skuGoodsCode);

    @PostMapping(value = "/api/equity/couponRedeem/consumeByRedeemCode")
    Response consumeByRedeemCode(@Validated @RequestBody EquityRedeemCodeConsumeParamDto param);

    @PostMapping(value = "/api/equity/couponRedeem/redeemCodeBack")
    Response redeemCodeBack(@Validated @RequestBody EquityRedeemCodeConsumeParamDto param);

    /**
     * Takes no arguments and is exposed as a GET.
     */
    @GetMapping(value = "/api/equity/couponRedeem/redeemCodeToInvalidByEffectiveInvalidDate")
    Response redeemCodeToInvalidByEffectiveInvalidDate();
}
