package com.jalderix.entity.coupon;

import com.baomidou.mybatisplus.annotation.TableName;
import com.jalderix.syy.common.entity.UserTimeEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * Row of equity_coupon_log: a status a coupon was given, and by whom.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("equity_coupon_log")
public class EquityCouponLog extends UserTimeEntity {

    private String couponCode;
    private String status;
}
