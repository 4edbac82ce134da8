package com.alrilin.im.entity.model;
import com.alrilin.im.entity.EntityTank;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/**
 * Model parts driven by two procedural animations: an engine start-up bob on Tankbody and a
 * track-break pose. Every part is null-checked before use, so a part left null is skipped rather
 * than failing.
 */
public class Tank extends ModelBase {

    /**
     * Turns each broken side's break progress into piecewise-linear keyframes, converting degrees
     * to radians. Progress is expected in 0..1: below a part's first boundary it keeps its rest
     * pose, past the last boundary it holds its final pose. Parts are written only while their
     * side is broken and are not restored here when a side is no longer broken.
     */
    private void applyTrackBreakAnimation(AnimationState tankState) {
        // 检查是否两条履带都断裂了
        boolean bothTracksBroken = tankState.leftTrackBroken && tankState.rightTrackBroken;

        // 应用左边断裂
        if (tankState.leftTrackBroken) {
            // Cannon, Cannon_ring, Engine_hatch and Colonial_Tank are also written by the
            // right-side block, which runs later. When both tracks are broken, the right side's
            // progress therefore decides their final values.
            float progress = tankState.leftTrackBreakProgress;
            final float explodeTime = 0.5417f;

            // 坦克身体绕Z轴倾斜 (仅单边断裂时)
            if (Colonial_Tank != null&&!bothTracksBroken) {
                // The tilt is skipped when both tracks are broken, so the body stays level. The Y
                // offset below still runs in that case.
                float rotationZ; // Z轴旋转角度（度）

                // 0-0.15377516：保持原状
                final float phase1 = 0.15377516f;

                // 到0.38453016处，角度从0度变为-2.5度
                final float phase2 = 0.38453016f;

                // 到0.6922651处，角度从-2.5度变为+4.25度
                final float phase3 = 0.6922651f;

                if (progress < phase1) {
                    rotationZ = 0.0f;
                } else if (progress < phase2) {
                    // 从0变化到-2.5度 (阶段2)
                    float stage2Progress = (progress - phase1) / (phase2 - phase1);
                    rotationZ = 0.0f + (-2.5f) * stage2Progress;
                } else if (progress < phase3) {
                    // 从-2.5度变化到+4.25度 (阶段3)
                    float stage3Progress = (progress - phase2) / (phase3 - phase2);
                    // Adding 6.75 over the stage moves the angle from -2.5 to 4.25, matching the
                    // hold value below. At progress 0.5384 (stage midpoint) it is -2.5 + 3.375 =
                    // 0.875 degrees.
                    rotationZ = -2.5f + (6.75f) * stage3Progress;
                } else {
                    // 最终角度为+4.25度
                    rotationZ = 4.25f;
                }

                // The converted degrees are written to the field that the code's own comment calls
                // the Z rotation, in radians.
                Colonial_Tank.field_78808_h = (float) Math.toRadians(rotationZ);
            }
            if (Colonial_Tank != null) {
                // 阶段边界（与旋转动画相同）
                final float phase1 = 0.15377516f;
                final float phase2 = 0.38453016f;
                final float phase3 = 0.6922651f;

                float yPosition; // Y轴位移
                if (progress < phase1) {
                    yPosition = 0.0f; // 保持原状
                } else if (progress < phase2) {
                    // 阶段2：从0移动到-1
                    float stage2Progress = (progress - phase1) / (phase2 - phase1);
                    yPosition = 0.0f + (-1.0f) * stage2Progress;
                } else if (progress < phase3) {
                    // 阶段3：从-1移动到1.5
                    float stage3Progress = (progress - phase2) / (phase3 - phase2);
                    yPosition = -1.0f + (2.5f) * stage3Progress;
                } else {
                    yPosition = 1.5f; // 最终位移1.5
                }
                // The base of 5.0 matches the rest value set in resetEngineAnimation, so the body
                // rests at 5.0, dips to 4.0 and settles at 6.5.
                Colonial_Tank.field_78797_d = 5.0f+yPosition;
            }

            // 炮管先向下转到-5度，再转回0度（叠加在炮管俯仰角上）
            if (Cannon != null ) {
                // 阶段边界
                final float phase1 = 0.0f;
                final float phase2 = 0.23075503f;
                final float phase3 = 0.46151006f;

                float rotationX;
                // There is no lower bound on this branch, so progress below 0 extrapolates into a
                // positive angle instead of clamping to 0.
                if (progress < phase2) {
                    // 阶段1：旋转到-5度
                    float stage1Progress = (progress - phase1) / (phase2 - phase1);
                    rotationX = 0.0f + (-5.0f) * stage1Progress;
                } else if (progress < phase3) {
                    // 阶段2：从-5度转回0度
                    float stage2Progress = (progress - phase2) / (phase3 - phase2);
                    rotationX = -5.0f + (5.0f) * stage2Progress;
                } else {
                    rotationX = 0.0f; // 最终保持0度
                }

                // The dip is added on top of tankState.cannonPitch. The offset ends at exactly 0,
                // so the cannon returns to the current pitch.
                Cannon.field_78795_f = tankState.cannonPitch+(float) Math.toRadians(rotationX);
            }

            // 引擎盖两次打开又关上
            if (Engine_hatch != null) {
                // 阶段边界
                final float phase1 = 0.0f;
                final float phase2 = 0.23075503f; // 前23%
                final float phase3 = 0.46151006f; // 23%-46%
                final float phase4 = 0.53848994f; // 46%-54%
                final float phase5 = 0.6922651f; // 54%-69%

                float rotationX;
                // Each segment starts at the previous segment's end value (0, -7.5, 0, -2.5, 0),
                // so the hatch never jumps at a boundary.
                if (progress < phase2) {
                    // 持续旋转到-7.5度
                    float stage1Progress = (progress - phase1) / (phase2 - phase1);
                    rotationX = 0.0f + (-7.5f) * stage1Progress;
                } else if (progress < phase3) {
                    // 压下到0度
                    float stage2Progress = (progress - phase2) / (phase3 - phase2);
                    rotationX = -7.5f + (7.5f) * stage2Progress;
                } else if (progress < phase4) {
                    // 又打开到-2.5度
                    float stage3Progress = (progress - phase3) / (phase4 - phase3);
                    rotationX = 0.0f + (-2.5f) * stage3Progress;
                } else if (progress < phase5) {
                    // 关回0度
                    float stage4Progress = (progress - phase4) / (phase5 - phase4);
                    rotationX = -2.5f + (2.5f) * stage4Progress;
                } else {
                    rotationX = 0.0f; // 最终关闭
                }

                Engine_hatch.field_78795_f = (float) Math.toRadians(rotationX);
            }

            // cube_r3 旋转：先转到-5度，再转到-11度后保持
            if (cube_r3 != null) {
                final float phase1 = 0.53848994f;
                final float phase2 = 0.6152852f;
                final float phase3 = 0.6922651f;

                float rotationX;
                if (progress < phase1) {
                    rotationX = 0.0f;
                } else if (progress < phase2) {
                    float stage2Progress = (progress - phase1) / (phase2 - phase1);
                    rotationX = 0.0f + (-5.0f) * stage2Progress;
                } else if (progress < phase3) {
                    float stage3Progress = (progress - phase2) / (phase3 - phase2);
                    rotationX = -5.0f + (-6.0f) * stage3Progress;
                } else {
                    rotationX = -11.0f;
                }

                // The rest angle is 0.3927 rad (about 22.5 degrees). After the -11 degree offset
                // the part holds at about 11.5 degrees.
                cube_r3.field_78795_f = 0.3927f + (float) Math.toRadians(rotationX);
            }
            // cube_r3 位移
            if (cube_r3 != null) {
                final float phase1 = 0.53848994f;
                final float phase2 = 0.6152852f;
                final float phase3 = 0.6922651f;

                float targetYOffset;
                float targetZOffset;
                if (progress < phase1) {
                    targetYOffset = 0.0f;
                    targetZOffset = 0.0f;
                } else if (progress < phase2) {
                    float stage2Progress = (progress - phase1) / (phase2 - phase1);
                    targetYOffset = 0.0f + (-1.3462f) * stage2Progress;
                    targetZOffset = 0.0f + (-0.0164f) * stage2Progress;
                } else if (progress < phase3) {
                    float stage3Progress = (progress - phase2) / (phase3 - phase2);
                    // The two deltas must add up to the hold values: -1.3462 + -1.4682 = -2.8144
                    // and -0.0164 + -0.3283 = -0.3447. Change them together with the else branch.
                    targetYOffset = -1.3462f + (-1.4682f) * stage3Progress;
                    targetZOffset = -0.0164f + (-0.3283f) * stage3Progress;
                } else {
                    targetYOffset = -2.8144f;
                    targetZOffset = -0.3447f;
                }

                // The offsets are added to fixed rest coordinates, so the result does not depend
                // on the previous frame.
                cube_r3.field_78797_d = 20.7291f + targetYOffset;
                cube_r3.field_78798_e = -14.0891f + targetZOffset;
            }

            // cube_r6 旋转：从0度渐变到45度后保持
            if (cube_r6 != null) {
                final float phase1 = 0.53848994f;
                final float phase2 = 0.9230201f;

                float angleChange;
                if (progress < phase1) {
                    angleChange = 0.0f;
                } else if (progress < phase2) {
                    // 从0变化到45度的阶段
                    float stage2Progress = (progress - phase1) / (phase2 - phase1);
                    angleChange = 0.0f + (45.0f) * stage2Progress;
                } else {
                    // 固定在45度
                    angleChange = 45.0f;
                }

                // The rest angle is -0.7854 rad (-45 degrees), so adding the full 45 degrees
                // brings the part to 0 rad at progress 0.9230201 and later.
                cube_r6.field_78795_f = -0.7854f + (float) Math.toRadians(angleChange);
            }

            // cube_r6 位移
            if (cube_r6 != null) {
                final float phase1 = 0.53848994f;
                final float phase2 = 0.6922651f;
                final float phase3 = 0.9230201f;

                float targetXOffset;
                float targetYOffset;
                float targetZOffset;
                if (progress < phase1) {
                    // 第一阶段：保持原样
                    targetXOffset = 0.0f;
                    targetYOffset = 0.0f;
                    targetZOffset = 0.0f;
                } else if (progress < phase2) {
                    float stage2Progress = (progress - phase1) / (phase2 - phase1);
                    targetXOffset = 0.0f + (0.2112f) * stage2Progress;
                    targetYOffset = 0.0f + (-2.8959f) * stage2Progress;
                    targetZOffset = 0.0f + (0.1f) * stage2Progress;
                } else if (progress < phase3) {
                    // 缓慢变化
                    float stage3Progress = (progress - phase2) / (phase3 - phase2);
                    // The stage-3 deltas continue from the stage-2 ends. 0.2112 + 0.0482 = 0.2594,
                    // -2.8959 - 0.5945 = -3.4904 and 0.1 + 0.15 = 0.25 match the hold values.
                    targetXOffset = 0.2112f + (0.04820001f) * stage3Progress;
                    targetYOffset = -2.8959f + (-0.59450006f) * stage3Progress;
                    targetZOffset = 0.1f + (0.15f) * stage3Progress;
                } else {
                    // 保持最终状态
                    targetXOffset = 0.2594f;
                    targetYOffset = -3.4904f;
                    targetZOffset = 0.25f;
                }

                // The rest X is -8.0 here and +8.0 for cube_r21 on the right.
                cube_r6.field_78800_c = -8.0f + targetXOffset;
                cube_r6.field_78797_d = 21.2291f + targetYOffset;
                cube_r6.field_78798_e = -60.3391f + targetZOffset;
            }

            // LF_wheel_frame 在前15%不动，接下来一直下移，到62%结束后不再移动
            if (LF_wheel_frame != null) {
                final float phase1 = 0.15377516f;
                final float phase2 = 0.6152852f;

                float targetXOffset;
                float targetYOffset;
                float targetZOffset;
                // The left wheel frames stay still until 0.15377516 and finish at 0.6152852. The
                // right frames instead move across the whole 0..1 range.
                if (progress < phase1) {
                    targetXOffset = 0.0f;
                    targetYOffset = 0.0f;
                    targetZOffset = 0.0f;
                } else if (progress < phase2) {
                    float stage2Progress = (progress - phase1) / (phase2 - phase1);
                    targetXOffset = 0.0f + (0.1482f) * stage2Progress;
                    targetYOffset = 0.0f + (-1.9945f) * stage2Progress;
                    targetZOffset = 0.0f;
                } else {
                    // 保持最终状态
                    targetXOffset = 0.1482f;
                    targetYOffset = -1.9945f;
                    targetZOffset = 0.0f;
                }


                // 应用位置
                LF_wheel_frame.field_78800_c=0.2F+targetXOffset;//X
                LF_wheel_frame.field_78797_d = 5.52F+targetYOffset;//Y
                LF_wheel_frame.field_78798_e=0.00F+targetZOffset;//Z

            }

            // LB_wheel_frame 在前15%不动，接下来一直下移，到62%结束后不再移动
            if (LB_wheel_frame != null) {
                final float phase1 = 0.15377516f;
                final float phase2 = 0.6152852f;

                float targetXOffset;
                float targetYOffset;
                float targetZOffset;
                if (progress < phase1) {
                    targetXOffset = 0.0f;
                    targetYOffset = 0.0f;
                    targetZOffset = 0.0f;
                } else if (progress < phase2) {
                    float stage2Progress = (progress - phase1) / (phase2 - phase1);
                    targetXOffset = 0.0f + (0.1482f) * stage2Progress;
                    targetYOffset = 0.0f + (-1.9945f) * stage2Progress;
                    targetZOffset = 0.0f;
                } else {
                    // 保持最终状态
                    targetXOffset = 0.1482f;
                    targetYOffset = -1.9945f;
                    targetZOffset = 0.0f;
                }


                // 应用位置
                LB_wheel_frame.field_78800_c=0.2F+targetXOffset;//X
                LB_wheel_frame.field_78797_d = 5.52F+targetYOffset;//Y
                LB_wheel_frame.field_78798_e=0.0F+targetZOffset;//Z

            }



            // Cannon_ring 旋转规律：先旋转到32.5度，再旋转回到0度
            if (Cannon_ring != null) {
                // 阶段边界
                final float phase1 = 0.0f;
                final float phase2 = 0.23075503f; // 前23%
                final float phase3 = 0.53848994f; // 23%-54%

                float rotationY;
                if (progress < phase2) {
                    // 阶段1：旋转到32.5度
                    float stage1Progress = (progress - phase1) / (phase2 - phase1);
                    rotationY = 0.0f + (32.5f) * stage1Progress;
                } else if (progress < phase3) {
                    // 阶段2：旋转回到0度
                    float stage2Progress = (progress - phase2) / (phase3 - phase2);
                    rotationY = 32.5f + (-32.5f) * stage2Progress;
                } else {
                    rotationY = 0.0f; // 最终保持0度
                }

                // The angle peaks at 32.5 degrees at progress 0.23075503 and returns to 0 at
                // 0.53848994. Progress below 0 extrapolates to a negative angle.
                Cannon_ring.field_78795_f = (float) Math.toRadians(rotationY);
            }

            // L_track_belt2 只有坦克左边断裂时才播放,在前54%不动,接下来一直位移
            if (L_track_belt2 != null) {
                // These initial values are overwritten in every branch.
                float targetYOffset = 0.0f;
                float targetXOffset = 0.0f;
                final float phase1 = 0.0f;
                final float phase2 = 0.53848994f; // 54%
                final float phase3 = 0.6922651f; // 69%

                if (progress < phase2) {
                    // 前54%不动，保持原位置
                    targetXOffset = 0.0f;
                    targetYOffset = 0.0f;
                } else if (progress < phase3) {
                    // 54%-69%：位移动画
                    float stage2Progress = (progress - phase2) / (phase3 - phase2);
                    targetXOffset = 0.0f + (0.2223f) * stage2Progress;
                    targetYOffset = 0.0f + (-2.9918f) * stage2Progress;
                } else {
                    // 第2阶段结束，保持最终状态
                    targetXOffset = 0.2223f;
                    targetYOffset = -2.9918f;
                }

                // 应用位置
                L_track_belt2.field_78800_c=-28.5f + targetXOffset;
                // Only X and Y are set. Z keeps whatever value it already had.
                L_track_belt2.field_78797_d = 20.7291f  + targetYOffset;
            }

        }

        // 应用右边断裂
        if (tankState.rightTrackBroken) {
            float progress = tankState.rightTrackBreakProgress;
            final float explodeTime = 0.5417f;

            // 坦克身体绕Z轴倾斜 (仅单边断裂时)
            if (Colonial_Tank != null&&!bothTracksBroken) {
                // This mirrors the left tilt with the signs flipped: 0 to +2.5, then down to -4.25
                // degrees.
                float rotationZ; // Z轴旋转角度（度）

                // 0-0.15377516：保持原状
                final float phase1 = 0.15377516f;

                // 到0.38453016处，角度从0度变为+2.5度
                final float phase2 = 0.38453016f;

                // 到0.6922651处，角度从+2.5度变为-4.25度
                final float phase3 = 0.6922651f;

                if (progress < phase1) {
                    rotationZ = 0.0f;
                } else if (progress < phase2) {
                    // 从0变化到+2.5度 (阶段2)
                    float stage2Progress = (progress - phase1) / (phase2 - phase1);
                    rotationZ = 0.0f + (2.5f) * stage2Progress;
                } else if (progress < phase3) {
                    // 从+2.5度变化到-4.25度 (阶段3)
                    float stage3Progress = (progress - phase2) / (phase3 - phase2);
                    rotationZ = 2.5f + (-6.75f) * stage3Progress;
                } else {
                    // 最终角度为-4.25度
                    rotationZ = -4.25f;
                }

                Colonial_Tank.field_78808_h = (float) Math.toRadians(rotationZ);
            }
            // This uses the same values as the left block. When both sides are broken it writes
            // the same Y for the same progress, so the later write changes nothing unless the two
            // progresses differ.
            if (Colonial_Tank != null) {
                // 阶段边界（与旋转动画相同）
                final float phase1 = 0.15377516f;
                final float phase2 = 0.38453016f;
                final float phase3 = 0.6922651f;

                float yPosition; // Y轴位移
                if (progress < phase1) {
                    yPosition = 0.0f; // 保持原状
                } else if (progress < phase2) {
                    // 阶段2：从0移动到-1
                    float stage2Progress = (progress - phase1) / (phase2 - phase1);
                    yPosition = 0.0f + (-1.0f) * stage2Progress;
                } else if (progress < phase3) {
                    // 阶段3：从-1移动到1.5
                    float stage3Progress = (progress - phase2) / (phase3 - phase2);
                    yPosition = -1.0f + (2.5f) * stage3Progress;
                } else {
                    yPosition = 1.5f; // 最终位移1.5
                }

                // 应用同步的Y轴位移
                Colonial_Tank.field_78797_d = 5.0f+yPosition;
            }

            // 炮管先向下转到-5度，再转回0度（叠加在炮管俯仰角上）
            if (Cannon != null ) {
                // 阶段边界
                final float phase1 = 0.0f;
                final float phase2 = 0.23075503f;
                final float phase3 = 0.46151006f;

                float rotationX;
                if (progress < phase2) {
                    // 阶段1：旋转到-5度
                    float stage1Progress = (progress - phase1) / (phase2 - phase1);
                    rotationX = 0.0f + (-5.0f) * stage1Progress;
                } else if (progress < phase3) {
                    // 阶段2：从-5度转回0度
                    float stage2Progress = (progress - phase2) / (phase3 - phase2);
                    rotationX = -5.0f + (5.0f) * stage2Progress;
                } else {
                    rotationX = 0.0f; // 最终保持0度
                }

                // When both tracks are broken, this overwrites the left block's result using
                // rightTrackBreakProgress.
                Cannon.field_78795_f = tankState.cannonPitch+(float) Math.toRadians(rotationX);
            }

            // 引擎盖两次打开又关上
            if (Engine_hatch != null) {
                // 阶段边界
                final float phase1 = 0.0f;
                final float phase2 = 0.23075503f; // 前23%
                final float phase3 = 0.46151006f; // 23%-46%
                final float phase4 = 0.53848994f; // 46%-54%
                final float phase5 = 0.6922651f; // 54%-69%

                float rotationX;
                if (progress < phase2) {
                    // 持续旋转到-7.5度
                    float stage1Progress = (progress - phase1) / (phase2 - phase1);
                    rotationX = 0.0f + (-7.5f) * stage1Progress;
                } else if (progress < phase3) {
                    // 压下到0度
                    float stage2Progress = (progress - phase2) / (phase3 - phase2);
                    rotationX = -7.5f + (7.5f) * stage2Progress;
                } else if (progress < phase4) {
                    // 又打开到-2.5度
                    float stage3Progress = (progress - phase3) / (phase4 - phase3);
                    rotationX = 0.0f + (-2.5f) * stage3Progress;
                } else if (progress < phase5) {
                    // 关回0度
                    float stage4Progress = (progress - phase4) / (phase5 - phase4);
                    rotationX = -2.5f + (2.5f) * stage4Progress;
                } else {
                    rotationX = 0.0f; // 最终关闭
                }

                Engine_hatch.field_78795_f = (float) Math.toRadians(rotationX);
            }

            // cube_r18 旋转：先转到-5度，再转到-11度后保持
            if (cube_r18 != null) {
                final float phase1 = 0.53848994f;
                final float phase2 = 0.6152852f;
                final float phase3 = 0.6922651f;

                float rotationX;
                if (progress < phase1) {
                    rotationX = 0.0f;
                } else if (progress < phase2) {
                    float stage2Progress = (progress - phase1) / (phase2 - phase1);
                    rotationX = 0.0f + (-5.0f) * stage2Progress;
                } else if (progress < phase3) {
                    float stage3Progress = (progress - phase2) / (phase3 - phase2);
                    rotationX = -5.0f + (-6.0f) * stage3Progress;
                } else {
                    rotationX = -11.0f;
                }

                cube_r18.field_78795_f = 0.3927f + (float) Math.toRadians(rotationX);
            }
            // cube_r18 位移
            if (cube_r18 != null) {
                final float phase1 = 0.53848994f;
                final float phase2 = 0.6152852f;
                final float phase3 = 0.6922651f;

                float targetYOffset;
                float targetZOffset;
                if (progress < phase1) {
                    targetYOffset = 0.0f;
                    targetZOffset = 0.0f;
                } else if (progress < phase2) {
                    float stage2Progress = (progress - phase1) / (phase2 - phase1);
                    targetYOffset = 0.0f + (-1.3462f) * stage2Progress;
                    targetZOffset = 0.0f + (-0.0164f) * stage2Progress;
                } else if (progress < phase3) {
                    float stage3Progress = (progress - phase2) / (phase3 - phase2);
                    targetYOffset = -1.3462f + (-1.4682f) * stage3Progress;
                    targetZOffset = -0.0164f + (-0.3283f) * stage3Progress;
                } else {
                    targetYOffset = -2.8144f;
                    targetZOffset = -0.3447f;
                }

                cube_r18.field_78797_d = 20.7291f + targetYOffset;
                cube_r18.field_78798_e = -14.0891f + targetZOffset;
            }

            // cube_r21 旋转：从0度渐变到45度后保持
            if (cube_r21 != null) {
                final float phase1 = 0.53848994f;
                final float phase2 = 0.9230201f;

                float angleChange;
                if (progress < phase1) {
                    angleChange = 0.0f;
                } else if (progress < phase2) {
                    // 从0变化到45度的阶段
                    float stage2Progress = (progress - phase1) / (phase2 - phase1);
                    angleChange = 0.0f + (45.0f) * stage2Progress;
                } else {
                    // 固定在45度
                    angleChange = 45.0f;
                }

                cube_r21.field_78795_f = -0.7854f + (float) Math.toRadians(angleChange);
            }

            // cube_r21 位移
            if (cube_r21 != null) {
                final float phase1 = 0.53848994f;
                final float phase2 = 0.6922651f;
                final float phase3 = 0.9230201f;

                float targetXOffset;
                float targetYOffset;
                float targetZOffset;
                if (progress < phase1) {
                    // 第一阶段：保持原样
                    targetXOffset = 0.0f;
                    targetYOffset = 0.0f;
                    targetZOffset = 0.0f;
                } else if (progress < phase2) {
                    float stage2Progress = (progress - phase1) / (phase2 - phase1);
                    targetXOffset = 0.0f + (0.2112f) * stage2Progress;
                    targetYOffset = 0.0f + (-2.8959f) * stage2Progress;
                    targetZOffset = 0.0f + (0.1f) * stage2Progress;
                } else if (progress < phase3) {
                    // 缓慢变化
                    float stage3Progress = (progress - phase2) / (phase3 - phase2);
                    targetXOffset = 0.2112f + (0.04820001f) * stage3Progress;
                    targetYOffset = -2.8959f + (-0.59450006f) * stage3Progress;
                    targetZOffset = 0.1f + (0.15f) * stage3Progress;
                } else {
                    // 保持最终状态
                    targetXOffset = 0.2594f;
                    targetYOffset = -3.4904f;
                    targetZOffset = 0.25f;
                }

                // The rest X is +8.0, mirroring cube_r6's -8.0. The offsets added are the same as
                // on the left.
                cube_r21.field_78800_c = 8.0f + targetXOffset;
                cube_r21.field_78797_d = 21.2291f + targetYOffset;
                cube_r21.field_78798_e = -60.3391f + targetZOffset;
            }

            // RF_wheel_frame 在整个断裂动画中匀速下移
            if (RF_wheel_frame != null) {
                float childXOffset;
                float childYOffset;
                float childZOffset;
                // This moves linearly over the full range with no hold phase. At progress 0.5 the
                // offset is X 0.0741, Y -0.99725. From 1 on it holds the final offset, and below 0
                // it extrapolates upward.
                if (progress < 1f) {
                        float stage3Progress = (progress / 1f);
                        childXOffset = 0.0f + (0.1482f) * stage3Progress;
                        childYOffset = 0.0f + (-1.9945f) * stage3Progress;
                        childZOffset = 0.0f;
                } else {
                        // 保持最终状态
                        childXOffset = 0.1482f;
                        childYOffset = -1.9945f;
                        childZOffset = 0.0f;
                }


                // 应用位置
                RF_wheel_frame.field_78800_c=9.0F+childXOffset;//X
                RF_wheel_frame.field_78797_d = 5.3522F+childYOffset;//Y
                RF_wheel_frame.field_78798_e=0.0F+childZOffset;//Z

            }

            // RB_wheel_frame 在整个断裂动画中匀速下移
            if (RB_wheel_frame != null) {
                float childXOffset;
                float childYOffset;
                float childZOffset;
                if (progress < 1f) {
                    float stage3Progress = (progress / 1f);
                    childXOffset = 0.0f + (0.1482f) * stage3Progress;
                    childYOffset = 0.0f + (-1.9945f) * stage3Progress;
                    childZOffset = 0.0f;
                } else {
                    // 保持最终状态
                    childXOffset = 0.1482f;
                    childYOffset = -1.9945f;
                    childZOffset = 0.0f;
                }


                // 应用位置
                RB_wheel_frame.field_78800_c=9.0F+childXOffset;//X
                RB_wheel_frame.field_78797_d = 5.3522F+childYOffset;//Y
                RB_wheel_frame.field_78798_e=0.0F+childZOffset;//Z

            }

            // Cannon_ring 旋转规律：先旋转到32.5度，再旋转回到0度
            if (Cannon_ring != null) {
                // 阶段边界
                final float phase1 = 0.0f;
                final float phase2 = 0.23075503f; // 前23%
                final float phase3 = 0.53848994f; // 23%-54%

                float rotationY;
                if (progress < phase2) {
                    // 阶段1：旋转到32.5度
                    float stage1Progress = (progress - phase1) / (phase2 - phase1);
                    rotationY = 0.0f + (32.5f) * stage1Progress;
                } else if (progress < phase3) {
                    // 阶段2：旋转回到0度
                    float stage2Progress = (progress - phase2) / (phase3 - phase2);
                    rotationY = 32.5f + (-32.5f) * stage2Progress;
                } else {
                    rotationY = 0.0f; // 最终保持0度
                }

                Cannon_ring.field_78795_f = (float) Math.toRadians(rotationY);
            }

            // R_track_belt2 只有坦克右边断裂时才播放,在前54%不动,接下来一直位移
            if (R_track_belt2 != null) {
                float targetYOffset = 0.0f;
                float targetXOffset = 0.0f;
                final float phase1 = 0.0f;
                final float phase2 = 0.53848994f; // 54%
                final float phase3 = 0.6922651f; // 69%

                if (progress < phase2) {
                    // 前54%不动，保持原位置
                    targetXOffset = 0.0f;
                    targetYOffset = 0.0f;
                } else if (progress < phase3) {
                    // 54%-69%：位移动画
                    float stage2Progress = (progress - phase2) / (phase3 - phase2);
                    targetXOffset = 0.0f + (0.2223f) * stage2Progress;
                    targetYOffset = 0.0f + (-2.9918f) * stage2Progress;
                } else {
                    // 第2阶段结束，保持最终状态
                    targetXOffset = 0.2223f;
                    targetYOffset = -2.9918f;
                }

                // 应用位置
                R_track_belt2.field_78800_c=28.5f + targetXOffset;
                // The rest X is +28.5, mirroring L_track_belt2's -28.5. Z is left untouched here
                // as well.
                R_track_belt2.field_78797_d = 20.7291f  + targetYOffset;
            }

        }
    }

    // 引擎动画控制

    // 引擎动画播放方法
    public void playEngineAnimation(EntityTank tank, float animationProgress, float engineVibration) {
        // Progress at or below 0 is the stop signal: the body and Colonial_Tank are reset and the
        // playing flag is cleared before returning.
        AnimationState tankState = getState(tank);

        // 如果动画进度为0，重置为初始状态并停止动画
        if (animationProgress <= 0.0f) {
            // The reset restores Colonial_Tank's position and all of its rotations, which also
            // undoes any track-break tilt or offset.
            resetEngineAnimation(tankState);
            // 立即停止动画播放
            tankState.isPlayingEngineAnimation = false;
            tankState.engineAnimationProgress = 0.0f;
            return;
        }

        tankState.engineAnimationProgress = animationProgress;
        // Vibration state is advanced on every call with positive progress, so a continuous time
        // value is ready when the start-up bob ends.
        tankState.isPlayingEngineAnimation = true;

        // 始终更新引擎振动状态，即使在动画期间也要保持振动参数更新
        updateEngineVibration(tankState, animationProgress, engineVibration, 0.0f);

        // 应用引擎动画效果
        if (animationProgress < 1.0f) {
            // 启动阶段：坦克身体随进度增强的上下抖动
            float stage = animationProgress * 4.0f;
            float intensity = animationProgress;

            // sin(stage * PI * 8) equals sin(32 * PI * progress): 16 full cycles over 0..1, with
            // amplitude 2 * progress growing linearly. At progress 1/64 the offset is +0.03125. At
            // progress 0.5 the sine is 0.
            float tankYOffset = (float) Math.sin(stage * Math.PI * 8.0f) * 2.0f * intensity;
            if (Tankbody != null) {
                float yOffset = -1.0f + (tankYOffset * 1.0f);
                Tankbody.field_78797_d = yOffset;
            }
        } else {
            // 动画完成，但保持振动效果
            // 继续应用引擎振动效果，即使动画已完成
            if (tankState.isEngineOn) {
                // 为坦克身体应用引擎振动
                float interpolatedVibration = getInterpolatedVibration(tankState, 0);
                // With partialTicks 0 the interpolation returns the time recorded before this
                // call's 0.3 step, so the value lags one update.
                if (Tankbody != null) {
                    // Half the vibration amplitude is applied around the rest Y of -1.0. With
                    // engineVibration 0.5, intensity is 0.07 and the body moves within ±0.035.
                    // When the engine is off, Tankbody keeps its last position.
                    float yOffset = -1.0f + (interpolatedVibration * 0.5f);
                    Tankbody.field_78797_d = yOffset;
                }
            }
        }
    }

    // 重置引擎动画到初始状态
    private void resetEngineAnimation(AnimationState tankState) {
        // 重置振动状态
        tankState.engineVibrationIntensity = 0.0f;

        // 重置坦克身体位置到初始状态
        if (Tankbody != null) {
            // -1.0 is the same rest Y that both bob formulas use as their base.
            Tankbody.field_78797_d = -1.0f;
        }

        // 重置colonial_tank到初始状态
        if (Colonial_Tank != null) {
            // The reset only clears the vibration intensity. engineVibrationTime keeps its value
            // until updateEngineVibration sees progress at or below 0.
            Colonial_Tank.field_78800_c = 1.0f;
            Colonial_Tank.field_78797_d = 5.0f;
            Colonial_Tank.field_78798_e = 3.0f;
            Colonial_Tank.field_78795_f = 0.0f;
            Colonial_Tank.field_78796_g = 0.0f;
            Colonial_Tank.field_78808_h = 0.0f;
        }
    }

    // 引擎振动控制
    public void updateEngineVibration(AnimationState tankState, float animationProgress, float engineVibration, float partialTicks) {
        // 记录上一次的振动时间
        tankState.prevEngineVibrationTime = tankState.engineVibrationTime;

        // 根据引擎状态和动画进度调整振动强度
        if (animationProgress > 0) {
            // 增加振动时间
            tankState.engineVibrationTime += 0.3f;

            // 根据速度调整振动强度
            if (engineVibration > 0.05f) {
                // The threshold is a step, not a ramp. At 0.05 or below the intensity is a flat
                // 0.01, while just above 0.05 it is already about 0.025. engineVibration 1.0 gives
                // 0.12.
                tankState.engineVibrationIntensity = 0.02f + (engineVibration * 0.1f);
            } else {
                tankState.engineVibrationIntensity = 0.01f;
            }
        } else {
            // Both the time and the intensity are zeroed, so a restart begins at phase 0. The
            // previous-time value saved above still holds the old time for one call.
            tankState.engineVibrationTime = 0.0f;
            tankState.engineVibrationIntensity = 0.0f;
        }
    }

    /**
     * Blends the time saved before the last step with the current time. partialTicks 0 gives the
     * previous time and 1 gives the current time. Each step adds 0.3, which moves the sine phase
     * by 2.4 rad.
     */
    public float getInterpolatedVibration(AnimationState tankState, float partialTicks) {
        // prevEngineVibrationTime is only updated inside updateEngineVibration, so this is
        // accurate only while that method runs once per step.
        float interpolatedTime = tankState.prevEngineVibrationTime +
                (tankState.engineVibrationTime - tankState.prevEngineVibrationTime) * partialTicks;
        // 生成振动值
        return (float) Math.sin(interpolatedTime * 8.0f) * tankState.engineVibrationIntensity;
    }


    /**
     * These fields are final, so every constructor must assign them, possibly to null. Each use
     * above checks for null.
     */
    private final ModelRenderer Colonial_Tank;
    private final ModelRenderer Tankbody;
    private final ModelRenderer Cannon;
    private final ModelRenderer Cannon_ring;
    private final ModelRenderer Engine_hatch;
    private final ModelRenderer L_track_belt2;
    private final ModelRenderer cube_r3;
    private final ModelRenderer cube_r6;
    private final ModelRenderer LF_wheel_frame;
    private final ModelRenderer LB_wheel_frame;
    private final ModelRenderer R_track_belt2;
    private final ModelRenderer cube_r18;
    private final ModelRenderer cube_r21;
    private final ModelRenderer RF_wheel_frame;
    private final ModelRenderer RB_wheel_frame;

}
