package com.jalderix.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.jalderix.entity.coupon.EquityCouponLog;

/**
 * Table equity_coupon_log.
 */
public interface EquityCouponLogMapper extends BaseMapper<EquityCouponLog> {
}
