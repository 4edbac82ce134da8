/*
 * Marks one block of an assembled multiblock as belonging to a controller, storing only the
 * controller's position and the multiblock id. setLink stores both and marks the tile dirty, and
 * they are saved to NBT and loaded back from it. The same data goes into the client update tag.
 */
package com.alrilin.im.multiblocks;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

/**
 * Универсальный Dummy.
 * Только указатель (контроллер + id). Больше ничего не хранит.
 */
public class TileEntityUniversalDummy extends TileEntity {

    private BlockPos controllerPos;
    private String multiblockId; // например "im:kiln"

    public BlockPos getControllerPos() { return controllerPos; }
    public String getMultiblockId() { return multiblockId; }

    /**
     * Both values are replaced together, and the tile is marked dirty so the link is saved.
     */
    public void setLink(BlockPos ctrlPos, String mbId) {
        this.controllerPos = ctrlPos;
        this.multiblockId = mbId;
        this.func_70296_d();
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound tag) {
        super.func_189515_b(tag);
        if (controllerPos != null) {
            // HasCtrl tells a stored link apart from an absent one, since the three coordinates
            // alone would read back as 0 when missing.
            tag.func_74757_a("HasCtrl", true);
            tag.func_74768_a("CtrlX", controllerPos.func_177958_n());
            tag.func_74768_a("CtrlY", controllerPos.func_177956_o());
            tag.func_74768_a("CtrlZ", controllerPos.func_177952_p());
        }
        if (multiblockId != null) tag.func_74778_a("MbId", multiblockId);
        return tag;
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        // Without these keys the fields keep their current values rather than being cleared.
        if (tag.func_74767_n("HasCtrl")) {
            controllerPos = new BlockPos(tag.func_74762_e("CtrlX"), tag.func_74762_e("CtrlY"), tag.func_74762_e("CtrlZ"));
        }
        if (tag.func_74764_b("MbId")) multiblockId = tag.func_74779_i("MbId");
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        // Sends the full saved data, link included, to clients.
        return func_189515_b(new NBTTagCompound());
    }
}
