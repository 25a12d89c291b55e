/*
 * Maps a coupon row, with its discount, status and the mode and value pairs that date its redeem
 * codes.
 */
package com.jalderix.entity.coupon;

import com.baomidou.mybatisplus.annotation.*;
import com.jalderix.syy.common.entity.UserTimeEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.math.BigDecimal;
import java.util.List;

/**
 * Row of equity_coupon_info: a coupon and the modes that date its redeem codes.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("equity_coupon_info")
public class EquityCouponInfo extends UserTimeEntity {

    private String couponCode;
    private String couponName;
    private BigDecimal discount;
    /**
     * Each mode and its value are passed, together with today's date, to
     * getEffectiveInvalidDateByMode when a batch generates codes.
     */
    private String effectiveMode;
    private String effectiveModeVal;
    private String invalidMode;
    private String invalidModeVal;
    private String status;
    /**
     * Not a column: getCouponByCode fills it, and insertOrUpdate rewrites the links from it when
     * it is not null.
     */
    @TableField(exist = false)
    private List<EquityCouponSkuGoodsRel> skuGoodsList;
}
