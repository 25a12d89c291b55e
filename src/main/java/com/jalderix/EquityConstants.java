/*
 * Holds the string codes and one batch size shared by the equity module. The nested
 * CouponInfoConstants covers coupon date modes, coupon, redeem-code and redeem-record statuses,
 * and two keys, and EquityCommonUtil imports it statically.
 */
package com.jalderix;

public final class EquityConstants {

    /**
     * The private constructor means the class holds only constants and is never instantiated.
     */
    private EquityConstants(){}

    public static final Integer BATCH_INSERT_ROW = 3000;

    public static class CouponInfoConstants {
        /**
         * The three date modes are compared with equals in getEffectiveInvalidDateByMode, so
         * callers must pass exactly these spellings.
         */
        public static final String COUPON_DATE_MODE_POINT_DATE="POINT_DATE";
        public static final String COUPON_DATE_MODE_GENERATE="GENERATE";
        public static final String COUPON_DATE_MODE_LATER_DAY="LATER_DAY";
        public static final String COUPON_STATUS_TO_LIST="TO_LIST";
        public static final String COUPON_STATUS_DEL_LIST="DEL_LIST";
        public static final String COUPON_STATUS_DELETE="DELETE";
        public static final String COUPON_STATUS_EDIT="EDIT";
        /**
         * convertStatusByEffectiveInvalidDate can return UN_EFFECTIVE, NORMAL or INVALID; USED
         * never comes from that date check.
         */
        public static final String REDEEM_STATUS_UN_EFFECTIVE = "UN_EFFECTIVE";
        public static final String REDEEM_STATUS_NORMAL = "NORMAL";
        public static final String REDEEM_STATUS_INVALID = "INVALID";
        public static final String REDEEM_STATUS_USED = "USED";
        public static final String REDEEM_RECORD_STATUS_IN_PROCESS = "IN_PROCESS";
        public static final String REDEEM_RECORD_STATUS_SUCCESS = "SUCCESS";
        public static final String COUPON_CODE_KEY = "COUPON_CODE";
        public static final String BATCH_NO_KEY = "REDEEM_BATCH_NO";
    }

    /**
     * These general statuses sit outside CouponInfoConstants and are not tied to one entity.
     */
    public static final String COMMON_STATUS_PENDING = "PENDING";

    public static final String COMMON_STATUS_FAIL = "FAIL";

    public static final String COMMON_STATUS_SOME_FAIL = "SOME_FAIL";

    public static final String COMMON_STATUS_CANCEL = "CANCEL";

}
