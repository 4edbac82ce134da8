package com.alrilin.im.utils;

/**
 * Rifle poses; RifleStateHelper.getState returns one of them, or null.
 */
public enum RifleState {
    STANDARD, RUNNING, SNEAKING, SCOPE, RUSH, BLOCK, GRENADE
}
