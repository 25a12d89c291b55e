package com.jalderix.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.jalderix.entity.coupon.EquityCouponRedeemRecord;

/**
 * Table equity_coupon_redeem_record.
 */
public interface EquityCouponRedeemRecordMapper extends BaseMapper<EquityCouponRedeemRecord> {
}
