/*
 * Reads a script of text commands, one per line, and runs each against one world and one player
 * that live for the whole run, printing an echo of the line and then its result. main owns the
 * reader and the loop, and run splits a line into words and dispatches on the first one. The
 * helpers ability, nearestMob, summon and source turn names into abilities, targets and damage
 * sources for run, and state builds a text snapshot. Every command changes the same two fields, so
 * what earlier lines did (fruits eaten, mobs summoned, blocks placed, ticks run) carries into
 * later lines.
 */
package net.alrilor.example;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveAbility2;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.ability.IAbilityData;
import xyz.pixelatedw.mineminenomi.init.ModAbilityKeys;
import xyz.pixelatedw.mineminenomi.items.AkumaNoMiItem;

/**
 * Plays the host's part: starts the game with the mod, makes a flat world with one player and
 * runs commands, one a line, from the file named on the command line or from standard input.
 */
public class AlriLorExample {
    /**
     * The one world every command acts on; the player field below is built against it, so these
     * two initializers must stay in this order.
     */
    public final ServerWorld world = new ServerWorld();
    public final ClientPlayerEntity player = new ClientPlayerEntity(this.world);

    /**
     * Field initializers have already run here, so the player exists; mods are loaded before the
     * player is added to the world.
     */
    public AlriLorExample() {
        ModLoader.load();
        this.world.func_217376_c(this.player);
    }

    /**
     * Reads the file named by args[0] as UTF-8, or standard input when there is no argument, and
     * skips blank lines and lines starting with '#'.
     */
    public static void main(String[] args) throws IOException {
        AlriLorExample example = new AlriLorExample();
        BufferedReader in = args.length > 0 ? Files.newBufferedReader(Paths.get(args[0]), StandardCharsets.UTF_8) : new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (line.trim().isEmpty() || line.trim().startsWith("#"))
                continue;
            System.out.println("> " + line.trim());
            // Only IllegalArgumentException and IndexOutOfBoundsException are caught, and the loop
            // goes on after printing them. NumberFormatException is an IllegalArgumentException,
            // so "tick x" prints an error line, as does a missing argument. Any other exception
            // ends the run.
            try {
                String out = example.run(line);
                // Commands that return "" (tick, for one) print nothing after their echo.
                if (!out.isEmpty())
                    System.out.println(out);
            }
            catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("error: " + e.getMessage());
            }
        }
    }

    /** Runs one command and returns what it prints. */
    public String run(String line) {
        // a holds the whitespace-separated words, and rest is everything after the first word with
        // inner spaces kept. So "use Clouded Minds" gives a[0] = "use" and rest = "Clouded Minds",
        // which lets multi-word names reach the lookups.
        String[] a = line.trim().split("\\s+");
        String rest = line.trim().substring(a[0].length()).trim();
        IAbilityData data = AbilityDataCapability.get(this.player);
        switch (a[0]) {
        case "eat":
            // Scans every registered item for an AkumaNoMiItem whose fruit name matches rest,
            // ignoring case, and takes the first match.
            AkumaNoMiItem fruit = (AkumaNoMiItem) ForgeRegistries.ITEMS.getValues().stream().filter(i -> i instanceof AkumaNoMiItem && ((AkumaNoMiItem) i).getDevilFruitName().equalsIgnoreCase(rest))
                    .findFirst().orElseThrow(() -> new IllegalArgumentException("no fruit " + rest));
            // A fresh one-item stack is passed, so nothing is taken from the player's inventory.
            fruit.func_77654_b(new ItemStack(fruit), this.world, this.player);
            return "ate " + fruit.getDevilFruitName();
        case "use":
            // Replies with the ability followed by whatever use returns.
            return this.ability(data, rest) + ": " + this.ability(data, rest).use(this.player);
        case "release":
            this.ability(data, rest).release(this.player);
            return "released " + rest;
        case "pause":
        case "unpause":
            ((PassiveAbility2) this.ability(data, rest)).setPause(a[0].equals("pause"));
            // Appending "d" turns "pause" into "paused" and "unpause" into "unpaused".
            return a[0] + "d " + rest;
        case "tick":
            // Runs a[1] world ticks; zero or a negative count runs none.
            for (int i = 0; i < Integer.parseInt(a[1]); i++)
                this.world.tick();
            return "";
        case "punch":
            // Punches the closest living entity found by nearestMob, or fails with "no mob".
            LivingEntity mob = this.nearestMob();
            this.player.func_71059_n(mob);
            return "punched " + mob;
        case "summon":
            // Offsets are read only when all three are given (more than four words); with fewer,
            // the entity appears at the player's position. "summon minecraft:zombie 2 0 0" puts it
            // two blocks along x.
            Entity entity = this.summon(new ResourceLocation(a[1]), a.length > 4 ? Double.parseDouble(a[2]) : 0, a.length > 4 ? Double.parseDouble(a[3]) : 0, a.length > 4 ? Double.parseDouble(a[4]) : 0);
            return "summoned " + entity;
        case "setblock":
        case "fill":
            // n shifts the argument indexes. setblock x y z id reads the block from a[4] and loops
            // from x to x. fill x1 y1 z1 x2 y2 z2 id reads the block from a[7] and loops from a[1]
            // to a[4] on x. "fill 0 0 0 1 0 1 minecraft:stone" places 4 blocks. If an end is below
            // its start, nothing is placed, but the reply still says "placed".
            int n = a[0].equals("fill") ? 3 : 0;
            BlockState state = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(a[4 + n])).func_176223_P();
            for (int x = Integer.parseInt(a[1]); x <= Integer.parseInt(a[1 + n]); x++)
                for (int y = Integer.parseInt(a[2]); y <= Integer.parseInt(a[2 + n]); y++)
                    for (int z = Integer.parseInt(a[3]); z <= Integer.parseInt(a[3 + n]); z++)
                        this.world.func_175656_a(new BlockPos(x, y, z), state);
            return "placed " + state;
        case "hurt":
            DamageSource source = this.source(a[1]);
            // Syntax is hurt source amount; the reply reports the boolean the damage call returns.
            return "hurt by " + source + ": " + (this.player.func_70097_a(source, Float.parseFloat(a[2])) ? "took damage" : "no damage");
        case "effect":
            Effect effect = ForgeRegistries.POTIONS.getValue(new ResourceLocation(a[1]));
            // Syntax is effect id duration [amplifier], with the amplifier defaulting to 0.
            this.player.func_195064_c(new EffectInstance(effect, Integer.parseInt(a[2]), a.length > 3 ? Integer.parseInt(a[3]) : 0));
            return "effects " + this.player.func_70651_bq();
        case "give":
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(a[1]));
            // Syntax is give id [count], with the count defaulting to 1.
            this.player.field_71071_by.func_70441_a(new ItemStack(item, a.length > 2 ? Integer.parseInt(a[2]) : 1));
            return "gave " + item;
        case "select":
            // Sets the selected slot index straight from a[1]; the reply shows the stack that is
            // now in the main hand.
            this.player.field_71071_by.field_70461_c = Integer.parseInt(a[1]);
            return "holding " + this.player.func_184614_ca();
        case "rightclick":
            ItemStack held = this.player.func_184614_ca();
            // An empty hand is checked first, so the item's use method is called only when
            // something is held.
            return held.func_190926_b() ? "nothing in hand" : "right-clicked " + held.func_77973_b() + ": " + held.func_77973_b().func_77659_a(this.world, this.player, Hand.MAIN_HAND).func_188397_a();
        case "sprint":
        case "walk":
            // Any word other than "on" means off. "walk on" sets forward input to 1 without
            // sprinting, while "sprint on" sets both.
            boolean on = a[1].equals("on");
            this.player.func_70031_b(on && a[0].equals("sprint"));
            this.player.field_191988_bg = on ? 1.0F : 0.0F;
            return a[0] + " " + a[1];
        case "fly":
            // Flying turns on only when a[1] is "on" and field_75101_c is already true; in every
            // other case it is set off.
            this.player.field_71075_bZ.field_75100_b = a[1].equals("on") && this.player.field_71075_bZ.field_75101_c;
            return "flying " + this.player.field_71075_bZ.field_75100_b;
        case "look":
            this.player.field_70177_z = Float.parseFloat(a[1]);
            // The body yaw follows the yaw so that the two stay aligned.
            this.player.field_70761_aq = this.player.field_70177_z;
            this.player.field_70125_A = Float.parseFloat(a[2]);
            return "looking " + a[1] + " " + a[2];
        case "tp":
            // Teleports to absolute coordinates and keeps the current rotation.
            this.player.func_70012_b(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]), this.player.field_70177_z, this.player.field_70125_A);
            return "at " + this.player.func_213303_ch();
        case "mount":
            // Picks the first PlayerEntity in the world other than this player, and calls that
            // player's method with this player as its argument.
            PlayerEntity rider = (PlayerEntity) this.world.getAllEntities().stream().filter(e -> e instanceof PlayerEntity && e != this.player).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("no other player"));
            return "mount: " + rider.func_190775_a(this.player, Hand.MAIN_HAND);
        case "thunder":
            this.world.setThundering(a[1].equals("on"));
            // Reads the flag back from the world rather than echoing the argument.
            return "thundering " + this.world.func_72911_I();
        case "render":
            return Minecraft.func_71410_x().renderFrame(this.world, 0.0F);
        case "state":
            return this.state();
        default:
            // main prints this as an error line and reads the next line.
            throw new IllegalArgumentException("unknown command " + a[0]);
        }
    }

    /**
     * Equipped abilities come before passives in the list, so an equipped ability wins over a
     * passive with the same name. Names match ignoring case.
     */
    private Ability ability(IAbilityData data, String name) {
        List<Ability> all = new ArrayList<>(data.getEquippedAbilities());
        all.addAll(data.getPassiveAbilities());
        return all.stream().filter(ab -> ab.getCore().getName().equalsIgnoreCase(name)).findFirst().orElseThrow(() -> new IllegalArgumentException("no ability " + name));
    }

    /**
     * Candidates are living entities other than the player for which func_70089_S is true. The one
     * with the smallest func_70068_e to the player is chosen.
     */
    private LivingEntity nearestMob() {
        return this.world.getAllEntities().stream().filter(e -> e instanceof LivingEntity && e != this.player && e.func_70089_S()).map(e -> (LivingEntity) e)
                .min(Comparator.comparingDouble(e -> e.func_70068_e(this.player))).orElseThrow(() -> new IllegalArgumentException("no mob"));
    }

    private Entity summon(ResourceLocation id, double dx, double dy, double dz) {
        EntityType<?> type = ForgeRegistries.ENTITIES.getValue(id);
        // This one type is built as a new ClientPlayerEntity; every other type goes through the
        // type's own factory.
        Entity entity = type == EntityType.field_200729_aH ? new ClientPlayerEntity(this.world) : type.func_200721_a(this.world);
        // Positions are relative to the player, and the rotation is zero.
        entity.func_70012_b(this.player.func_226277_ct_() + dx, this.player.func_226278_cu_() + dy, this.player.func_226281_cx_() + dz, 0, 0);
        this.world.func_217376_c(entity);
        return entity;
    }

    /**
     * "mob" needs a candidate from nearestMob or throws IllegalArgumentException. Any unrecognised
     * name falls back to field_76377_j.
     */
    private DamageSource source(String name) {
        switch (name) {
        case "mob":
            return DamageSource.func_76358_a(this.nearestMob());
        case "fire":
            return DamageSource.field_76372_a;
        case "lava":
            return DamageSource.field_76371_c;
        case "lightning":
            return DamageSource.field_180137_b;
        case "fall":
            return DamageSource.field_76379_h;
        default:
            return DamageSource.field_76377_j;
        }
    }

    /** Entities, the player's abilities and inventory, changed blocks, and what was heard and seen since the last state. */
    private String state() {
        StringBuilder out = new StringBuilder("time " + this.world.func_82737_E());
        for (Entity e : this.world.getAllEntities()) {
            // Locale.ROOT keeps the decimal separator a dot on every system locale.
            out.append(String.format(Locale.ROOT, "\n  %s at %s motion %s", e, e.func_213303_ch(), e.func_213322_ci()));
            if (e instanceof LivingEntity) {
                LivingEntity l = (LivingEntity) e;
                out.append(String.format(Locale.ROOT, " health %.1f/%.1f size %.1fx%.1f eyes %.2f", l.func_110143_aJ(), l.func_110138_aP(), l.func_213311_cf(), l.func_213302_cg(), l.func_70047_e()));
                List<String> effects = l.func_70651_bq().stream().map(EffectInstance::toString).collect(Collectors.toList());
                if (!effects.isEmpty())
                    out.append(" effects ").append(effects);
                if (AbilityDataCapability.get(l).getActiveMorph() != null)
                    out.append(" morph ").append(AbilityDataCapability.get(l).getActiveMorph().getForm());
            }
            if (e.func_70027_ad())
                out.append(" burning ").append(e.func_223314_ad()).append("t");
            if (e instanceof PlayerEntity && ((PlayerEntity) e).field_71075_bZ.field_75100_b)
                out.append(" flying");
            if (e.func_184187_bx() != null)
                out.append(" riding ").append(e.func_184187_bx());
        }
        IAbilityData data = AbilityDataCapability.get(this.player);
        out.append("\n  abilities:");
        for (Ability ability : data.getEquippedAbilities()) {
            out.append("\n    ").append(ability);
            // Optional.get assumes every equipped ability has a cooldown component. The value is
            // rounded up for display, so 12.3 shows as 13.
            float cooldown = ability.getComponent(ModAbilityKeys.COOLDOWN).get().getCooldown();
            if (cooldown > 0)
                out.append(" cooldown ").append((int) Math.ceil(cooldown));
            ability.getComponent(ModAbilityKeys.CONTINUOUS).filter(c -> c.isContinuous()).ifPresent(c -> out.append(" continuous ").append((int) c.getContinueTime()));
            // The charge is truncated, so 0.456 shows as 45%.
            ability.getComponent(ModAbilityKeys.CHARGE).filter(c -> c.isCharging()).ifPresent(c -> out.append(" charging ").append((int) (c.getChargePercentage() * 100)).append("%"));
        }
        out.append("\n  passives: ").append(data.getPassiveAbilities().stream()
                .map(p -> p + (((PassiveAbility2) p).isPaused() ? " (paused)" : ((PassiveAbility2) p).isActive(this.player) ? "" : " (inactive)")).collect(Collectors.joining(", ")));
        out.append("\n  inventory:");
        // Only non-empty slots are listed, each with its index.
        for (int slot = 0; slot < this.player.field_71071_by.func_70302_i_(); slot++) {
            ItemStack stack = this.player.field_71071_by.func_70301_a(slot);
            if (!stack.func_190926_b())
                out.append(" [").append(slot).append(": ").append(stack).append(stack.func_77952_i() > 0 ? " damage " + stack.func_77952_i() : "").append("]");
        }
        // Counts changed blocks per state name, sorted by name; four stone placements show as one
        // entry with 4.
        Map<String, Integer> blocks = new TreeMap<>();
        for (BlockState state : this.world.getChangedBlocks().values())
            blocks.merge(state.toString(), 1, Integer::sum);
        out.append("\n  blocks changed: ").append(blocks);
        out.append("\n  particles: ").append(this.world.takeParticleCounts());
        out.append("\n  sounds: ").append(this.world.takeSoundCounts());
        return out.toString();
    }
}
