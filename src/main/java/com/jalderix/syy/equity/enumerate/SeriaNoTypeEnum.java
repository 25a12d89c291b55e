/*
 * Serial number kinds for coupon codes and coupon batch codes, each with a fixed display label.
 */
package com.jalderix.syy.equity.enumerate;

/**
 * 流水号类型枚举
 **/
public enum SeriaNoTypeEnum {
    EQUITY_COUPON_CODE("优惠券编号"),

    EQUITY_BATCH_DISTRIBUTION_CODE("优惠券批次号"),
    ;

    /**
     * Set only by the constructor and returned by getLabel.
     */
    private String label;

    private SeriaNoTypeEnum(String label) {
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }
}
