/*
 * Runs the coupon back office and the redeem code flow on MyBatis-Plus. Coupons are saved with
 * their sku links and moved through statuses, with one log row per change. Batches of codes are
 * generated for a coupon in one pass. Each code is then looked up, consumed, returned or
 * invalidated per sku and order. All table access goes through the static Db helper, except the
 * joined code and batch lists, which use the redeem mapper with columns prefixed r. A filter is
 * added to a wrapper only when its text is set, and table wraps each page into a PageTable.
 */
package com.jalderix.controller;

import com.baomidou.mybatisplus.core.conditions.interfaces.Compare;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.toolkit.Db;
import com.jalderix.client.IEquityClientService;
import com.jalderix.dto.coupon.*;
import com.jalderix.entity.coupon.*;
import com.jalderix.mapper.EquityCouponRedeemMapper;
import com.jalderix.syy.common.PageTable;
import com.jalderix.syy.common.response.Response;
import org.springframework.beans.BeanUtils;
import org.springframework.web.bind.annotation.RestController;

import javax.annotation.Resource;
import java.time.*;
import java.util.*;

import static com.jalderix.EquityCommonUtil.*;
import static com.jalderix.EquityConstants.*;
import static com.jalderix.EquityConstants.CouponInfoConstants.*;
import static org.springframework.util.StringUtils.hasText;

/**
 * Serves every job of IEquityClientService, which gives the paths and the validation.
 */
@RestController
public class EquityClientController implements IEquityClientService {

    /**
     * Used only for the joined queries; every other read and write goes through Db.
     */
    @Resource
    private EquityCouponRedeemMapper redeemMapper;

    /**
     * A null id inserts a new coupon with a generated code and EDIT status. Otherwise updateById
     * must match a row, or the call fails before the sku links are touched. The code is then read
     * back from the database, since an update caller need not send it.
     */
    public Response insertOrUpdate(EquityCouponInfo couponInfo) {
        if (couponInfo.getId() == null) {
            Db.save(couponInfo.setCouponCode(IdWorker.getIdStr()).setStatus(COUPON_STATUS_EDIT));
        } else if (!Db.updateById(couponInfo)) {
            return Response.fail("unknown coupon");
        }
        String code = Db.getById(couponInfo.getId(), EquityCouponInfo.class).getCouponCode();
        var skus = couponInfo.getSkuGoodsList();
        // A null list leaves the sku links as they are, while an empty list removes them all. Ids
        // are cleared so that every link is inserted as a new row under this coupon's code.
        if (skus != null) {
            Db.update(EquityCouponSkuGoodsRel.class).eq("coupon_code", code).remove();
            skus.forEach(sku -> sku.setCouponCode(code).setId(null));
            Db.saveBatch(skus);
        }
        return Response.success(code);
    }

    public PageTable<EquityCouponInfo> searchCouponInfo(EquityCouponSearchParamDto param) {
        // Deleted coupons stay in the table but are hidden here. couponFilter gets no prefix
        // because only one table is queried.
        return table(couponFilter(Db.query(EquityCouponInfo.class), param, "").ne("status", COUPON_STATUS_DELETE)
                .page(new Page<>(param.getPage(), param.getLimit())));
    }

    public Response<EquityCouponInfo> getCouponByCode(String code) {
        var couponInfo = coupon(code);
        return couponInfo == null ? Response.fail("unknown coupon") : Response.success(couponInfo
                .setSkuGoodsList(Db.query(EquityCouponSkuGoodsRel.class).eq("coupon_code", code).list()));
    }

    public Response pending(EquityCouponUpdateStatusParamDto param) {
        return updateStatus(param, COMMON_STATUS_PENDING);
    }

    public Response toList(EquityCouponUpdateStatusParamDto param) {
        return updateStatus(param, COUPON_STATUS_TO_LIST);
    }

    public Response delList(EquityCouponUpdateStatusParamDto param) {
        return updateStatus(param, COUPON_STATUS_DEL_LIST);
    }

    public Response cancel(EquityCouponUpdateStatusParamDto param) {
        return updateStatus(param, COMMON_STATUS_CANCEL);
    }

    public Response delete(EquityCouponUpdateStatusParamDto param) {
        return updateStatus(param, COUPON_STATUS_DELETE);
    }

    public PageTable<EquityCouponLog> searchCouponLog(String couponCode, int page, int limit) {
        // Newest log first, ordered by id.
        return table(Db.query(EquityCouponLog.class).eq("coupon_code", couponCode).orderByDesc("id").page(new Page<>(page, limit)));
    }

    public PageTable<EquityCouponRedeem> searchRedeem(EquityRedeemReqParamDto param) {
        return table(searchRedeemPage(param));
    }

    /**
     * Shares searchRedeemPage with exportData. This count covers all matching rows, while
     * exportData returns only the rows of the requested page.
     */
    public Integer countExportTotalRow(EquityRedeemReqParamDto param) {
        return (int) searchRedeemPage(param).getTotal();
    }

    public Response<List<EquityRedeemExportResultDto>> exportData(EquityRedeemReqParamDto param) {
        return Response.success(searchRedeemPage(param).getRecords().stream().map(redeem -> {
            var row = new EquityRedeemExportResultDto();
            BeanUtils.copyProperties(redeem, row);
            return row;
        }).toList());
    }

    public Response cancelRedeemCode(String redeemCode, String operateUser) {
        // A used code is left alone: the update then matches no row and returns false, so the call
        // fails just as it does for an unknown code.
        boolean done = Db.update(EquityCouponRedeem.class).set("status", REDEEM_STATUS_INVALID).eq("redeem_code", redeemCode)
                .ne("status", REDEEM_STATUS_USED).update();
        return done ? Response.success(null) : Response.fail("unknown or used code");
    }

    public Response saveRedeemRecord(EquityCouponRedeemRecord param) {
        if (coupon(param.getCouponCode()) == null) {
            return Response.fail("unknown coupon");
        }
        // New batches start PENDING, the only status generateNow accepts on a first run.
        Db.save(param.setBatchNo(IdWorker.getIdStr()).setStatus(COMMON_STATUS_PENDING));
        return Response.success(param.getBatchNo());
    }

    public PageTable<EquityRedeemRecordResultDto> searchRedeemRecord(EquityCouponSearchParamDto param) {
        // The r. prefix is needed because both joined tables have coupon_code and status columns.
        return table(redeemMapper.searchRedeemRecord(new Page<>(param.getPage(), param.getLimit()), couponFilter(new QueryWrapper<>(), param, "r.")));
    }

    public Response<EquityCouponRedeemRecord> redeemRecordDetail(String batchNo) {
        var record = Db.query(EquityCouponRedeemRecord.class).eq("batch_no", batchNo).one();
        return record == null ? Response.fail("unknown batch") : Response.success(record);
    }

    /**
     * Accepts only a PENDING batch, or a FAIL batch when isAgain is set, since && binds tighter
     * than ||. A batch that ended in the success status is refused even with isAgain.
     */
    public Response generateNow(String batchNo, boolean isAgain, String operateUser) {
        var record = Db.query(EquityCouponRedeemRecord.class).eq("batch_no", batchNo).one();
        if (record == null || !(COMMON_STATUS_PENDING.equals(record.getStatus())
                || isAgain && COMMON_STATUS_FAIL.equals(record.getStatus()))) {
            return Response.fail("batch not pending");
        }
        // Codes left by an earlier run are removed first, so a retry does not add to a partial
        // run.
        Db.update(EquityCouponRedeem.class).eq("batch_no", batchNo).remove();
        var couponInfo = coupon(record.getCouponCode());
        String status = REDEEM_RECORD_STATUS_SUCCESS;
        // Any runtime error while dating or saving codes marks the batch FAIL instead of escaping.
        // If the coupon row is gone, couponInfo is null, and the resulting NullPointerException
        // also lands here.
        try {
            // Both dates are computed once from the same day, so every code of the batch shares
            // them and the status derived from them.
            var today = LocalDate.now();
            var effectiveDate = getEffectiveInvalidDateByMode(couponInfo.getEffectiveMode(), couponInfo.getEffectiveModeVal(), "E", today);
            var invalidDate = getEffectiveInvalidDateByMode(couponInfo.getInvalidMode(), couponInfo.getInvalidModeVal(), "I", today);
            var codes = new ArrayList<EquityCouponRedeem>();
            for (int i = 0; i < record.getRedeemNum(); i++) {
                codes.add(new EquityCouponRedeem().setRedeemCode(generateRedeemCode(UUID.randomUUID().toString())).setEffectiveDate(effectiveDate)
                        .setInvalidDate(invalidDate).setStatus(convertStatusByEffectiveInvalidDate(effectiveDate, invalidDate))
                        .setBatchNo(batchNo).setCouponCode(record.getCouponCode()).setSourceToRedeem(record.getSourceToRedeem()));
            }
            // Inserts in chunks of BATCH_INSERT_ROW rows.
            Db.saveBatch(codes, BATCH_INSERT_ROW);
        } catch (RuntimeException e) {
            status = COMMON_STATUS_FAIL;
        }
        // The status is written after a failure too, so a FAIL batch can later be run again with
        // isAgain.
        Db.update(EquityCouponRedeemRecord.class).set("status", status).eq("batch_no", batchNo).update();
        return status.equals(COMMON_STATUS_FAIL) ? Response.fail("generation failed") : Response.success(null);
    }

    /**
     * Succeeds whether or not the batch exists. Codes already USED keep that status; the rest
     * become INVALID.
     */
    public Response cancelRedeemRecord(String batchNo, String operateUser) {
        Db.update(EquityCouponRedeemRecord.class).set("status", COMMON_STATUS_CANCEL).eq("batch_no", batchNo).update();
        Db.update(EquityCouponRedeem.class).set("status", REDEEM_STATUS_INVALID).eq("batch_no", batchNo).ne("status", REDEEM_STATUS_USED).update();
        return Response.success(null);
    }

    public Response<EquityRedeemInfoForCarownerResultDto> getCouponByRedeemCode(String redeemCode, String skuGoodsCode) {
        // A code is found only if its coupon is linked to the given sku, so a code for another sku
        // answers the same as an unknown one.
        var redeem = redeemForSku(redeemCode, skuGoodsCode);
        if (redeem == null) {
            return Response.fail("no code for this sku");
        }
        return Response.success(new EquityRedeemInfoForCarownerResultDto().setRedeemCode(redeemCode)
                .setCouponName(redeem.getCouponName()).setDiscount(redeem.getDiscount()).setRedeemStatus(redeem.getStatus()));
    }

    /**
     * Only a NORMAL code can be used. It is then marked USED, and the order, sku, user and use
     * time are stored on its row by id.
     */
    public Response consumeByRedeemCode(EquityRedeemCodeConsumeParamDto param) {
        var redeem = redeemForSku(param.getRedeemCode(), param.getSkuGoodsCode());
        if (redeem == null || !REDEEM_STATUS_NORMAL.equals(redeem.getStatus())) {
            return Response.fail("code not usable");
        }
        Db.update(EquityCouponRedeem.class).set("status", REDEEM_STATUS_USED).set("order_code", param.getOrderCode())
                .set("sku_goods_code", param.getSkuGoodsCode()).set("user_code", param.getUserCode()).set("use_time", param.getUseTime())
                .eq("id", redeem.getId()).update();
        return Response.success(null);
    }

    public Response redeemCodeBack(EquityRedeemCodeConsumeParamDto param) {
        // Matches only a used code on the same order, so a code cannot be returned through a
        // different order.
        var redeem = Db.query(EquityCouponRedeem.class).eq("redeem_code", param.getRedeemCode())
                .eq("order_code", param.getOrderCode()).eq("status", REDEEM_STATUS_USED).one();
        if (redeem == null) {
            return Response.fail("no used code for this order");
        }
        // The status is recomputed from the code's dates rather than reset to a fixed value. The
        // usage fields are cleared so that the code can be consumed again.
        Db.update(EquityCouponRedeem.class).set("status", convertStatusByEffectiveInvalidDate(redeem.getEffectiveDate(), redeem.getInvalidDate()))
                .set("order_code", null).set("sku_goods_code", null).set("user_code", null).set("use_time", null)
                .eq("id", redeem.getId()).update();
        return Response.success(null);
    }

    /**
     * Scans every code in UN_EFFECTIVE or NORMAL status and recomputes each status from its dates.
     * Each code whose status differs is written back, one update per row, and the answer is the
     * count of rows changed. Used and invalid codes are never touched.
     */
    public Response redeemCodeToInvalidByEffectiveInvalidDate() {
        int changed = 0;
        for (var redeem : Db.query(EquityCouponRedeem.class).in("status", REDEEM_STATUS_UN_EFFECTIVE, REDEEM_STATUS_NORMAL).list()) {
            String status = convertStatusByEffectiveInvalidDate(redeem.getEffectiveDate(), redeem.getInvalidDate());
            if (!status.equals(redeem.getStatus())) {
                Db.update(EquityCouponRedeem.class).set("status", status).eq("id", redeem.getId()).update();
                changed++;
            }
        }
        return Response.success(changed);
    }

    /**
     * The update must match a coupon code. Only then is a log row written with the new status and
     * operator, so an unknown code leaves no log.
     */
    private Response updateStatus(EquityCouponUpdateStatusParamDto param, String status) {
        if (!Db.update(EquityCouponInfo.class).set("status", status).set("update_user", param.getOperateUser()).eq("coupon_code", param.getCouponCode()).update()) {
            return Response.fail("unknown coupon");
        }
        var log = new EquityCouponLog().setCouponCode(param.getCouponCode()).setStatus(status);
        log.setCreateUser(param.getOperateUser());
        Db.save(log);
        return Response.success(null);
    }

    private static EquityCouponInfo coupon(String couponCode) {
        return Db.query(EquityCouponInfo.class).eq("coupon_code", couponCode).one();
    }

    private EquityCouponRedeem redeemForSku(String redeemCode, String skuGoodsCode) {
        // A one-row page with the count query turned off is enough, as only the first match is
        // used. The EXISTS clause binds skuGoodsCode as a parameter through the {0} placeholder.
        return redeemMapper.searchRedeem(new Page<>(1, 1, false), new QueryWrapper<>().eq("r.redeem_code", redeemCode).exists(
                "SELECT 1 FROM equity_coupon_sku_goods_rel s WHERE s.coupon_code = r.coupon_code AND s.sku_goods_code = {0}", skuGoodsCode))
                .getRecords().stream().findFirst().orElse(null);
    }

    private IPage<EquityCouponRedeem> searchRedeemPage(EquityRedeemReqParamDto param) {
        // Each filter is added only when its text is set, so an empty request lists every code,
        // page by page.
        return redeemMapper.searchRedeem(new Page<>(param.getPage(), param.getLimit()), new QueryWrapper<EquityCouponRedeem>()
                .eq(hasText(param.getCouponCode()), "r.coupon_code", param.getCouponCode())
                .eq(hasText(param.getBatchNo()), "r.batch_no", param.getBatchNo())
                .eq(hasText(param.getRedeemCode()), "r.redeem_code", param.getRedeemCode())
                .eq(hasText(param.getStatus()), "r.status", param.getStatus()));
    }

    /**
     * Generic over Compare so that a Db query chain and a plain QueryWrapper can take the same
     * filters. The prefix picks the alias for coupon_code and status. coupon_name is left bare
     * because, of these tables, only the coupon table has it.
     */
    private static <W extends Compare<W, String>> W couponFilter(W wrapper, EquityCouponSearchParamDto param, String prefix) {
        return wrapper.eq(hasText(param.getCouponCode()), prefix + "coupon_code", param.getCouponCode())
                .like(hasText(param.getCouponName()), "coupon_name", param.getCouponName())
                .eq(hasText(param.getStatus()), prefix + "status", param.getStatus());
    }

    private static <T> PageTable<T> table(IPage<T> page) {
        return new PageTable<>(page.getTotal(), page.getRecords());
    }
}
