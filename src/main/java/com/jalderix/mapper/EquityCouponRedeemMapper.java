/*
 * Gives base CRUD on redeem codes, plus two paged queries that join codes or batches to their
 * coupon for names and discount.
 */
package com.jalderix.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.jalderix.dto.coupon.EquityRedeemRecordResultDto;
import com.jalderix.entity.coupon.EquityCouponRedeem;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * Table equity_coupon_redeem, and the code and batch lists (r) joined to their coupon (i).
 */
public interface EquityCouponRedeemMapper extends BaseMapper<EquityCouponRedeem> {

    /**
     * ${ew.customSqlSegment} inlines the wrapper's WHERE clause, so callers must prefix shared
     * columns with r. The inner join drops codes whose coupon row is missing.
     */
    @Select("SELECT r.*, i.coupon_name, i.discount FROM equity_coupon_redeem r"
            + " JOIN equity_coupon_info i ON i.coupon_code = r.coupon_code ${ew.customSqlSegment}")
    IPage<EquityCouponRedeem> searchRedeem(IPage<?> page, @Param("ew") Wrapper<?> ew);

    /**
     * The same join applied to batches, adding only the coupon name that fills
     * EquityRedeemRecordResultDto.
     */
    @Select("SELECT r.*, i.coupon_name FROM equity_coupon_redeem_record r"
            + " JOIN equity_coupon_info i ON i.coupon_code = r.coupon_code ${ew.customSqlSegment}")
    IPage<EquityRedeemRecordResultDto> searchRedeemRecord(IPage<?> page, @Param("ew") Wrapper<?> ew);
}
