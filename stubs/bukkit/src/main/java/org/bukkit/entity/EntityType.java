// Stand-in of Bukkit's EntityType for the MySkills stand-in server (not the real Bukkit): the player,
// dropped items, primed TNT, armor stands, guardians and the mobs the language files name.
package org.bukkit.entity;

public enum EntityType {
    PLAYER(Player.class), DROPPED_ITEM(Item.class), PRIMED_TNT(TNTPrimed.class), ARMOR_STAND(ArmorStand.class),
    GUARDIAN(Guardian.class), ELDER_GUARDIAN, WITHER_SKELETON, STRAY, HUSK, ZOMBIE_VILLAGER, SKELETON_HORSE,
    ZOMBIE_HORSE, DONKEY, MULE, VEX, CREEPER, SKELETON, SPIDER, GIANT, ZOMBIE, SLIME, GHAST, PIG_ZOMBIE,
    ENDERMAN, CAVE_SPIDER, SILVERFISH, BLAZE, MAGMA_CUBE, ENDER_DRAGON, WITHER, BAT, WITCH, ENDERMITE, SHULKER,
    PIG, SHEEP, COW, CHICKEN, SQUID, WOLF, MUSHROOM_COW, SNOWMAN, OCELOT, IRON_GOLEM, HORSE, RABBIT,
    POLAR_BEAR, LLAMA, VILLAGER;

    private final Class<? extends Entity> entityClass;

    EntityType() {
        this(LivingEntity.class);
    }

    EntityType(Class<? extends Entity> entityClass) {
        this.entityClass = entityClass;
    }

    public Class<? extends Entity> getEntityClass() {
        return entityClass;
    }
}
