/*
 * Lets an entity carry one crate identified by a type string.
 */
package com.alrilin.im.utils.interfaces;

/**
 * 实体内部板条箱容量接口
 */
public interface ICrateCapability {
    void setCrateType(String type);
    String getCrateType();
    boolean hasCrate();
    void removeCrate();
}
