package com.alrilin.im.utils.interfaces;

// 标记接口：可装备的板条箱
public interface IEquippableCrate {}
