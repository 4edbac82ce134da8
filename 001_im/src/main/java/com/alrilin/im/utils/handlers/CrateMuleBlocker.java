/*
 * Declares an empty class with no fields or methods.
 */
package com.alrilin.im.utils.handlers;

public class CrateMuleBlocker {

}
