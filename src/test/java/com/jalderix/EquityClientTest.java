/*
 * Runs the service end to end inside the Spring context and its database. One test steps a coupon
 * through every status. One takes a batch from generation through use, return and cancel. One
 * shows a failed batch being fixed and retried, and one checks that codes change status when their
 * dates move.
 */
package com.jalderix;

import com.baomidou.mybatisplus.extension.toolkit.Db;
import com.jalderix.client.IEquityClientService;
import com.jalderix.dto.coupon.*;
import com.jalderix.entity.coupon.*;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import java.time.LocalDateTime;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

@SpringBootTest
class EquityClientTest {

    @Autowired
    IEquityClientService api;

    /**
     * Makes a coupon linked to sku s1 and a three-code batch for it. Only effectiveModeVal varies:
     * 0 is expected to give NORMAL codes, x makes generation fail, and 1 is used by the ageing
     * test.
     */
    String batch(String effectiveModeVal) {
        var coupon = new EquityCouponInfo().setCouponName("wash").setEffectiveMode("GENERATE").setEffectiveModeVal(effectiveModeVal)
                .setInvalidMode("LATER_DAY").setInvalidModeVal("30").setSkuGoodsList(List.of(new EquityCouponSkuGoodsRel().setSkuGoodsCode("s1")));
        return (String) api.saveRedeemRecord(new EquityCouponRedeemRecord().setCouponCode((String) api.insertOrUpdate(coupon).getData()).setRedeemNum(3)).getData();
    }

    @Test
    void couponJobs() {
        // An empty coupon is enough to get a generated code in EDIT status.
        String code = (String) api.insertOrUpdate(new EquityCouponInfo()).getData();
        var search = new EquityCouponSearchParamDto();
        search.setCouponCode(code);
        assertEquals("EDIT", api.searchCouponInfo(search).getData().get(0).getStatus());
        var param = new EquityCouponUpdateStatusParamDto();
        param.setCouponCode(code);
        param.setOperateUser("u");
        api.pending(param);
        api.toList(param);
        api.delList(param);
        api.cancel(param);
        api.delete(param);
        var logs = api.searchCouponLog(code, 1, 1);
        // Page size 1 returns only the newest log, which must be DELETE, while the count shows
        // that all five changes were logged.
        assertEquals("DELETE 5", logs.getData().get(0).getStatus() + " " + logs.getCount());
        assertEquals(0, api.searchCouponInfo(search).getCount());
        param.setCouponCode("none");
        assertEquals(500, api.pending(param).getCode());
    }

    @Test
    void redeemJobs() {
        String batchNo = batch("0");
        api.generateNow(batchNo, false, "u");
        assertEquals("wash", api.searchRedeemRecord(new EquityCouponSearchParamDto()).getData().get(0).getCouponName());
        var param = new EquityRedeemReqParamDto();
        param.setBatchNo(batchNo);
        var redeem = api.searchRedeem(param).getData().get(0);
        String redeemCode = redeem.getRedeemCode();
        // Codes are expected to be NORMAL right after generation and 16 characters long.
        assertEquals("NORMAL wash 16", redeem.getStatus() + " " + redeem.getCouponName() + " " + redeemCode.length());
        assertEquals(3, api.exportData(param).getData().size());
        assertEquals(500, api.getCouponByRedeemCode(redeemCode, "s9").getCode());
        var use = new EquityRedeemCodeConsumeParamDto().setRedeemCode(redeemCode).setOrderCode("o").setSkuGoodsCode("s1").setUserCode("c").setUseTime(LocalDateTime.now());
        assertEquals(200, api.consumeByRedeemCode(use).getCode());
        // The second use fails because the code is no longer NORMAL.
        assertEquals(500, api.consumeByRedeemCode(use).getCode());
        api.redeemCodeBack(use);
        assertEquals("NORMAL", api.getCouponByRedeemCode(redeemCode, "s1").getData().getRedeemStatus());
        api.cancelRedeemCode(redeemCode, "u");
        param.setStatus("INVALID");
        // After one code is cancelled, one of the three is INVALID. Cancelling the batch then
        // brings all three to INVALID, since none is used after the return.
        assertEquals(1, api.countExportTotalRow(param));
        api.cancelRedeemRecord(batchNo, "u");
        assertEquals(3, api.countExportTotalRow(param));
    }

    @Test
    void failedBatchGeneratesAgain() {
        String batchNo = batch("x");
        // The bad value makes generation throw, so the batch is marked failed and the call answers
        // 500.
        assertEquals(500, api.generateNow(batchNo, false, "u").getCode());
        String code = api.redeemRecordDetail(batchNo).getData().getCouponCode();
        // Resaving the fetched coupon sends its sku list back, so the link is rewritten rather
        // than lost.
        api.insertOrUpdate(api.getCouponByCode(code).getData().setEffectiveModeVal("0"));
        assertEquals(1, api.getCouponByCode(code).getData().getSkuGoodsList().size());
        assertEquals(200, api.generateNow(batchNo, true, "u").getCode());
        // The batch succeeded and is no longer FAIL, so even isAgain is refused.
        assertEquals(500, api.generateNow(batchNo, true, "u").getCode());
    }

    @Test
    void ageingFollowsDates() {
        String batchNo = batch("1");
        api.generateNow(batchNo, false, "u");
        // Moving the effective date to now gives all three codes a status different from the one
        // generation set, and the sweep reports three changes.
        Db.update(EquityCouponRedeem.class).set("effective_date", LocalDateTime.now()).eq("batch_no", batchNo).update();
        assertEquals(3, api.redeemCodeToInvalidByEffectiveInvalidDate().getData());
    }
}
