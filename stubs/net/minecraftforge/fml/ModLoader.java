// Stand-in for the host's mod loading (FML): starts the host, then constructs each mod found on the classpath and fires its loading events.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.common.io.ByteStreams;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effects;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.BusBuilder;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryManager;
import xyz.pixelatedw.mineminenomi.ModMain;

public class ModLoader {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static final String[] HOST_PACKAGES = { "net/minecraft/", "net/minecraftforge/", "com/mojang/", "xyz/pixelatedw/" };
    private static final List<String> MODS = new ArrayList<>();
    private static boolean loaded;

    /** Loads the game once per run; later calls return the mod ids already loaded. */
    public static synchronized List<String> load() {
        if (loaded)
            return Collections.unmodifiableList(MODS);
        loaded = true;
        try {
            startHost();
            List<Object[]> mods = findMods();
            List<IEventBus> buses = new ArrayList<>();
            for (Object[] mod : mods) {
                IEventBus modBus = BusBuilder.builder().build();
                FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
                ((Class<?>) mod[1]).getConstructor().newInstance();
                for (Class<?> subscriber : findSubscribers((String) mod[0], (List<String>) mod[2])) {
                    // The annotation's Dist values are ignored here, while Forge registers a
                    // subscriber only when the running side is among them.
                    Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
                    (annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
                }
                FMLJavaModLoadingContext.set(null);
                buses.add(modBus);
                MODS.add((String) mod[0]);
            }
            for (ForgeRegistry<?> registry : RegistryManager.ACTIVE.getRegistries()) {
                for (IEventBus bus : buses)
                    bus.post(new RegistryEvent.Register<>(registry));
            }
            for (IEventBus bus : buses)
                bus.post(new EntityAttributeCreationEvent());
            // Each mod bus gets its common, client and particle events before the next bus starts,
            // while Forge runs each setup stage for all mods before the next stage. Client setup
            // fires on every side here, but in Forge only on the physical client.
            for (IEventBus bus : buses) {
                bus.post(new FMLCommonSetupEvent());
                bus.post(new FMLClientSetupEvent());
                bus.post(new ParticleFactoryRegisterEvent());
            }
        }
        catch (ReflectiveOperationException | IOException e) {
            throw new RuntimeException("Mod loading failed", e);
        }
        return Collections.unmodifiableList(MODS);
    }

    /** Vanilla content first, then the base mod, which every mod here depends on. */
    private static void startHost() {
        // Reading a field of each content class runs its static registrations.
        Object[] vanilla = { Blocks.field_150350_a, Items.field_151042_j, Effects.field_76424_c, ParticleTypes.field_197611_d, EntityType.field_200729_aH };
        ModMain.init();
    }

    /** Each classpath root that holds a META-INF/mods.toml: its mod id, its @Mod class and its class names. */
    private static List<Object[]> findMods() throws IOException, ClassNotFoundException {
        List<Object[]> mods = new ArrayList<>();
        Enumeration<URL> tomls = ModLoader.class.getClassLoader().getResources("META-INF/mods.toml");
        while (tomls.hasMoreElements()) {
            URL toml = tomls.nextElement();
            String text;
            try (InputStream in = toml.openStream()) {
                text = new String(ByteStreams.toByteArray(in), StandardCharsets.UTF_8);
            }
            Matcher matcher = MOD_ID.matcher(text);
            if (!matcher.find())
                continue;
            String modId = matcher.group(1);
            List<String> classes = listClasses(toml);
            Class<?> modClass = null;
            for (String name : classes) {
                Class<?> cls = Class.forName(name, false, ModLoader.class.getClassLoader());
                Mod mod = cls.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId))
                    modClass = cls;
            }
            if (modClass == null)
                throw new IllegalStateException("No @Mod class for mod " + modId);
            mods.add(new Object[] { modId, modClass, classes });
        }
        return mods;
    }

    private static List<Class<?>> findSubscribers(String modId, List<String> classes) throws ClassNotFoundException {
        List<Class<?>> subscribers = new ArrayList<>();
        for (String name : classes) {
            Class<?> cls = Class.forName(name, false, ModLoader.class.getClassLoader());
            Mod.EventBusSubscriber annotation = cls.getAnnotation(Mod.EventBusSubscriber.class);
            // A subscriber without a modid belongs to the mod whose files hold it.
            if (annotation != null && (annotation.modid().isEmpty() || annotation.modid().equals(modId)))
                subscribers.add(cls);
        }
        return subscribers;
    }

    private static List<String> listClasses(URL toml) throws IOException {
        List<String> paths;
        if ("jar".equals(toml.getProtocol())) {
            try (JarFile jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
                paths = jar.stream().map(JarEntry::getName).collect(Collectors.toList());
            }
        }
        else {
            Path root;
            try {
                root = Paths.get(toml.toURI()).getParent().getParent();
            }
            catch (java.net.URISyntaxException e) {
                throw new IOException(e);
            }
            try (Stream<Path> walk = Files.walk(root)) {
                paths = walk.map(p -> root.relativize(p).toString().replace(File.separatorChar, '/')).collect(Collectors.toList());
            }
        }
        List<String> classes = new ArrayList<>();
        for (String path : paths) {
            if (!path.endsWith(".class") || path.contains("$"))
                continue;
            boolean host = false;
            for (String prefix : HOST_PACKAGES)
                host |= path.startsWith(prefix);
            if (!host)
                classes.add(path.substring(0, path.length() - 6).replace('/', '.'));
        }
        Collections.sort(classes);
        return classes;
    }
}
