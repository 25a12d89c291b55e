package com.jalderix.syy.common.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;

import java.io.Serializable;

/**
 * Base of every entity: the id the database gives.
 */
@Data
public class IdEntity implements Serializable {

    @TableId(type = IdType.AUTO)
    private Long id;
}
