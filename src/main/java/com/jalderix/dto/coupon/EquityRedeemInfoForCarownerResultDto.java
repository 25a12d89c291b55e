package com.jalderix.dto.coupon;

import lombok.Data;
import lombok.experimental.Accessors;

import java.math.BigDecimal;

/**
 * @Description 车主权益绑定兑换码信息返回类
 */
@Data
@Accessors(chain = true)
public class EquityRedeemInfoForCarownerResultDto {
	
	/**
	 * 兑换码
	 */
	private String redeemCode;
	
	/**
	 * 权益名称
	 */
	private String couponName;
	
	/**
	 * 面值
	 */
	private BigDecimal discount;
	
	/**
	 * 兑换状态
	 */
	private String redeemStatus;
}
