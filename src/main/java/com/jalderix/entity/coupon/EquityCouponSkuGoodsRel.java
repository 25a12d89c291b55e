/*
 * Maps one row of equity_coupon_sku_goods_rel, which pairs a coupon code with one SKU code, so a
 * coupon can appear in several rows. skuGoodsName is not a column and stays null unless it is
 * filled in separately.
 */
package com.jalderix.entity.coupon;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.jalderix.syy.common.entity.IdEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**   
* 兑换码商品关联(一对多关联) 实体类 
* 
*/ 
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("equity_coupon_sku_goods_rel")
public class EquityCouponSkuGoodsRel extends IdEntity{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * 权益码
	 */
	private String couponCode;
	
	/**
	 * SKU编码
	 */
	private String skuGoodsCode;
	
	/**
	 * SKU名称
	 */
	@TableField(exist=false)
	private String skuGoodsName;
}
