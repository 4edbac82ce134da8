/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

/** A living entity: health (synced), attributes, potion effects, hands, hurt time and death. */
public abstract class EntityLivingBase extends Entity {
    private static final DataParameter<Float> HEALTH = EntityDataManager.func_187226_a(EntityLivingBase.class, DataSerializers.field_187193_c);

    private final Map<IAttribute, IAttributeInstance> attributes = new LinkedHashMap<IAttribute, IAttributeInstance>();
    private final Map<Potion, PotionEffect> activePotions = new LinkedHashMap<Potion, PotionEffect>();

    public int field_70172_ad;
    public float field_70761_aq;
    public float field_70760_ar;
    public float field_70702_br;
    public float field_191988_bg;
    private int deathTime;
    private float lastDamage;
    private ItemStack activeItemStack = ItemStack.field_190927_a;
    private int activeItemStackUseCount;
    private EnumHand activeHand;

    public EntityLivingBase(World world) {
        super(world);
        this.func_110147_ax();
        this.func_70606_j(this.func_110138_aP());
    }

    @Override
    protected void func_70088_a() {
        this.field_70180_af.func_187214_a(HEALTH, 1.0F);
    }

    /** Registers the attributes every living entity has; subclasses set their base values. */
    protected void func_110147_ax() {
        this.registerAttribute(SharedMonsterAttributes.field_111267_a);
        this.registerAttribute(SharedMonsterAttributes.field_111266_c);
        this.registerAttribute(SharedMonsterAttributes.field_111263_d);
        this.registerAttribute(SharedMonsterAttributes.field_188791_g);
        this.registerAttribute(SharedMonsterAttributes.field_189429_h);
    }

    /** Living entities stop projectiles while they are alive. */
    @Override
    public boolean func_70067_L() {
        return !this.field_70128_L;
    }

    protected IAttributeInstance registerAttribute(IAttribute attribute) {
        IAttributeInstance instance = new ModifiableAttributeInstance(attribute);
        this.attributes.put(attribute, instance);
        return instance;
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return this.attributes.get(attribute);
    }

    // ---- health and damage ----

    public float func_110143_aJ() {
        return this.field_70180_af.func_187225_a(HEALTH);
    }

    public void func_70606_j(float health) {
        this.field_70180_af.func_187227_b(HEALTH, Math.max(0.0F, Math.min(health, this.func_110138_aP())));
    }

    public float func_110138_aP() {
        return (float) this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    /**
     * Unlike the real method, no LivingHealEvent is posted, so listeners cannot change or cancel
     * the amount.
     */
    public void func_70691_i(float amount) {
        float health = this.func_110143_aJ();
        if (health > 0.0F) this.func_70606_j(health + amount);
    }

    @Override
    public boolean func_70089_S() {
        return !this.field_70128_L && this.func_110143_aJ() > 0.0F;
    }

    public Random func_70681_au() {
        return this.field_70146_Z;
    }

    /**
     * Takes damage on the server: nothing while invulnerable, dead, or within the hurt time of a
     * bigger hit; a bigger hit within the hurt time only deals the difference. LivingAttackEvent
     * may cancel the hit, LivingHurtEvent may change the amount.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        if (this.func_180431_b(source)) return false;
        if (this.field_70170_p.field_72995_K) return false;
        if (this.func_110143_aJ() <= 0.0F) return false;
        if ((float) this.field_70172_ad > 10.0F) {
            if (amount <= this.lastDamage) return false;
            this.func_70665_d(source, amount - this.lastDamage);
            this.lastDamage = amount;
        } else {
            this.lastDamage = amount;
            this.field_70172_ad = 20;
            this.func_70665_d(source, amount);
        }
        // Unlike the real entity, a hit here plays no sound, blocks nothing with a shield, sets no
        // revenge target and deals no knockback.
        this.field_70133_I = true;
        return true;
    }

    /**
     * Takes the amount straight off health: unlike the real entity there is no armor, potion or
     * absorption reduction and no LivingDamageEvent.
     */
    protected void func_70665_d(DamageSource source, float amount) {
        if (this.func_180431_b(source)) return;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        amount = event.getAmount();
        if (amount <= 0.0F) return;
        this.func_70606_j(this.func_110143_aJ() - amount);
        if (this.func_110143_aJ() <= 0.0F) this.onDeath(source);
    }

    /** Death: LivingDeathEvent, then on the server the drops listeners add through LivingDropsEvent. */
    private void onDeath(DamageSource cause) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause))) return;
        if (!this.field_70170_p.field_72995_K) {
            // The list starts empty, so only items that listeners add will drop; the real entity
            // first fills it with loot-table and equipment drops.
            List<EntityItem> drops = new ArrayList<EntityItem>();
            if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, cause, drops))) {
                for (EntityItem item : drops) this.field_70170_p.func_72838_d(item);
            }
        }
    }

    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
        super.func_180430_e(distance, damageMultiplier);
        // No LivingFallEvent and no jump-boost reduction here, unlike the real fall handling.
        int damage = (int) Math.ceil((distance - 3.0F) * damageMultiplier);
        if (damage > 0) this.func_70097_a(DamageSource.field_76379_h, (float) damage);
    }

    /** Pushes away from the attacker; knockback resistance lowers the chance. */
    public void func_70653_a(Entity attacker, float strength, double xRatio, double zRatio) {
        if (this.field_70146_Z.nextDouble() >= this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e()) {
            this.field_70133_I = true;
            float length = (float) Math.sqrt(xRatio * xRatio + zRatio * zRatio);
            if (length == 0.0F) return;
            this.field_70159_w /= 2.0D;
            this.field_70179_y /= 2.0D;
            this.field_70159_w -= xRatio / length * strength;
            this.field_70179_y -= zRatio / length * strength;
            if (this.field_70122_E) {
                this.field_70181_x /= 2.0D;
                this.field_70181_x += strength;
                if (this.field_70181_x > 0.4D) this.field_70181_x = 0.4D;
            }
        }
    }

    // ---- potion effects ----

    /** Asks PotionApplicableEvent; a DENY result refuses the effect. */
    public boolean func_70687_e(PotionEffect effect) {
        PotionEvent.PotionApplicableEvent event = new PotionEvent.PotionApplicableEvent(this, effect);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getResult() != Event.Result.DENY;
    }

    /** Adds an effect the entity accepts; an effect of the same potion keeps the stronger/longer one. */
    public void func_70690_d(PotionEffect effect) {
        if (!this.func_70687_e(effect)) return;
        PotionEffect old = this.activePotions.get(effect.func_188419_a());
        if (old == null || effect.func_76458_c() > old.func_76458_c()
                || (effect.func_76458_c() == old.func_76458_c() && effect.func_76459_b() > old.func_76459_b())) {
            this.activePotions.put(effect.func_188419_a(), new PotionEffect(effect));
        }
    }

    public boolean func_70644_a(Potion potion) {
        return this.activePotions.containsKey(potion);
    }

    public PotionEffect func_70660_b(Potion potion) {
        return this.activePotions.get(potion);
    }

    /**
     * Always false in this stub; the real method checks for a climbable block at the entity's
     * position.
     */
    public boolean func_70617_f_() {
        return false;
    }

    // ---- hands and equipment ----

    public abstract Iterable<ItemStack> func_184193_aE();

    public abstract ItemStack func_184582_a(EntityEquipmentSlot slot);

    public abstract void func_184201_a(EntityEquipmentSlot slot, ItemStack stack);

    public abstract EnumHandSide func_184591_cq();

    public ItemStack func_184614_ca() {
        return this.func_184582_a(EntityEquipmentSlot.MAINHAND);
    }

    public ItemStack func_184592_cb() {
        return this.func_184582_a(EntityEquipmentSlot.OFFHAND);
    }

    public ItemStack func_184586_b(EnumHand hand) {
        return hand == EnumHand.MAIN_HAND ? this.func_184614_ca() : this.func_184592_cb();
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        this.func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack);
    }

    /**
     * Starts using the item in the hand (eating, drawing); after the item's use duration the
     * server finishes it (func_77654_b) and the hand gets the result.
     */
    public void func_184598_c(EnumHand hand) {
        ItemStack stack = this.func_184586_b(hand);
        if (!stack.func_190926_b() && !this.func_184587_cr()) {
            this.activeItemStack = stack;
            // Unlike the real method, no LivingEntityUseItemEvent.Start is posted, so listeners
            // cannot cancel the use or change its duration.
            this.activeItemStackUseCount = stack.func_77973_b().func_77626_a(stack);
            this.activeHand = hand;
        }
    }

    public boolean func_184587_cr() {
        return !this.activeItemStack.func_190926_b();
    }

    public ItemStack func_184607_cu() {
        return this.activeItemStack;
    }

    /** Lets go of the used item before it finished; the item learns the time that was left. */
    public void func_184597_cx() {
        if (!this.activeItemStack.func_190926_b()) {
            // No LivingEntityUseItemEvent.Stop here; the real method posts it first and skips this
            // call if it is cancelled.
            this.activeItemStack.func_77973_b().func_77615_a(this.activeItemStack, this.field_70170_p, this, this.activeItemStackUseCount);
        }
        this.resetActiveHand();
    }

    private void resetActiveHand() {
        this.activeItemStack = ItemStack.field_190927_a;
        this.activeItemStackUseCount = 0;
        this.activeHand = null;
    }

    private void updateActiveHand() {
        if (!this.func_184587_cr()) return;
        if (this.func_184586_b(this.activeHand) != this.activeItemStack) {
            this.resetActiveHand();
            return;
        }
        if (--this.activeItemStackUseCount <= 0) {
            if (this.field_70170_p.field_72995_K) {
                this.resetActiveHand();
                return;
            }
            // The real entity also posts LivingEntityUseItemEvent.Tick each tick and Finish here,
            // which can change the result; this stub posts neither.
            ItemStack result = this.activeItemStack.func_77973_b().func_77654_b(this.activeItemStack, this.field_70170_p, this);
            EnumHand hand = this.activeHand;
            this.resetActiveHand();
            this.func_184611_a(hand, result);
        }
    }

    /** Swings the arm; only the renderer shows it. */
    public void func_184609_a(EnumHand hand) {
    }

    // ---- ticking and movement ----

    @Override
    public void func_70071_h_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
        super.func_70071_h_();
        this.field_70760_ar = this.field_70761_aq;
        if (this.field_70172_ad > 0) this.field_70172_ad--;
        if (this.func_110143_aJ() <= 0.0F && ++this.deathTime >= 20) this.func_70106_y();
        for (PotionEffect effect : new ArrayList<PotionEffect>(this.activePotions.values())) {
            if (!effect.func_76455_a(this)) this.activePotions.remove(effect.func_188419_a());
        }
        this.updateActiveHand();
        this.func_70636_d();
    }

    /** Per-tick living update: moves with the current input and motion. */
    public void func_70636_d() {
        this.field_70702_br *= 0.98F;
        this.field_191988_bg *= 0.98F;
        this.func_191986_a(this.field_70702_br, 0.0F, this.field_191988_bg);
    }

    /** Turns input into motion, moves, then applies gravity and friction. */
    public void func_191986_a(float strafe, float vertical, float forward) {
        // Ground friction is fixed here; the real entity takes it from the block below and also
        // handles water, lava and elytra flight.
        float speed = this.field_70122_E ? (float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e() * 0.216F : 0.02F;
        float length = strafe * strafe + vertical * vertical + forward * forward;
        if (length >= 1.0E-4F) {
            length = Math.max(1.0F, (float) Math.sqrt(length));
            float f = speed / length;
            double sin = Math.sin(Math.toRadians(this.field_70177_z));
            double cos = Math.cos(Math.toRadians(this.field_70177_z));
            this.field_70159_w += strafe * f * cos - forward * f * sin;
            this.field_70181_x += vertical * f;
            this.field_70179_y += forward * f * cos + strafe * f * sin;
        }
        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        if (!this.func_189652_ae()) this.field_70181_x -= 0.08D;
        this.field_70181_x *= 0.98D;
        double friction = this.field_70122_E ? 0.6D * 0.91D : 0.91D;
        this.field_70159_w *= friction;
        this.field_70179_y *= friction;
    }

    // ---- saving ----

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        // Only health and the hurt countdown are saved; the real entity also saves attributes and
        // active potion effects, which are lost here across a save.
        compound.func_74776_a("Health", this.func_110143_aJ());
        compound.func_74768_a("HurtTime", this.field_70172_ad);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        if (compound.func_74764_b("Health")) this.func_70606_j(compound.func_74760_g("Health"));
        this.field_70172_ad = compound.func_74762_e("HurtTime");
    }
}
