package com.alrilin.im.entity;
import com.alrilin.im.environment.RamComponent;
import com.alrilin.im.environment.TerrainManager;
import com.alrilin.im.init.InitSounds;
import com.alrilin.im.network.PacketSpawnMuzzleSmoke;
import com.alrilin.im.network.PacketSyncTankState;
import com.alrilin.im.network.PacketTankPosition;
import com.alrilin.im.network.PacketToggleEngine;
import com.alrilin.im.steam.SteamEngine;
import com.alrilin.im.utils.handlers.PacketHandler;
import com.alrilin.im.utils.interfaces.IEnvironmentInteraction;
import com.alrilin.im.utils.interfaces.IRamVehicle;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;

public class EntityTank extends EntityLivingBase implements IEnvironmentInteraction, IRamVehicle {

    // Переменные движения
    private float speed = 0.0F;
    private int movementSoundDelay = 0;
    private float targetYaw;
    
    // Компонент тарана
    private RamComponent ramComponent;
    private int fireAnimationTimer = 0;
    
    // Переменные для тарана
    private int springCharge = 6;
    private boolean isChargingSpring = false;
    private int springChargeTimer = 0;

    private int engineCooldownTimer = 0;
    private float engineWorkSoundTimer = 0.0F;

    // Таймер запуска двигателя
    private int engineStartTimer = 0;
    private boolean isStartingEngine = false;
    private boolean engineRunning = false;

    // Параметры прицела
    private boolean isZooming = false;

    // Параметры башни
    private float turretYaw = 0.0F;
    private float prevTurretYaw = 0.0F;

    // Выхлопные трубы
    private boolean isMovingBackward = false;
    private int idleExhaustSmokeTimer = 0;
    private boolean isDestroyed = false;

    // Таймеры перезарядки
    private int fireCooldown = 0;
    private boolean canFire = true;
    private int fireDelayTimer = 0;
    private boolean engineWorkSoundPlaying = false;

    // Паровой двигатель танка
    private final SteamEngine steamEngine = new SteamEngine(
        24000,
        50,
        0.5f
    );

    // Переменные для наклона при подъеме/спуске
    public float climbTilt = 0.0F;
    public float prevClimbTilt = 0.0F;
    public float climbProgress = 0.0F;
    private TankState tankState = TankState.NORMAL;
    private int stateTimer = 0;

    // Переменные для воды
    private int currentWater = 0;

    // Синхронизируемые параметры двигателя и экипажа
    private static final DataParameter<Boolean> ENGINE_RUNNING = EntityDataManager.<Boolean>func_187226_a(
            EntityTank.class, DataSerializers.field_187198_h);
    private static final DataParameter<Integer> DRIVER_ID = EntityDataManager.<Integer>func_187226_a(EntityTank.class,
            DataSerializers.field_187192_b);
    private static final DataParameter<Integer> GUNNER_ID = EntityDataManager.<Integer>func_187226_a(EntityTank.class,
            DataSerializers.field_187192_b);
    private static final DataParameter<Integer> WATER = EntityDataManager.<Integer>func_187226_a(EntityTank.class,
            DataSerializers.field_187192_b);
    private static final DataParameter<Integer> FIRE_ANIMATION = EntityDataManager.<Integer>func_187226_a(EntityTank.class,
            DataSerializers.field_187192_b);

    // Датаметры для гусениц
    private static final DataParameter<Boolean> LEFT_TRACK_BROKEN = EntityDataManager.<Boolean>func_187226_a(EntityTank.class,
            DataSerializers.field_187198_h);
    private static final DataParameter<Boolean> RIGHT_TRACK_BROKEN = EntityDataManager.<Boolean>func_187226_a(EntityTank.class,
            DataSerializers.field_187198_h);

    // Переменные для синхронизации
    private static final DataParameter<Float> YAW_SYNC = EntityDataManager.<Float>func_187226_a(EntityTank.class,
            DataSerializers.field_187193_c);

    // Угол наклона пушки (вверх/вниз)
    private float cannonPitch = 0.0F;
    private float prevCannonPitch = 0.0F;

    // Состояние гусениц
    private boolean leftTrackBroken = false;
    private boolean rightTrackBroken = false;
    private int leftTrackAnimationTimer = 0;
    private int rightTrackAnimationTimer = 0;

    // Переменные для анимации двигателя
    private float engineAnimationTime = 0.0F;
    private float prevEngineAnimationTime = 0.0F;

    // Состояние клавиш управления
    private boolean wPressed = false;
    private boolean sPressed = false;
    private boolean aPressed = false;
    private boolean dPressed = false;

    // Хранение всех экипажа
    private EntityPlayer driver = null;
    private EntityPlayer gunner = null;

    private TerrainManager environmentManager;

    public static final GunConfig STANDARD_CANNON = new GunConfig(-0.5, 1.0, 0.3, -30.0F, 30.0F, 2.5, 0.0625, 2.0, 0.3);

	private enum TankState {
		NORMAL, CLIMBING, REVERSING
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();

		// While a hatch is closed both flags are set on that crew member, and opening it clears
		// them. A gunner who is also the driver is handled once, by the driver branch.
		if (!field_70170_p.field_72995_K) {
			if (driver != null && driver.func_184187_bx() == this) {
				boolean hatchOpen = isDriverHatchOpen();
				driver.func_184224_h(!hatchOpen);
				driver.field_71075_bZ.field_75102_a = !hatchOpen;
			}
			if (gunner != null && gunner != driver && gunner.func_184187_bx() == this) {
				boolean hatchOpen = isGunnerHatchOpen();
				gunner.func_184224_h(!hatchOpen);
				gunner.field_71075_bZ.field_75102_a = !hatchOpen;
			}
		}

		if (!field_70170_p.field_72995_K) {
			// Серверная сторона: тикаем модель двигателя
			steamEngine.tick(field_70170_p);

			// Событие: котёл зажёгся — звуки запуска
			if (steamEngine.justIgnited()) {
				field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v,
					SoundEvents.field_187643_bs,
					SoundCategory.NEUTRAL, 1.5F, 1.0F);
				field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v,
					com.alrilin.im.init.InitSounds.SE_ON,
					SoundCategory.NEUTRAL, 1.0F, 1.0F);
			}

			// Событие: топливо иссякло — двигатель глохнет
			if (steamEngine.justRanOutOfFuel()) {
				setEngineRunning(false);
				stopEngineWorkSound();
				field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v,
					SoundEvents.field_187646_bt,
					SoundCategory.NEUTRAL, 0.8F, 0.8F);
			}

			// Событие: кончилась вода — двигатель глохнет
			if (steamEngine.justRanOutOfWater()) {
				setEngineRunning(false);
				stopEngineWorkSound();
				field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v,
					SoundEvents.field_187643_bs,
					SoundCategory.NEUTRAL, 1.0F, 1.4F);
			}

			// Синхронизация воды для клиента
			if (steamEngine.getCurrentWater() != field_70180_af.func_187225_a(WATER)) {
				field_70180_af.func_187227_b(WATER, steamEngine.getCurrentWater());
			}
		}

		// Уменьшаем таймер анимации стрельбы
		if (fireAnimationTimer > 0) {
			fireAnimationTimer--;
			if (!field_70170_p.field_72995_K) {
				field_70180_af.func_187227_b(FIRE_ANIMATION, fireAnimationTimer);
			}
		}


		// Everything below stops once the tank is destroyed. The steam engine model and the fire
		// animation countdown above still run.
		if (isDestroyed) {
			return;
		}

		updateCrewReferences();

		// Обновляем менеджер окружения
		if (!field_70170_p.field_72995_K) {
			environmentManager.update();
		}

		// Частицы от гусениц при движении
		if (engineRunning && Math.abs(speed) > 0.02F) {
			if (!field_70170_p.field_72995_K) {
				sendTrackParticlesPacket();
			} else {
				spawnTrackParticles();
			}
		}

		// Таймер запуска двигателя с паром
		if (isStartingEngine) {
			engineStartTimer--;
			if (engineStartTimer <= 0) {
				isStartingEngine = false;
				// The local flag, the engine model and the synced data parameter are switched
				// together, followed by an 80-tick engine cooldown.
				engineRunning = true;
				steamEngine.setBurning(true);
				field_70180_af.func_187227_b(ENGINE_RUNNING, true);
				engineCooldownTimer = 80;
				// синхр
				PacketHandler.INSTANCE.sendToAllTracking(
						new PacketSyncTankState(this.func_145782_y(), this.isZooming, true), this);
			}
			// This return skips the rest of the tick for the whole 80-tick start-up, so ramming,
			// delayed fire, cooldowns, turret movement and yaw sync all pause until the engine is
			// running.
			return;
		}

		// Таран — выполняется на сервере
		if (!field_70170_p.field_72995_K) {
			ramComponent.update();
		}

		if (!field_70170_p.field_72995_K && (hasDriver() || hasGunner()) && engineRunning) {
			calculateAndSyncTrackSpeeds();
		}

		if (isChargingSpring) {
			springChargeTimer--;
			if (springChargeTimer <= 0) {
				isChargingSpring = false;
				// The spring regains 3 charges, capped at 6, so a charge of 4 becomes 6.
				setSpringCharge(Math.min(springCharge + 3, 6));
				field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, SoundEvents.field_187715_dR,
						SoundCategory.BLOCKS, 0.8F, 0.8F);
			}
		}

		// Обновляем анимацию двигателя
		prevEngineAnimationTime = engineAnimationTime;
		if (engineRunning) {
			engineAnimationTime += 0.1F; // Скорость вращения маховика
		} else if (engineAnimationTime > 0) {
			// Плавное затухание вращения при выключении
			engineAnimationTime = Math.max(engineAnimationTime - 0.2F, 0);
		}
		// Ограничиваем анимацию для избежания переполнения
		engineAnimationTime = engineAnimationTime % 360.0F;

		// Обработка отложенного выстрела
		if (fireDelayTimer > 0) {
			fireDelayTimer--;
			// The shot fires on the tick the counter reaches zero, so a delay of 1 fires on the
			// next tick.
			if (fireDelayTimer == 0) {
				executeFire();
			}
		}
		// Дым из выхлопной трубы
		if (engineRunning && field_70173_aa % 2 == 0) {
			if (!field_70170_p.field_72995_K) {
				sendSmokeParticlePacket(getExhaustPosition(), EnumParticleTypes.SMOKE_LARGE, 0.3, 0.2, 0.3);
				sendSmokeParticlePacket(getExhaustPosition(), EnumParticleTypes.SMOKE_NORMAL, 0.4, 0.2, 0.4);
			} else {
				spawnLocalSmoke();
			}
		}

		if (engineRunning && speed > 0.05F && !field_70170_p.field_72995_K) {
			if (movementSoundDelay <= 0) {
				// Громкость и тон растут со скоростью
				float volume = 0.8F + (speed * 2.0F);
				float pitch = 0.7F + (speed * 1.0F);

				field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v,
						InitSounds.TANK_TRACK, SoundCategory.NEUTRAL, volume, pitch);

				// Задержка между звуками уменьшается с ростом скорости, но не меньше 4 тиков
				movementSoundDelay = Math.max(4, (int) (15.0F / (0.5F + speed * 4.0F)));
			} else {
				movementSoundDelay--;
			}
		}

		// --- Звук работы двигателя (каждую секунду) ---
		if (engineRunning && !field_70170_p.field_72995_K) {
			engineWorkSoundTimer -= 1.0F;
			if (engineWorkSoundTimer <= 0.0F) {
				field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v,
						InitSounds.SE_WORK, SoundCategory.NEUTRAL, 0.5F, 1.0F);
				engineWorkSoundTimer = 20.4F; // Сбрасываем таймер на 1 секунду
			}
		} else {
			engineWorkSoundTimer = 0.0F; // Сбрасываем таймер если двигатель выключен
		}

		// --- Дым из выхлопной трубы при остановке и работающем двигателе ---
		if (engineRunning && !field_70170_p.field_72995_K) {
			// Проверяем, движется ли танк
			boolean isMoving = Math.abs(speed) > 0.02F;

			if (!isMoving) {
				// Танк стоит на месте - производим дым каждые 10 тиков (0.5 секунды)
				if (idleExhaustSmokeTimer < 20) {
					idleExhaustSmokeTimer++;
				} else {
					// После 1 секунды простоя начинаем производить дым каждые 0.5 секунды
					if ((idleExhaustSmokeTimer - 20) % 10 == 0) {
						sendIdleExhaustSmokePacket();
					}
					idleExhaustSmokeTimer++;

					// Сброс таймера после 10 секунд непрерывной остановки (200 тиков)
					if (idleExhaustSmokeTimer > 220) { // 20 + 200
						idleExhaustSmokeTimer = 20; // Возвращаемся к периоду регулярного дыма
					}
				}
			} else {
				// Танк движется - сбрасываем таймер
				idleExhaustSmokeTimer = 0;
			}
		} else {
			// Двигатель выключен - сбрасываем таймер
			idleExhaustSmokeTimer = 0;
		}

		// Обновляем таймер перезарядки двигателя
		if (engineCooldownTimer > 0) {
			engineCooldownTimer--;
		}

		if (!field_70170_p.field_72995_K) {
			sendDamageParticlesPacket();
		}

		// Обновляем таймер перезарядки
		if (fireCooldown > 0) {
			fireCooldown--;
			// Firing is allowed again on the tick the cooldown reaches zero.
			if (fireCooldown <= 0) {
				canFire = true;
			}
		}

		// Поворот башни и пушки
		if (hasGunner()) {
			updateTurretRotation();
			updateCannonRotation(gunner);
		}

		// Обновляем плавный наклон для клиента
		if (field_70170_p.field_72995_K) {
			prevClimbTilt = climbTilt;
		}

        if (!field_70170_p.field_72995_K && isAnyTrackBroken()) {
            // Ремонтируем если здоровье полное
            if (func_110143_aJ() >= func_110138_aP()) {
                repairTracks();
            }
        }

		// The flag check means destroyTank runs only once.
		if (func_110143_aJ() <= 0 && !isDestroyed) {
			destroyTank();
		}

		// Синхронизируем ID сущностей экипажа
		if (!field_70170_p.field_72995_K && field_70173_aa % 20 == 0) {
			if (hasDriver()) {
				field_70180_af.func_187227_b(DRIVER_ID, driver.func_145782_y());
			}
			if (hasGunner()) {
				field_70180_af.func_187227_b(GUNNER_ID, gunner.func_145782_y());
			}
		}

		// На клиенте: читаем значение с сервера и плавно анимируем
		if (field_70170_p.field_72995_K) {
			float targetYaw = field_70180_af.func_187225_a(YAW_SYNC);

			// Вычисляем разницу с учетом границ -180/+180
			float yawDiff = targetYaw - field_70177_z;
			if (yawDiff > 180.0F) {
				yawDiff -= 360.0F;
			}
			if (yawDiff < -180.0F) {
				yawDiff += 360.0F;
			}

			// Плавно анимируем поворот
			float yawInterpSpeed = 0.6F; // Скорость интерполяции — меняйте для более/менее плавной анимации

			if (Math.abs(yawDiff) > 0.1F) {
				// Each tick closes 60% of the remaining gap, so a 10 degree gap leaves 4, then
				// 1.6. Under 0.1 it snaps to the target so it does not creep forever.
				field_70177_z += yawDiff * yawInterpSpeed;
			} else {
				field_70177_z = targetYaw;
			}

			// Нормализуем угол
			field_70177_z = MathHelper.func_76142_g(field_70177_z);
		}

		// На сервере: записываем текущий угол в DataWatcher для синхронизации
		if (!field_70170_p.field_72995_K) {
			// The server publishes yaw every tick. Client yaw comes only from this value through
			// the smoothing above.
			field_70180_af.func_187227_b(YAW_SYNC, field_70177_z);
		}

		// Обновления для всей сущности
		updateEntitiesOnTank();
		updateTankBoundingBox();
		updateHatchAnimations(); // Анимация люков
		updateLeverStates(); // Управляем рычагами
		updateBreechAnimation(); // Анимация затвора

		// Уменьшаем таймеры анимации гусениц
		if (leftTrackAnimationTimer > 0) {
			leftTrackAnimationTimer--;
		}
		if (rightTrackAnimationTimer > 0) {
			rightTrackAnimationTimer--;
		}
	}

	private void repairTracks() {
		boolean repaired = false;

		if (leftTrackBroken) {
			this.leftTrackBroken = false;
			this.leftTrackAnimationTimer = 0;
            field_70180_af.func_187227_b(LEFT_TRACK_BROKEN, false);
            repaired = true;
        }

		if (rightTrackBroken) {
			this.rightTrackBroken = false;
			this.rightTrackAnimationTimer = 0;
            field_70180_af.func_187227_b(RIGHT_TRACK_BROKEN, false);
            repaired = true;
        }

		if (repaired) {
			// Звук ремонта
			field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v,
					SoundEvents.field_187698_i, SoundCategory.BLOCKS, 1.0F, 1.0F);

			// Сообщение экипажу
			if (hasDriver()) {
				driver.func_145747_a(new TextComponentString(
					TextFormatting.GREEN + I18n.func_74838_a("tank.message.tracks_repaired")));
			}
			// Skip the gunner if they are also the driver, so the repair message arrives once.
			if (hasGunner() && gunner != driver) {
				gunner.func_145747_a(new TextComponentString(
					TextFormatting.GREEN + I18n.func_74838_a("tank.message.tracks_repaired")));
			}
		}
    }

    public void toggleEngine() {
        if (field_70170_p.field_72995_K) {
            // The client sends the state it wants, the opposite of what it sees, and the server
            // decides what happens.
            PacketHandler.INSTANCE.sendToServer(new PacketToggleEngine(this.func_145782_y(), !engineRunning));
        } else {
            // Any other state means stop. This also cancels a start that is still counting down.
            if (!engineRunning && !isStartingEngine) {
                // Запуск двигателя — требуется пар
                if (!steamEngine.canStart()) {
                    // The empty-boiler message is chosen when currentWater is zero or below;
                    // otherwise the missing-fuel message is sent.
                    String key = currentWater <= 0 ? "weapon.message.boiler_empty" : "weapon.message.no_fuel";
                    if (hasGunner()) {
                        gunner.func_146105_b(
                            new TextComponentString(I18n.func_74838_a(key)), true);
                    }
					// Skip the driver if they are also the gunner, so one player does not get the
					// same message twice.
					if (hasDriver() && driver != gunner) {
						driver.func_146105_b(new TextComponentString(I18n.func_74838_a(key)), true);
					}
					return;
				}
				isStartingEngine = true;
				engineStartTimer = 80; // 4 секунды
				field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v,
					SoundEvents.field_187643_bs, SoundCategory.NEUTRAL, 1.5F, 1.0F);
				field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v,
					com.alrilin.im.init.InitSounds.SE_ON,
					SoundCategory.NEUTRAL, 1.0F, 1.0F);
			} else {
				// Выключение
				isStartingEngine = false;
				engineStartTimer = 0;
				setEngineRunning(false);
				steamEngine.setBurning(false);
				stopEngineWorkSound();

				// Звук выключения
				field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v,
						SoundEvents.field_187646_bt, SoundCategory.NEUTRAL, 1.0F, 0.8F);
			}
		}
	}

    private void stopEngineWorkSound() {
        // Останавливаем все звуки работы двигателя
        engineWorkSoundPlaying = false;
        engineWorkSoundTimer = 0.0F;

        // Мы не можем отправить команду остановки через playSound,
        // поэтому просто сбрасываем флаги
    }

	@Override
	public boolean func_70687_e(PotionEffect effect) {
		// Every potion effect is reported as not applicable, and adding one does nothing.
		return false;
	}

	@Override
	public void func_70690_d(PotionEffect effect) {
	}

    // Метод для получения текущего наклона
    public float getCurrentClimbTilt() {
        if (tankState == TankState.CLIMBING) {
            // The sign flips when moving backward, so the nose tilts the other way when climbing
            // in reverse.
            return isMovingBackward() ? -climbTilt : climbTilt;
        }

        if (tankState == TankState.REVERSING) {
            // stateTimer counts down from 8, so progress runs from 0 to 1; at stateTimer 4 it is
            // 0.5. Reversing raises the nose and driving forward lowers it.
            float progress = 1.0f - ((float) stateTimer) / 8.0F; // от 0 до 1

            // Если едем задом
            if (isMovingBackward()) {
                return easeInOut(progress); // Задираем нос вверх при разгоне назад
            } else {
                return -easeInOut(progress); // Опускаем нос вниз при разгоне вперед
            }
        }

        return 0.0F;
    }

	private void forceSendPosition() {
		PacketHandler.INSTANCE.sendToServer(new PacketTankPosition(this.func_145782_y(), this.field_70165_t,
				this.field_70163_u, this.field_70161_v, this.field_70177_z, this.field_70125_A,
				this.tankState != TankState.NORMAL));
	}

    // Метод для получения прогресса подъёма
    public float getClimbProgress() {
        return climbProgress;
    }

    public Vec3d calculateMuzzlePosition(GunConfig config, float gunnerYaw, float gunnerPitch, float tankYaw, float partialTicks) {
        // Position is interpolated between the last and current tick by partialTicks, the same way
        // the angles are.
        double posX = field_70169_q + (field_70165_t - field_70169_q) * partialTicks;
        double posY = field_70167_r + (field_70163_u - field_70167_r) * partialTicks;
        double posZ = field_70166_s + (field_70161_v - field_70166_s) * partialTicks;

        double tankYawRad = Math.toRadians(tankYaw);
        double turretYawRad = Math.toRadians(gunnerYaw);
        double pitchRad = Math.toRadians(gunnerPitch);

        // The pivot offset turns with the hull only, so the turret pivot stays fixed on the hull
        // while the barrel swings around it.
        double pivotX = config.offsetX * Math.cos(tankYawRad) - config.offsetZ * Math.sin(tankYawRad);
        double pivotZ = config.offsetX * Math.sin(tankYawRad) + config.offsetZ * Math.cos(tankYawRad);
        double pivotY = config.offsetY;

        // Barrel direction uses tank yaw plus turret yaw. At both yaws 0 and pitch 0, forward is
        // (0, 0, 1), right is (-1, 0, 0) and their cross product gives up as (0, 1, 0).
        double forwardX = -Math.sin(tankYawRad + turretYawRad) * Math.cos(pitchRad);
        double forwardY = -Math.sin(pitchRad);
        double forwardZ = Math.cos(tankYawRad + turretYawRad) * Math.cos(pitchRad);

        double rightX = Math.sin(tankYawRad + turretYawRad - Math.PI / 2);
        double rightY = 0;
        double rightZ = -Math.cos(tankYawRad + turretYawRad - Math.PI / 2);

        double upX = (rightY * forwardZ) - (rightZ * forwardY);
        double upY = (rightZ * forwardX) - (rightX * forwardZ);
        double upZ = (rightX * forwardY) - (rightY * forwardX);

        double muzzleX = posX + pivotX + forwardX * config.barrelLength + rightX * config.barrelOffsetX + upX * config.barrelOffsetY;
        double muzzleY = posY + pivotY + forwardY * config.barrelLength + rightY * config.barrelOffsetX + upY * config.barrelOffsetY;
        double muzzleZ = posZ + pivotZ + forwardZ * config.barrelLength + rightZ * config.barrelOffsetX + upZ * config.barrelOffsetY;

        return new Vec3d(muzzleX, muzzleY, muzzleZ);
    }

	public Vec3d getInterpolatedMuzzlePosition(float partialTicks) {
		float interpolatedYaw = this.field_70126_B
				+ (this.field_70177_z - this.field_70126_B) * partialTicks;
		float interpolatedTurretYaw = this.prevTurretYaw
				+ (this.turretYaw - this.prevTurretYaw) * partialTicks;
		float interpolatedPitch = this.prevCannonPitch
				+ (this.cannonPitch - this.prevCannonPitch) * partialTicks;

		// The pitch is negated because calculateMuzzlePosition uses -sin(pitch) for the vertical
		// part, so a positive cannonPitch raises the muzzle.
		return calculateMuzzlePosition(STANDARD_CANNON, interpolatedTurretYaw, -interpolatedPitch, interpolatedYaw,
				partialTicks);
	}

	public TankState getTankState() {
		return tankState;
	}

    private void spawnMuzzleSmokeCloud(Vec3d position) {
        // Only the server sends the smoke packet, to every client tracking this tank.
        if (field_70170_p.field_72995_K) {
            return;
        }

		// Отправляем пакет всем, кто трекает сущность
		PacketHandler.INSTANCE.sendToAllTracking(
				new PacketSpawnMuzzleSmoke(func_145782_y(), position.field_72450_a, position.field_72448_b,
						position.field_72449_c),
				this);
	}

	private void updateLeverStates() {
		if (field_70170_p.field_72995_K) {
			return;
		}

		boolean soloMode = isSoloModeEnabled();
		// Solo mode lets a gunner with no driver work the levers.
		boolean canControl = hasDriver() || (soloMode && hasGunner());

		float targetLeft = 0.0f;
		float targetRight = 0.0f;
		float targetEngine = 0.0f;

		if (canControl && engineRunning) {
			// The engine lever goes to 90 only when reverse alone is held; otherwise it stays at
			// -90 while running and returns to 0 when off.
			targetEngine = sPressed && !wPressed ? 90.0f : -90.0f;

			boolean wantsForward = wPressed && !sPressed;
			boolean wantsBackward = sPressed && !wPressed;
			boolean wantsLeft = aPressed;
			boolean wantsRight = dPressed;

			// Track levers move only in NORMAL state. A right turn pulls the left lever and a left
			// turn pulls the right one; straight travel pulls both.
			if (tankState == TankState.NORMAL) {
				if (wantsRight && !wantsLeft) targetLeft = 15.0f;
				else if (wantsLeft && !wantsRight) targetRight = 15.0f;
				else if (wantsForward || wantsBackward) { targetLeft = 15.0f; targetRight = 15.0f; }
			}
		} else {
			targetEngine = engineRunning ? -90.0f : 0.0f;
		}

		updateLeverAngles(targetLeft, targetRight, targetEngine);
	}
}
