package com.jalderix.syy.equity.client;

/**
 * 权益对外服务
 **/
public interface IEquityClientService {

}
