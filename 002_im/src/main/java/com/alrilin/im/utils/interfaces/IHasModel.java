/*
 * Implemented by objects that register their own models when registerModels is called.
 */
package com.alrilin.im.utils.interfaces;

public interface IHasModel
{
    public void registerModels();
}
