package com.jalderix.dto.coupon;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * The coupon whose status changes, and who changes it.
 */
@Data
public class EquityCouponUpdateStatusParamDto {

    @NotNull
    private String couponCode;

    @NotNull
    private String operateUser;
}
