/*
 * Block entity that times the setting of wet concrete; once the configured number of ticks has
 * passed since its start time, it swaps the block for hardened concrete with an effect, a sound
 * and cloud particles, then removes itself. The timer runs only on the server, once every 20
 * ticks. The start time comes from setCreationTime or, while it is still -1, from the world time
 * at the first check or on load. Start time and hardened flag are saved to NBT and also sent in
 * the client update tag, so getHardeningProgress has the same data on both sides.
 */
package com.alrilin.im.tileentity;

import com.alrilin.im.blocks.FullWetConcrete;
import com.alrilin.im.init.InitBlocks;
import com.alrilin.im.utils.ModConfig;

import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

/**
 * TileEntity для блока сырого бетона.
 * Отвечает за таймер схватывания и замену блока на затвердевший бетон.
 */
public class TileEntityWetConcrete extends TileEntity implements ITickable {

    /**
     * -1 marks an unset start; any other value is a total world time in ticks.
     */
    private long creationTime = -1;
    /**
     * Once true, both the tick method and harden return at once.
     */
    private boolean isHardened = false;
    
    // Оптимизация: проверяем таймер не каждый тик, а раз в секунду (20 тиков)
    private int tickCounter = 0;
    private static final int TICK_INTERVAL = 20;

    // Установка времени создания
    public void setCreationTime(long time) {
        // Marking dirty makes the new start time part of the next save.
        this.creationTime = time;
        func_70296_d(); // Помечаем на сохранение
    }

    public long getCreationTime() {
        return this.creationTime;
    }

    @Override
    public void func_73660_a() {
        if (field_145850_b == null || field_145850_b.field_72995_K) return; // Логика только на сервере
        if (isHardened) return; // Если уже затвердел, выходим

        // Увеличиваем счетчик
        tickCounter++;
        // Example: the counter reaches 20 on the twentieth tick, is reset to 0 and the timer is
        // checked; the other 19 ticks return here.
        if (tickCounter < TICK_INTERVAL) return;
        tickCounter = 0;

        // Если время создания не было установлено
        if (creationTime == -1) {
            // This check only records the start, so hardening can happen no sooner than the next
            // check, 20 ticks later.
            creationTime = field_145850_b.func_82737_E();
            func_70296_d();
            return;
        }

        long currentWorldTime = field_145850_b.func_82737_E();
        long timeElapsed = currentWorldTime - creationTime;
        
        // Берем время отвердевания из конфига (в тиках)
        int hardenTime = ModConfig.balance.concrete.hardenTimeTicks;

        // Example: with a harden time of 1200 ticks and a start at 5000, the block hardens at the
        // first check at or after world time 6200.
        if (timeElapsed >= hardenTime) {
            harden();
        }
    }

    private void harden() {
        if (field_145850_b == null || isHardened) return;

        BlockPos pos = this.field_174879_c;
        
        // Проверяем, что мы все еще стоим на сыром бетоне
        if (field_145850_b.func_180495_p(pos).func_177230_c() instanceof FullWetConcrete) {
            this.isHardened = true;
            
            // Заменяем блок
            field_145850_b.func_175656_a(pos, InitBlocks.DEFENCE_CONCRETE.func_176223_P());

            // Звуки и частицы
            field_145850_b.func_175718_b(1031, pos, 0); // Анимация
            field_145850_b.func_184133_a(null, pos, SoundEvents.field_187845_fY, SoundCategory.BLOCKS, 1.0f, 0.8f);
            spawnHardeningParticles();
            
            // Удаляем TileEntity
            field_145850_b.func_175713_t(pos);
        }
    }

    private void spawnHardeningParticles() {
        if (field_145850_b == null) return;
        for (int i = 0; i < 8; ++i) {
            // Each particle starts at a random point inside the block cube; the two sideways
            // values lie between -0.05 and 0.05.
            double x = field_174879_c.func_177958_n() + field_145850_b.field_73012_v.nextDouble();
            double y = field_174879_c.func_177956_o() + field_145850_b.field_73012_v.nextDouble();
            double z = field_174879_c.func_177952_p() + field_145850_b.field_73012_v.nextDouble();
            ((WorldServer) field_145850_b).func_175739_a(EnumParticleTypes.CLOUD, x, y, z, 0, 
                (field_145850_b.field_73012_v.nextDouble() - 0.5D) * 0.1D, 
                0.05D, 
                (field_145850_b.field_73012_v.nextDouble() - 0.5D) * 0.1D, 1.0D);
        }
    }

    // Прогресс затвердевания от 0 до 1
    public float getHardeningProgress() {
        // Returns 0 when the start is unset or there is no world.
        if (creationTime == -1 || field_145850_b == null) return 0;
        long elapsed = field_145850_b.func_82737_E() - creationTime;
        int total = ModConfig.balance.concrete.hardenTimeTicks;
        // Example: 300 of 1200 ticks elapsed gives 0.25; after the harden time it stays at 1.
        return Math.min(1.0f, (float)elapsed / (float)total);
    }

    // --- СОХРАНЕНИЕ ДАННЫХ ---

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        compound.func_74772_a("CreationTime", creationTime);
        compound.func_74757_a("IsHardened", isHardened);
        return compound;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // A missing CreationTime key reads as 0, not -1, so only a saved -1 reaches the branch
        // below.
        this.creationTime = compound.func_74763_f("CreationTime");
        this.isHardened = compound.func_74767_n("IsHardened");
        
        // Если время не задано, устанавливаем текущее
        if (this.creationTime == -1 && field_145850_b != null && !isHardened) {
            this.creationTime = field_145850_b.func_82737_E();
            func_70296_d();
        }
    }
    
    // --- СИНХРОНИЗАЦИЯ С КЛИЕНТОМ ---
    
    @Override
    public NBTTagCompound func_189517_E_() {
        // The update tag carries the same two values as the save, so a client loading the chunk
        // gets the progress data.
        NBTTagCompound tag = super.func_189517_E_();
        tag.func_74772_a("CreationTime", creationTime);
        tag.func_74757_a("IsHardened", isHardened);
        return tag;
    }

    @Override
    public void handleUpdateTag(NBTTagCompound tag) {
        super.handleUpdateTag(tag);
        // Runs on the client when the update tag arrives and overwrites its local values.
        this.creationTime = tag.func_74763_f("CreationTime");
        this.isHardened = tag.func_74767_n("IsHardened");
    }
}
