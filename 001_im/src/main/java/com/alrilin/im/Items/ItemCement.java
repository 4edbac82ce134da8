/*
 * Plain crafting material; ItemBase supplies its name, tab and registration.
 */
package com.alrilin.im.Items;

public class ItemCement extends ItemBase {

    public ItemCement(String name) {
        super(name);
    }
}
