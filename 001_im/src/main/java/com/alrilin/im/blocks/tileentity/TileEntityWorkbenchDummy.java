/*
 * Holds, for the hidden half of a two-block workbench, the position of its controller block, which
 * is saved to NBT and sent to clients, plus a breaking flag that the block classes set so the two
 * halves do not remove each other twice.
 */
package com.alrilin.im.blocks.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class TileEntityWorkbenchDummy extends TileEntity {
    /**
     * Null until setControllerPos is called; written to NBT only when set.
     */
    private BlockPos controllerPos;
    /**
     * Not written to NBT, so the flag lasts only while this object is loaded.
     */
    private boolean breaking = false;
    
    public BlockPos getControllerPos() {
        return controllerPos;
    }
    
    public void setControllerPos(BlockPos pos) {
        this.controllerPos = pos;
        this.func_70296_d();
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
        if (controllerPos != null) {
            // HasCtrl marks that the three coordinates are present, since a missing int key would
            // read back as 0.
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
            controllerPos = new BlockPos(
                    tag.func_74762_e("CtrlX"),
                    tag.func_74762_e("CtrlY"),
                    tag.func_74762_e("CtrlZ")
            );
        }
    }
    
    @Override
    public NBTTagCompound func_189517_E_() {
        // The update tag carries the full save data, so clients also learn the controller
        // position.
        return func_189515_b(new NBTTagCompound());
    }
}
