package com.valdafen.sanyi.model;

/**
 * 功能用途：数据模型基类
 */

public class DataDBModel {
}
