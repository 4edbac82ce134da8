/*
 * Registers the mod's five entity types with Forge in one call sequence, each under the "im"
 * domain with its own numeric id, tracking settings and spawn-egg colours, and logs progress to
 * standard output.
 */
package com.alrilin.im.init;

import com.alrilin.im.entity.EntityAncientTankWreckage;
import com.alrilin.im.entity.EntityCannonAmmo;
import com.alrilin.im.entity.EntityRifleBullet;
import com.alrilin.im.entity.EntityTank;
import com.alrilin.im.entity.EntityTankWreckage;
import com.alrilin.im.main.Main;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityRegistry;

/**
 * 实体注册类
 */
public class InitEntity {
	
	/**
	 * 注册所有实体
	 */
	public static void registerEntities() {
		// Main.instance is passed as the owning mod, so this must run after that field is set. The
		// ids 205, 206, 207, 211 and 212 must stay unique among this mod's entities.
		System.out.println("[im] Registering entities...");
		
		// 注册坦克实体
		EntityRegistry.registerModEntity(
			new ResourceLocation("im", "colonial_tank"),
			EntityTank.class,
			"colonial_tank",
			205,
			Main.instance,
			80,
			3,
			true,
			0xFF0000,
			0x00FF00
		);
		System.out.println("[im] ✓ Tank registered");
		
		// 注册炮弹实体
		EntityRegistry.registerModEntity(
			new ResourceLocation("im", "cannon_ammo"),
			EntityCannonAmmo.class,
			"cannon_ammo",
			211,
			Main.instance,
			128,
			1,
			true,
			0x888888,
			0x444444
		);
		// Cannon ammo is tracked from 128 blocks and updated every tick. The other entities use 80
		// blocks, and the rifle bullet and wreckages update only every 20 ticks.
		System.out.println("[im] ✓ Cannon ammo registered");
		
		// 注册步枪子弹实体
		EntityRegistry.registerModEntity(
			new ResourceLocation("im", "rifle_bullet"),
			EntityRifleBullet.class,
			"rifle_bullet",
			212,
			Main.instance,
			80,
			20,
			true,
			0x555555,
			0xAAAAAA
		);
		// The two wreckage registrations below pass false for velocity updates, so clients get
		// only the periodic position sync for them.
		System.out.println("[im] ✓ Rifle bullet registered");
		
		// 注册坦克残骸实体（正常坦克）
		EntityRegistry.registerModEntity(
			new ResourceLocation("im", "tank_wreckage"),
			EntityTankWreckage.class,
			"tank_wreckage",
			206,
			Main.instance,
			80,
			20,
			false,
			0x555555,
			0x333333
		);
		System.out.println("[im] ✓ Tank wreckage registered");
		
		// 注册古代坦克残骸实体
		EntityRegistry.registerModEntity(
			new ResourceLocation("im", "ancient_tank_wreckage"),
			EntityAncientTankWreckage.class,
			"ancient_tank_wreckage",
			207,
			Main.instance,
			80,
			20,
			false,
			0x8B4513,
			0x654321
		);
	}
}
