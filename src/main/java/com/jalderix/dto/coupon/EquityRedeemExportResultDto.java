/*
 * One flat export row combining redeem code, coupon, batch, order and usage fields. It is returned
 * as a list by exportData, and Lombok @Data generates its accessors, equals and hashCode.
 */
package com.jalderix.dto.coupon;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.Data;

@Data
public class EquityRedeemExportResultDto {

    private String redeemCode;
    private String couponCode;
    private String batchNo;
    private String couponName;
    /**
     * discount is a BigDecimal, so it keeps its exact scale instead of a binary floating-point
     * value.
     */
    private BigDecimal discount;
    private LocalDateTime effectiveDate;
    private LocalDateTime invalidDate;
    private String orderCode;
    private String skuGoodsCode;
    private String skuGoodsName;
    private LocalDateTime useTime;
    private String userCode;
    private String status;
}
