/*
 * Plain crafting material; ItemBase supplies its name, tab and registration.
 */
package com.alrilin.im.Items;

public class ItemDurabronzePlate extends ItemBase {

    public ItemDurabronzePlate(String name) {
        super(name);
    }
}
