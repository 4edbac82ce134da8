/*
 * Stores, for a crate dummy block, the position of its controller block plus a "breaking" flag.
 * setControllerPos marks the tile dirty so the position is saved. The position goes to NBT as
 * HasCtrl plus three integer coordinates, and the same NBT is the client update tag; the breaking
 * flag is held only in memory and never saved.
 */
package com.alrilin.im.blocks.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class TileEntityCrateDummy extends TileEntity {

    private BlockPos controllerPos;
    private boolean breaking = false;

    public BlockPos getControllerPos() {
        return controllerPos;
    }

    public void setControllerPos(BlockPos pos) {
        this.controllerPos = pos;
        func_70296_d();
    }

    public boolean isBreaking() {
        return breaking;
    }

    public void setBreaking(boolean breaking) {
        this.breaking = breaking;
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound tag) {
        super.func_189515_b(tag);
        // With no controller the tag lacks HasCtrl, which reads back as false on load.
        if (controllerPos != null) {
            tag.func_74757_a("HasCtrl", true);
            tag.func_74768_a("CtrlX", controllerPos.func_177958_n());
            tag.func_74768_a("CtrlY", controllerPos.func_177956_o());
            tag.func_74768_a("CtrlZ", controllerPos.func_177952_p());
        }
        return tag;
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        if (tag.func_74767_n("HasCtrl")) {
            // When HasCtrl is absent, controllerPos keeps its current value, which is null for a
            // newly created tile.
            controllerPos = new BlockPos(tag.func_74762_e("CtrlX"), tag.func_74762_e("CtrlY"), tag.func_74762_e("CtrlZ"));
        }
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        return func_189515_b(new NBTTagCompound());
    }
}
