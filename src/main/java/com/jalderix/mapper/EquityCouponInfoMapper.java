package com.jalderix.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.jalderix.entity.coupon.EquityCouponInfo;

/**
 * Table equity_coupon_info.
 */
public interface EquityCouponInfoMapper extends BaseMapper<EquityCouponInfo> {
}
