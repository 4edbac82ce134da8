/*
 * Plain crafting material; ItemBase supplies its name, tab and registration.
 */
package com.alrilin.im.Items;

public class ItemTinIngot extends ItemBase {

    public ItemTinIngot(String name) {
        super(name);
    }
}
