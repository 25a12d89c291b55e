package com.jalderix.dto.coupon;

import lombok.Data;

/**
 * Filters and page of the coupon and batch lists.
 */
@Data
public class EquityCouponSearchParamDto {

    private String couponCode;
    private String couponName;
    private String status;
    private int page = 1;
    private int limit = 20;
}
