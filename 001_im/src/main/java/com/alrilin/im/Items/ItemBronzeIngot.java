/*
 * Plain crafting material; ItemBase supplies its name, tab and registration.
 */
package com.alrilin.im.Items;

public class ItemBronzeIngot extends ItemBase {

    public ItemBronzeIngot(String name) {
        super(name);
    }
}
