package com.jalderix.syy.common.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

/**
 * Base of the entities that keep who made and last changed a row, and when.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UserTimeEntity extends IdEntity {

    private String createUser;
    private LocalDateTime createTime;
    private String updateUser;
    private LocalDateTime updateTime;
}
