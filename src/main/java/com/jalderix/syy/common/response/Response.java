package com.jalderix.syy.common.response;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Answer of the API: code 200 with data on success, 500 with a message when refused.
 */
@Data
@AllArgsConstructor
public class Response<T> {

    private int code;
    private String msg;
    private T data;

    public static <T> Response<T> success(T data) {
        return new Response<>(200, null, data);
    }

    public static <T> Response<T> fail(String msg) {
        return new Response<>(500, msg, null);
    }
}
