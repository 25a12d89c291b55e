package com.jalderix.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.jalderix.entity.coupon.EquityCouponSkuGoodsRel;

/**
 * Table equity_coupon_sku_goods_rel.
 */
public interface EquityCouponSkuGoodsRelMapper extends BaseMapper<EquityCouponSkuGoodsRel> {
}
