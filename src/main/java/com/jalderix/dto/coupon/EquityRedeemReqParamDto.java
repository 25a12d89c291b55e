package com.jalderix.dto.coupon;

import lombok.Data;

/**
 * Filters and page of the redeem code list and its export.
 */
@Data
public class EquityRedeemReqParamDto {

    private String couponCode;
    private String batchNo;
    private String redeemCode;
    private String status;
    private int page = 1;
    private int limit = 20;
}
