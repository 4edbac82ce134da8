/*
 * Tracks how long a wet concrete block has existed and, on the server, replaces it with hardened
 * concrete once a configured tick count has passed. The update work runs only every TICK_INTERVAL
 * calls. The first run stamps creationTime if nothing set it; later runs compare world time with
 * the harden time from ModConfig, and a slab is swapped for the hardened slab after half that
 * time. creationTime and isHardened are saved to disk and put in the update tag, so
 * getHardeningProgress works from the same stored time on the client.
 */
package com.alrilin.im.blocks.tileentity;

import com.alrilin.im.blocks.BlockModSlab;
import com.alrilin.im.blocks.FullWetConcrete;
import com.alrilin.im.blocks.slabs.BlockWetConcreteSlab;
import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.utils.ModConfig;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;

public class TileEntityWetConcrete extends TileEntity implements ITickable {
    
    /**
     * -1 means not yet stamped; the first counted update, or a load from NBT that still holds -1,
     * fills it with the world's total time.
     */
    private long creationTime = -1;
    /**
     * Once true, updates stop; only harden sets it, and only for full blocks.
     */
    private boolean isHardened = false;
    private int tickCounter = 0;
    /**
     * Hardening is checked only to within about 20 ticks: with a harden time of 100 and a stamp at
     * tick 0, it happens at the first check on or after tick 100.
     */
    private static final int TICK_INTERVAL = 20;
    
    /**
     * Marks the tile entity dirty so the new stamp is saved.
     */
    public void setCreationTime(long time) {
        this.creationTime = time;
        this.func_70296_d();
    }
    
    public long getCreationTime() {
        return creationTime;
    }
    
    @Override
    public void func_73660_a() {
        // Only the server advances hardening; clients keep the values they were sent.
        if (field_145850_b == null || field_145850_b.field_72995_K) return;
        
        // Если блок уже затвердел, не обновляем
        if (isHardened) return;
        
        // The body below runs on every 20th call; the counter is not saved, so it starts again at
        // 0 after a load.
        tickCounter++;
        if (tickCounter < TICK_INTERVAL) return;
        tickCounter = 0;
        
        // Если время создания не установлено, ставим текущее
        if (creationTime == -1) {
            // Returns right after stamping, so when no caller set a time, timing starts at the
            // first counted update rather than at placement.
            creationTime = field_145850_b.func_82737_E();
            func_70296_d();
            return;
        }
        
        // Получаем блок, чтобы определить его тип
        IBlockState state = field_145850_b.func_180495_p(field_174879_c);
        // The slab check uses whichever block is at this position now.
        boolean isSlab = state.func_177230_c() instanceof BlockWetConcreteSlab;
        
        // Для плитки время засыхания в 2 раза быстрее
        long totalDryTime = isSlab ? ModConfig.balance.concrete.hardenTimeTicks / 2 : ModConfig.balance.concrete.hardenTimeTicks;
        // With a harden time of 200, slabs get 100: a slab stamped at tick 1000 is replaced at the
        // first check on or after tick 1100, keeping the top or bottom HALF of the old state.
        if (isSlab && field_145850_b.func_82737_E() - creationTime >= totalDryTime) {
            IBlockState old = field_145850_b.func_180495_p(field_174879_c);
            IBlockState newState = InitBlocks.DEFENCE_CONCRETE_SLAB.func_176223_P().func_177226_a(BlockModSlab.HALF, old.func_177229_b(BlockModSlab.HALF));
            field_145850_b.func_175656_a(field_174879_c, newState);
        }
        
        // Проверяем, пора ли затвердеть
        long currentTime = field_145850_b.func_82737_E();
        // Full blocks use the whole configured time, not the halved slab value.
        long elapsedTime = currentTime - creationTime;
        int hardenTime = ModConfig.balance.concrete.hardenTimeTicks;
        // harden acts only if the block here is still FullWetConcrete, so for any other block this
        // check changes nothing.
        if (elapsedTime >= hardenTime) {
            harden();
        }
    }
    
    /**
     * Swaps a full wet concrete block for hardened concrete, plays an event and a sound, spawns
     * particles, then removes this position's tile entity; isHardened is set first, so a repeated
     * call returns early.
     */
    private void harden() {
        if (field_145850_b == null || isHardened) return;
        
        BlockPos pos = this.field_174879_c;
        IBlockState currentState = field_145850_b.func_180495_p(pos);
        
        if (currentState.func_177230_c() instanceof FullWetConcrete) {
            isHardened = true;
            
            // Заменяем на затвердевший бетон
            field_145850_b.func_175656_a(pos, InitBlocks.DEFENCE_CONCRETE.func_176223_P());
            
            // Звук и частицы
            field_145850_b.func_175718_b(1031, pos, 0);
            field_145850_b.func_184133_a(null, pos, SoundEvents.field_187845_fY, SoundCategory.BLOCKS, 1.0F, 0.8F);
            
            spawnHardeningParticles();
            
            // Удаляем tile entity
            field_145850_b.func_175713_t(pos);
        }
    }
    
    /**
     * Spawns eight cloud particles at random points inside the block's unit cube, each rising at
     * 0.05 with sideways speeds between -0.05 and 0.05.
     */
    private void spawnHardeningParticles() {
        if (field_145850_b == null) return;
        
        for (int i = 0; i < 8; ++i) {
            double x = field_174879_c.func_177958_n() + field_145850_b.field_73012_v.nextDouble();
            double y = field_174879_c.func_177956_o() + field_145850_b.field_73012_v.nextDouble();
            double z = field_174879_c.func_177952_p() + field_145850_b.field_73012_v.nextDouble();
            
            field_145850_b.func_175688_a(EnumParticleTypes.CLOUD, x, y, z,
                    (field_145850_b.field_73012_v.nextDouble() - 0.5) * 0.1,
                    0.05,
                    (field_145850_b.field_73012_v.nextDouble() - 0.5) * 0.1);
        }
    }
    
    /**
     * Returns elapsed over total, capped at 1, and 0 before stamping: a full block with a harden
     * time of 200 and 50 ticks elapsed gives 0.25, and a slab of the same age gives 0.5.
     */
    public float getHardeningProgress() {
        if (creationTime == -1 || field_145850_b == null) return 0;
        long elapsed = field_145850_b.func_82737_E() - creationTime;
        int total = field_145850_b.func_180495_p(field_174879_c).func_177230_c() instanceof BlockWetConcreteSlab
                ? ModConfig.balance.concrete.hardenTimeTicks / 2 : ModConfig.balance.concrete.hardenTimeTicks;
        return Math.min(1.0f, (float) elapsed / total);
    }
    
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        // Both values are stored under fixed keys, which the NBT reader and handleUpdateTag read
        // back.
        compound.func_74772_a("CreationTime", creationTime);
        compound.func_74757_a("IsHardened", isHardened);
        return compound;
    }
    
    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // A missing long key reads as 0, not -1, so a tag without CreationTime counts from world
        // tick 0.
        creationTime = compound.func_74763_f("CreationTime");
        isHardened = compound.func_74767_n("IsHardened");
        
        // Если время создания не установлено, ставим текущее
        if (creationTime == -1 && field_145850_b != null && !isHardened) {
            creationTime = field_145850_b.func_82737_E();
            func_70296_d();
        }
    }
    
    @Override
    public NBTTagCompound func_189517_E_() {
        // Carries the same two values as the save tag, so clients get the time and the hardened
        // flag.
        NBTTagCompound tag = super.func_189517_E_();
        tag.func_74772_a("CreationTime", creationTime);
        tag.func_74757_a("IsHardened", isHardened);
        return tag;
    }
    
    @Override
    public void handleUpdateTag(NBTTagCompound tag) {
        super.handleUpdateTag(tag);
        // The client's copy of these values is what getHardeningProgress reads there.
        creationTime = tag.func_74763_f("CreationTime");
        isHardened = tag.func_74767_n("IsHardened");
    }
}
