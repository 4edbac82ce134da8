/*
 * Holds one crate type string, where the empty string means no crate. Null input is stored as
 * empty and removeCrate also sets empty, so getCrateType never returns null.
 */
package com.alrilin.im.capability;

import com.alrilin.im.utils.interfaces.ICrateCapability;

public class CrateCapability implements ICrateCapability {
    private String crateType = "";

    @Override
    public void setCrateType(String type) {
        this.crateType = (type != null) ?type : "";
    }

    @Override
    public String getCrateType() {
        return crateType;
    }

    @Override
    public boolean hasCrate() {
        return !crateType.isEmpty();
    }

    @Override
    public void removeCrate() {
        this.crateType = "";
    }
}
