/*
 * Plain crafting material; ItemBase supplies its name, tab and registration.
 */
package com.alrilin.im.Items;

public class ItemDurabronzeIngot extends ItemBase {

    public ItemDurabronzeIngot(String name) {
        super(name);
    }
}
