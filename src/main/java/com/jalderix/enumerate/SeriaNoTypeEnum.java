/*
 * Defines two equity serial-number kinds, each bound to a fixed Chinese display label returned by
 * getLabel.
 */
package com.jalderix.enumerate;

/**
 * 序列号类型枚举
 */
public enum SeriaNoTypeEnum {

    EQUITY_COUPON_CODE("优惠券编号"),
    EQUITY_BATCH_DISTRIBUTION_CODE("优惠券批次号");

    /**
     * Set once by the constructor and never changed afterwards.
     */
    private String label;

    SeriaNoTypeEnum(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

}
