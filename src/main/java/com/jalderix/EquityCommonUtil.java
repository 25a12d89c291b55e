/*
 * Static helpers for redeem codes: one derives a 16-character code from the MD5 helper's output,
 * one maps a code's effective and invalid times to a status, and one computes those times from a
 * coupon date mode. The status method relies on DateUtil.dateStatus, and the mode method relies on
 * the mode names in EquityConstants.CouponInfoConstants.
 */
package com.jalderix;

import com.jalderix.util.DateUtil;
import com.jalderix.util.des.MD5;

import java.time.LocalDate;
import java.time.LocalDateTime;

import static com.jalderix.EquityConstants.CouponInfoConstants.*;

public class EquityCommonUtil {
    /**
     * 兑换码生成逻辑
     * @param code 原码
     * @return 兑换码
     */
    public static String generateRedeemCode(final String code) {
        // Takes characters 8 through 23, so the string MD5.MD5 returns must be at least 24
        // characters long or substring throws.
        return MD5.MD5(code).substring(8,24);
    }

    /**
     * 根据兑换码的生效时间/失效时间计算兑换码状态
     */
    public static String convertStatusByEffectiveInvalidDate(LocalDateTime effectiveDate,LocalDateTime invalidDate){
        int statusCode = DateUtil.dateStatus(DateUtil.formatLocalDateTimeToString(effectiveDate),DateUtil.formatLocalDateTimeToString(invalidDate));
        // A status code of 0 maps to UN_EFFECTIVE and 1 maps to NORMAL; any other code falls
        // through to INVALID.
        return statusCode == 0 ?
                REDEEM_STATUS_UN_EFFECTIVE : (statusCode == 1 ? REDEEM_STATUS_NORMAL : REDEEM_STATUS_INVALID);
    }

    /**
     * 根据模式计算生效时间/失效时间 ( type 是 E 代表生效时间 I 是失效时间 )
     */
    public static LocalDateTime getEffectiveInvalidDateByMode(String model,String modeVal,String type,LocalDate pointDate){
        LocalDateTime localDateTime = null;
        if(COUPON_DATE_MODE_POINT_DATE.equals(model)){
            // For POINT_DATE, modeVal must already be a date string. Type "E" appends the start of
            // day, and any other type appends 23:59:59.
            localDateTime = DateUtil.formatDateStrToLocalDateTime(modeVal + ("E".equals(type) ?" 00:00:00":" 23:59:59"));
        }else if(COUPON_DATE_MODE_GENERATE.equals(model) || COUPON_DATE_MODE_LATER_DAY.equals(model)){
            // For GENERATE or LATER_DAY, modeVal is a whole-day offset: "7" gives pointDate plus
            // seven days. A non-numeric value makes Long.valueOf throw, and a null pointDate
            // throws.
            localDateTime = DateUtil.formatDateStrToLocalDateTime(pointDate.plusDays(Long.valueOf(modeVal)) + ("E".equals(type) ?" 00:00:00":" 23:59:59"));
        }
        // Stays null for any mode other than the three handled above.
        return localDateTime;
    }
}
