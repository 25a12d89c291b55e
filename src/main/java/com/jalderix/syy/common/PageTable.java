package com.jalderix.syy.common;

import lombok.AllArgsConstructor;
import lombok.Data;

import java.util.List;

/**
 * One page of a table, with the count of all rows that match.
 */
@Data
@AllArgsConstructor
public class PageTable<T> {

    private long count;
    private List<T> data;
}
