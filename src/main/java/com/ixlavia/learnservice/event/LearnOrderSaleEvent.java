package com.ixlavia.learnservice.event;

/**
 * @desc 订单售后
 */
public class LearnOrderSaleEvent {
}
