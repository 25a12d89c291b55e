/*
 * Carries the request body for consuming or returning a redeem code. All five fields are marked
 * @NotNull and are checked wherever the object is validated, as in the @Validated client methods.
 */
package com.jalderix.dto.coupon;

import java.time.LocalDateTime;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * 消费兑换码传参
 *
 */
@Data
@Accessors(chain = true)
public class EquityRedeemCodeConsumeParamDto {

    @NotNull
    private String redeemCode;

    @NotNull
    private String orderCode;

    @NotNull
    private String skuGoodsCode;

    @NotNull
    private String userCode;

    @NotNull
    private LocalDateTime useTime;


}
