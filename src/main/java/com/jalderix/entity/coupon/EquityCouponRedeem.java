/*
 * Holds one row of the equity_coupon_redeem table, tying a redeem code to its batch, coupon code,
 * order, user and SKU, with a validity window, a status and a use time. Because couponName,
 * discount and skuGoodsName are marked exist=false, MyBatis-Plus neither reads nor writes them as
 * columns, so they stay null unless set separately.
 */
package com.jalderix.entity.coupon;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.jalderix.syy.common.entity.UserTimeEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * Chained accessors make each Lombok setter return this, and equals and hashCode also compare the
 * inherited UserTimeEntity fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("equity_coupon_redeem")
public class EquityCouponRedeem extends UserTimeEntity {
	
	private static final long serialVersionUID = 1L;
	
	/**
     * 批次编号
     */
	private String batchNo;
	/**
	 * 权益编号
	 */
	private String couponCode;
	/**
	 * 权益名称
	 */
	@TableField(exist = false)
	private String couponName;
	/**
	 * 面值
	 */
	@TableField(exist = false)
	private BigDecimal discount;
	/**
	 * 来源
	 */
	private String sourceToRedeem;
	/**
	 * 兑换码
	 */
	private String redeemCode;
	/**
	 * 生效时间
	 */
	private LocalDateTime effectiveDate;
	/**
	 * 失效时间
	 */
	private LocalDateTime invalidDate;
	/**
	 * 关联订单
	 */
	private String orderCode;
	/**
	 * 关联车主
	 */
	private String userCode;
	/**
	 * 适用商品
	 */
	private String skuGoodsCode;
	/**
	 * sku名称(展示用)
	 */
	@TableField(exist=false)
	private String skuGoodsName;
	/**
	 * 状态
	 */
	private String status;
	/**
	 * 使用时间
	 */
	private LocalDateTime useTime;
}
