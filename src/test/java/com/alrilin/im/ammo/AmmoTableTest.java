/*
 * Checks the ammo table's lookups by id: registered ids give their damage, radius and fill effect,
 * while an unregistered or null id gets default numbers and no effect.
 */
package com.alrilin.im.ammo;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** Ammo ids (job 32): caliber sets damage and radius, the fill letter sets the effect. */
class AmmoTableTest {

    @Test
    void registeredIdsCarryCaliberDamageAndFillEffect() {
        assertTrue(AmmoTable.isValid("2RCF"));
        // 2RCP and 3CCH differ in their leading digit and give 20 damage with radius 2 against 80
        // damage with radius 3.
        assertEquals(20, AmmoTable.getDamage("2RCP"));
        assertEquals(2, AmmoTable.getRadius("2RCP"));
        assertEquals(80, AmmoTable.getDamage("3CCH"));
        assertEquals(3, AmmoTable.getRadius("3CCH"));
        assertTrue(AmmoTable.setsFire("3CCF"));
        assertTrue(AmmoTable.poisons("2RCP"));
        assertTrue(AmmoTable.isHE("3CCH"));
        assertFalse(AmmoTable.setsFire("2RCC") || AmmoTable.poisons("2RCC") || AmmoTable.isHE("2RCC"));
    }

    @Test
    void unknownOrNullIdFallsBackWithoutEffects() {
        // 3CCP is rejected even though 3CC and the P fill each appear in other ids, so validity is
        // decided per whole id; it falls back to 10 damage, and null falls back to radius 1.
        assertFalse(AmmoTable.isValid("3CCP"));
        assertEquals(10, AmmoTable.getDamage("3CCP"));
        assertEquals(1, AmmoTable.getRadius(null));
        assertFalse(AmmoTable.setsFire(null) || AmmoTable.poisons(null) || AmmoTable.isHE(null));
    }
}
