package com.jalderix.entity.coupon;

import com.baomidou.mybatisplus.annotation.TableName;
import com.jalderix.syy.common.entity.UserTimeEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * Row of equity_coupon_redeem_record: a batch of redeem codes to make for a coupon.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("equity_coupon_redeem_record")
public class EquityCouponRedeemRecord extends UserTimeEntity {

    private String batchNo;
    private String couponCode;
    private String sourceToRedeem;
    private Integer redeemNum;
    private String status;
}
