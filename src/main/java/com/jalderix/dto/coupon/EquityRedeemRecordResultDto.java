package com.jalderix.dto.coupon;

import com.jalderix.entity.coupon.EquityCouponRedeemRecord;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A redeem batch with the name of its coupon.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EquityRedeemRecordResultDto extends EquityCouponRedeemRecord {

    private String couponName;
}
